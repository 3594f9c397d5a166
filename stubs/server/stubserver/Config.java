/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Fixed configuration the app only reads: product categories, project types, service prices, splash content,
 * help contact and guide list, the platform's bank account and SMS number. Everything else starts empty.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.i;
import static stubserver.StandInServer.row;
import static stubserver.StandInServer.s;

final class Config {
    private Config() {}

    /** Product categories (index/cate): roots 1 engineering, 5 industry; 7 and 15 are the machine bases. */
    static final List<Map<String, Object>> CATES = new ArrayList<>();
    /** Project types (prj/getAllPrjCate), roots pid 0. */
    static final List<Map<String, Object>> PRJ_CATES = new ArrayList<>();
    /** Paid services (price/allPrice). */
    static final List<Map<String, Object>> PRICES = new ArrayList<>();

    static final String SPLASH_IMAGE = "splash.png", SPLASH_TITLE = "开搞", SPLASH_MSG = "工业与工程服务在线接洽";
    static final String SMS_NUMBER = "1069000012345";
    static final String BANK_ACCOUNT = "6222000000000000001", BANK_BRANCH = "示例银行测试支行", BANK_NAME = "开搞平台服务有限公司";

    static {
        cate(1, 0, "工程服务", 0, 1);
        cate(2, 1, "土建施工", 0, 1);
        cate(3, 1, "安装工程", 0, 1);
        cate(4, 1, "工程设计", 0, 1);
        cate(7, 1, "工程机械", 1, 1);
        cate(8, 7, "挖掘机", 1, 1);
        cate(9, 7, "起重机", 1, 1);
        cate(10, 7, "装载机", 1, 1);
        cate(5, 0, "工业服务", 0, 1);
        cate(6, 5, "机械加工", 0, 1);
        cate(11, 5, "电气自动化", 0, 1);
        cate(12, 5, "焊接", 0, 1);
        cate(13, 5, "检测检验", 0, 1);
        cate(15, 5, "工业设备", 1, 1);
        cate(16, 15, "数控机床", 1, 1);
        cate(17, 15, "空压机", 1, 1);
        cate(18, 15, "发电机组", 1, 1);

        prjCate(1, 0, "建筑工程");
        prjCate(2, 1, "住宅");
        prjCate(3, 1, "厂房");
        prjCate(4, 0, "市政工程");
        prjCate(5, 4, "道路");
        prjCate(6, 4, "桥梁");
        prjCate(7, 0, "水利工程");

        price(1, "UserVerify", "用户身份验证", 10, "user");
        price(2, "GlobalNeed", "全域需求", 20, "need");
        price(3, "GlobalRepairNeed", "全域维修需求", 20, "repair");
        price(4, "GlobalRepairService", "全域维修服务", 50, "repair");
        price(5, "SecretProject", "保密工程", 30, "project");
        price(6, "WorkTeamNoCpn", "无公司工程队", 100, "cpn");
        price(7, "CpnVerifyBank", "对公账户转账验证", 100, "cpn");
        price(8, "CpnVerifyBankGetMoney", "对公账户收款验证", 100, "cpn");
        price(9, "CpnVerifyLicence", "营业执照验证", 200, "cpn");
        price(10, "CpnVerifyLetter", "企业函件验证", 200, "cpn");
        price(11, "CpnVerifyDelay", "推迟企业验证", 50, "cpn");
    }

    private static void cate(int id, int pid, String name, int sell, int service) {
        CATES.add(row("id", id, "pid", pid, "name", name, "desc", name + "相关业务", "action", "",
                "create_time", 1600000000L, "update_time", 1600000000L, "disabled", 0, "sell", sell,
                "service", service, "sort", id, "status", 1));
    }

    private static void prjCate(int id, int pid, String name) {
        PRJ_CATES.add(row("id", id, "pid", pid, "name", name, "desc", name, "sort", id, "status", 1));
    }

    private static void price(int id, String name, String title, int yuan, String cate) {
        PRICES.add(row("id", id, "name", name, "title", title, "price", yuan, "desc", title + "服务费",
                "cate", cate, "cid", 0));
    }

    static Map<String, Object> cate(Integer id) {
        if (id == null) return null;
        for (Map<String, Object> c : CATES) if (i(c, "id") == id) return c;
        return null;
    }

    static String cateName(Object id) {
        Map<String, Object> c = id instanceof Number n ? cate(n.intValue()) : null;
        return c == null ? "" : s(c, "name");
    }

    /** True when the category is `ancestor` or lies below it (0 or null = any). */
    static boolean under(Object cateId, Integer ancestor) {
        if (ancestor == null || ancestor == 0) return true;
        Map<String, Object> c = cateId instanceof Number n ? cate(n.intValue()) : null;
        for (int guard = 0; c != null && guard < 20; guard++) {
            if (i(c, "id") == ancestor) return true;
            c = cate(i(c, "pid"));
        }
        return false;
    }

    static Map<String, Object> prjCate(Integer id) {
        if (id == null) return null;
        for (Map<String, Object> c : PRJ_CATES) if (i(c, "id") == id) return c;
        return null;
    }

    static Map<String, Object> price(String name) {
        for (Map<String, Object> p : PRICES) if (s(p, "name").equals(name)) return p;
        return null;
    }

    static Map<String, Object> priceById(Integer id) {
        if (id == null) return null;
        for (Map<String, Object> p : PRICES) if (i(p, "id") == id) return p;
        return null;
    }
}
