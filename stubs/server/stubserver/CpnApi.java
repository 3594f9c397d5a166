/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Company and business addresses:
 *   cpn/myCpn cpn/doCpnEdit cpn/cpnPic cpn/cpnMultiPic cpn/delCpnPic cpn/turnToRealCpn cpn/freeCpn
 *   cpn/workTeamCpn cpn/ready cpn/licenseSave cpn/submitVerify cpn/delay cpn/bank cpn/getCpnBankInfo
 *   cpn/editBankInfo cpn/submitBankNumber cpn/submitBankMoney cpn/seeCpn
 *   loc/getAddList loc/addLoc loc/getAdd loc/doStatus loc/setPriAdd loc/editAdd
 * Company type: 1 real company, 0 personal (cpn/freeCpn). verify: 0 unverified, 1 verified, 10 delayed until
 * verify_expire (epoch s; each paid cpn/delay adds 180 days), 20-23 under review (bank transfer, bank receipt,
 * licence, letter), 40 exempt (paid work team, cpn/workTeamCpn). Review verdicts come from
 * StandInServer.setCompanyVerdict; the bank receipt check's transfer from StandInServer.sendBankMoney.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.*;

final class CpnApi {
    private final StandInServer sv;
    private static final int DELAY_DAYS = 180;

    CpnApi(StandInServer sv) { this.sv = sv; }

    void register(Map<String, Api> routes) {
        routes.put("cpn/myCpn", r -> {
            Map<String, Object> c = sv.cpnOf(sv.needUser(r));
            return c == null ? null : cpnJson(c);
        });
        routes.put("cpn/doCpnEdit", this::edit);
        routes.put("cpn/cpnPic", r -> {
            Map<String, Object> c = myCpn(r);
            sv.setPic1(c, r, "pic1");
            return cpnJson(c);
        });
        routes.put("cpn/cpnMultiPic", r -> {
            Map<String, Object> c = myCpn(r);
            sv.addAlbum(c, r, 8);
            return cpnJson(c);
        });
        routes.put("cpn/delCpnPic", r -> {
            Map<String, Object> c = myCpn(r);
            sv.deleteAlbum(c, r);
            return cpnJson(c);
        });
        routes.put("cpn/turnToRealCpn", this::turnToReal);
        routes.put("cpn/freeCpn", this::freeCpn);
        routes.put("cpn/workTeamCpn", this::workTeam);
        routes.put("cpn/ready", this::ready);
        routes.put("cpn/licenseSave", r -> {
            Map<String, Object> c = myCpn(r);
            if (i(c, "type") != 1) throw fail("个人用户不需要营业执照");
            sv.setPic1(c, r, "licence_pic");
            c.put("license", 1);
            return cpnJson(c);
        });
        routes.put("cpn/submitVerify", this::submitVerify);
        routes.put("cpn/delay", this::delay);
        routes.put("cpn/bank", r -> row("account", Config.BANK_ACCOUNT, "branch", Config.BANK_BRANCH, "name", Config.BANK_NAME));
        routes.put("cpn/getCpnBankInfo", r -> bankJson(bankInfo(r)));
        routes.put("cpn/editBankInfo", this::editBank);
        routes.put("cpn/submitBankNumber", this::submitBankNumber);
        routes.put("cpn/submitBankMoney", this::submitBankMoney);
        routes.put("cpn/seeCpn", r -> {
            sv.needUser(r);
            Map<String, Object> c = sv.seen("cpns", r);
            return row("id", i(c, "id"), "see", s(c, "see"), "brand", s(c, "brand"), "slogan", s(c, "slogan"),
                    "desc", s(c, "desc"), "province", s(c, "province"), "city", s(c, "city"), "district", s(c, "district"),
                    "pic1", s(c, "pic1"), "pic2", pics(c), "type", i(c, "type"), "verify", i(c, "verify"),
                    "enable", 1, "create_time", s(c, "create_time"));
        });
        routes.put("loc/getAddList", r -> locList(sv.needUser(r)));
        routes.put("loc/addLoc", this::addLoc);
        routes.put("loc/getAdd", r -> view(sv.mine("locations", r, sv.needUser(r))));
        routes.put("loc/doStatus", r -> {
            Map<String, Object> l = sv.mine("locations", r, sv.needUser(r));
            l.put("status", i(l, "status") == 1 ? 0 : 1);
            return view(l);
        });
        routes.put("loc/setPriAdd", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> l = sv.mine("locations", r, u);
            for (Map<String, Object> o : sv.table("locations").all()) if (owns(u, o)) setPri(o, false);
            setPri(l, true);
            return view(l);
        });
        routes.put("loc/editAdd", r -> {
            Map<String, Object> l = sv.mine("locations", r, sv.needUser(r));
            int n = 0;
            for (String f : List.of("name", "address")) if (r.text(f) != null) { l.put(f, r.text(f).trim()); n++; }
            if (n == 0) throw fail("没有可以修改的内容");
            return view(l);
        });
    }

    /** CpnData; a delay that ran out turns back into "unverified" first. */
    static JsonObject cpnJson(Map<String, Object> c) {
        if (i(c, "verify") >= 10 && i(c, "verify") <= 19 && c.get("verify_expire") instanceof Long exp
                && exp < nowSec()) {
            c.put("verify", 0);
            c.put("verify_msg", "推迟验证已经到期，请验证企业信息");
        }
        return view(c);
    }

    private Map<String, Object> myCpn(Req r) {
        Map<String, Object> c = sv.cpnOf(sv.needUser(r));
        if (c == null) throw new Fail(210, "请先填写企业信息或选择非企业类型");
        return c;
    }

    private static boolean inReview(Map<String, Object> c) { return i(c, "verify") >= 20 && i(c, "verify") <= 29; }

    private Map<String, Object> newCpn(Map<String, Object> u, Req r, int type, int verify, String brand) {
        Map<String, Object> c = row("key", sv.token(), "see", sv.token(), "type", type, "verify", verify,
                "brand", brand, "slogan", "", "desc", "", "address", "", "phone", "", "email", "", "qq", "",
                "weixin", "", "website", "", "reg_name", "", "reg_number", "", "reg_address", "", "reg_business", "",
                "reg_date", "", "reg_cate", 0, "licence_pic", "", "license", 0, "pic1", "", "pic2", new ArrayList<String>(),
                "pic3", "", "pic4", "", "pic5", "", "cate", 0, "status", 1, "admin_id", i(u, "id"), "user_id", i(u, "id"),
                "uid", i(u, "id"), "pri_location", 0, "pri_user", i(u, "id"), "day_contact_count", 0,
                "week_contact_count", 0, "see_contact_time", 0, "verify_msg", "", "pst", "",
                "create_time", nowStr(), "update_time", nowStr());
        Loc l = loc(r);
        if (l != null) {
            putLoc(c, l);
            c.put("pst", l.pst());
        }
        c = sv.table("cpns").insert(c);
        u.put("cid", i(c, "id"));
        u.put("admin", 1);
        return c;
    }

    private Object turnToReal(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> c = sv.cpnOf(u);
        if (c == null) return done("已经创建企业，请填写企业信息", cpnJson(newCpn(u, r, 1, 0, "")));
        if (i(c, "type") == 1) return done("当前已经是企业用户", cpnJson(c));
        c.put("type", 1);
        c.put("verify", 0);
        touch(c);
        return done("已经转为企业用户，请填写企业信息", cpnJson(c));
    }

    private Object freeCpn(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> c = sv.cpnOf(u);
        String brand = s(u, "name").isBlank() ? "个人" : s(u, "name");
        if (c == null) return done("已经设为个人用户", cpnJson(newCpn(u, r, 0, 0, brand)));
        if (i(c, "type") == 1 && (cpnVerified(c) || inReview(c))) throw fail("企业已经验证或正在审核，不能转为个人用户");
        c.put("type", 0);
        c.put("verify", 0);
        touch(c);
        return done("已经设为个人用户", cpnJson(c));
    }

    private Object workTeam(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> bill = PayApi.requirePaid(sv, u, "WorkTeamNoCpn");
        Map<String, Object> c = sv.cpnOf(u);
        if (c != null && cpnVerified(c)) throw fail("企业已经验证，无需转为工程队");
        if (c == null) c = newCpn(u, r, 1, 40, s(u, "name").isBlank() ? "工程队" : s(u, "name") + "工程队");
        c.put("type", 1);
        c.put("verify", 40);
        c.put("verify_msg", "工程队免验证");
        touch(c);
        PayApi.consume(bill);
        return done("已经设为工程队", cpnJson(c));
    }

    private Object edit(Req r) {
        Map<String, Object> c = myCpn(r);
        List<String> free = List.of("slogan", "desc", "phone", "email", "weixin", "qq", "website");
        List<String> locked = List.of("brand", "address", "reg_name", "reg_number");
        int n = 0;
        for (String f : r.p.keySet()) {
            if (!free.contains(f) && !locked.contains(f)) continue;
            if (locked.contains(f)) {
                boolean regField = f.startsWith("reg_");
                boolean open = i(c, "type") == 1 && !inReview(c) && i(c, "verify") != 40 && (i(c, "verify") < 1 || i(c, "verify") > 9)
                        && (regField || i(c, "verify") == 0);
                if (!open) throw fail("企业信息已经验证或正在审核，不能修改此项");
            }
            c.put(f, nz(r.text(f)).trim());
            n++;
        }
        if (n == 0) throw fail("没有可以修改的企业信息");
        touch(c);
        return cpnJson(c);
    }

    private Object ready(Req r) {
        Map<String, Object> c = myCpn(r);
        if (i(c, "type") != 1) throw new Fail(251, "个人用户不需要验证企业信息");
        if (inReview(c)) throw fail("企业信息正在审核中");
        if (cpnVerified(c) && !(i(c, "verify") >= 10 && i(c, "verify") <= 19)) throw fail("企业信息已经验证");
        for (String[] f : new String[][]{{"brand", "招牌名称"}, {"address", "地址"}, {"phone", "电话"}})
            if (s(c, f[0]).isBlank()) throw fail("请先填写企业" + f[1]);
        return new Result(1, "可以提交企业验证", null);
    }

    private Object submitVerify(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> c = myCpn(r);
        Map<String, Object> price = Config.priceById(r.num("type"));
        List<String> modes = List.of("CpnVerifyBank", "CpnVerifyBankGetMoney", "CpnVerifyLicence", "CpnVerifyLetter");
        if (price == null || !modes.contains(s(price, "name"))) throw fail("请选择企业验证方式");
        String mode = s(price, "name");
        if (mode.equals("CpnVerifyBankGetMoney")) throw fail("对公账户收款验证请在收款后提交金额");
        if (i(c, "type") != 1) throw new Fail(251, "个人用户不需要验证企业信息");
        if (inReview(c)) throw fail("企业信息正在审核中");
        if (s(c, "reg_name").isBlank() || s(c, "reg_number").isBlank()) throw fail("请填写公司名称和注册号");
        if (!mode.equals("CpnVerifyBank") && s(c, "licence_pic").isBlank())
            throw fail(mode.equals("CpnVerifyLetter") ? "请上传注册申请函件照片" : "请上传营业执照照片");
        Map<String, Object> bill = PayApi.requirePaid(sv, u, mode);
        PayApi.consume(bill);
        c.put("verify", 20 + modes.indexOf(mode));
        c.put("verify_msg", "企业信息审核中");
        c.put("_verify_mode", mode);
        touch(c);
        return done("企业验证已提交，请等待审核", cpnJson(c));
    }

    private Object delay(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> c = myCpn(r);
        if (i(c, "type") != 1) throw new Fail(251, "个人用户不需要验证企业信息");
        int v = i(c, "verify");
        if (v != 0 && (v < 10 || v > 19)) throw fail("当前企业状态不能推迟验证");
        PayApi.consume(PayApi.requirePaid(sv, u, "CpnVerifyDelay"));
        long from = v != 0 && c.get("verify_expire") instanceof Long exp ? Math.max(exp, nowSec()) : nowSec();
        c.put("verify", 10);
        c.put("verify_expire", from + DELAY_DAYS * 86400L);
        c.put("verify_msg", "已推迟验证" + DELAY_DAYS + "天");
        touch(c);
        return done("已推迟企业验证" + DELAY_DAYS + "天", cpnJson(c));
    }

    /** The review verdict on a company under review. */
    static boolean verdict(StandInServer sv, Map<String, Object> u, boolean pass, String msg) {
        Map<String, Object> c = sv.cpnOf(u);
        if (c == null || !inReview(c)) return false;
        c.put("verify", pass ? 1 : 0);
        c.put("verify_time", nowSec());
        c.put("verify_msg", msg != null ? msg : pass ? "企业验证通过" : "企业验证未通过");
        touch(c);
        return true;
    }

    // ---------------------------------------------------------------- bank receipt check

    private Map<String, Object> bankInfo(Req r) {
        Map<String, Object> c = myCpn(r);
        if (i(c, "type") != 1) throw new Fail(251, "个人用户不需要验证企业信息");
        for (Map<String, Object> b : sv.table("bank_infos").all()) if (i(b, "cid") == i(c, "id")) return b;
        return sv.table("bank_infos").insert(row("cid", i(c, "id"), "uid", i(sv.needUser(r), "id"), "bank", "",
                "branch", "", "number", "", "money", "", "mutable", true, "status", 0, "msg", "请填写公司账户信息",
                "_sent", ""));
    }

    private static JsonObject bankJson(Map<String, Object> b) { return view(b); }

    private Object editBank(Req r) {
        Map<String, Object> b = bankInfo(r);
        int n = 0;
        for (String f : List.of("number", "bank", "branch")) {
            if (!r.has(f)) continue;
            if (!b(b, "mutable")) throw fail("账户已经确认，不能修改");
            b.put(f, nz(r.text(f)).trim());
            n++;
        }
        if (r.has("money")) {
            if (i(b, "status") != 2) throw fail("开搞尚未打款");
            b.put("money", nz(r.text("money")).trim());
            n++;
        }
        if (n == 0) throw fail("没有可以修改的内容");
        return bankJson(b);
    }

    private Object submitBankNumber(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> b = bankInfo(r);
        if (!b(b, "mutable")) throw fail("账户已经确认");
        if (s(b, "number").isBlank() || s(b, "bank").isBlank() || s(b, "branch").isBlank()) throw fail("请填写完整的账户信息");
        PayApi.requirePaid(sv, u, "CpnVerifyBankGetMoney");
        b.put("mutable", false);
        b.put("status", 1);
        b.put("msg", "账户已经确认，等待开搞打款");
        return done("账户已经确认", bankJson(b));
    }

    /** The platform's transfer to the confirmed account (a test hook's action). */
    static String bankMoneySent(StandInServer sv, Map<String, Object> u, String amount) {
        Map<String, Object> c = sv.cpnOf(u);
        if (c == null) return null;
        for (Map<String, Object> b : sv.table("bank_infos").all())
            if (i(b, "cid") == i(c, "id") && i(b, "status") == 1) {
                b.put("_sent", amount);
                b.put("status", 2);
                b.put("msg", "开搞已经打款，请填写收到的金额");
                return amount;
            }
        return null;
    }

    private Object submitBankMoney(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> b = bankInfo(r);
        Map<String, Object> c = sv.cpnOf(u);
        if (i(b, "status") != 2) throw fail("开搞尚未打款");
        if (s(b, "money").isBlank()) throw fail("请填写收款金额");
        Map<String, Object> bill = PayApi.requirePaid(sv, u, "CpnVerifyBankGetMoney");
        PayApi.consume(bill);
        boolean ok;
        try { ok = new BigDecimal(s(b, "money")).compareTo(new BigDecimal(s(b, "_sent"))) == 0; } catch (NumberFormatException e) { ok = false; }
        if (ok) {
            b.put("status", 3);
            b.put("msg", "金额正确，企业验证完成");
            c.put("verify", 1);
            c.put("verify_time", nowSec());
            c.put("verify_msg", "对公账户收款验证通过");
            touch(c);
            return done("企业验证完成", bankJson(b));
        }
        b.put("status", 4);
        b.put("mutable", true);
        b.put("money", "");
        b.put("msg", "金额不符，验证失败，请重新支付验证费用后再试");
        return new Result(0, "金额不符，验证失败", bankJson(b));
    }

    // ---------------------------------------------------------------- business addresses

    private static void setPri(Map<String, Object> l, boolean pri) {
        l.put("pri", pri);
        l.put("pri_msg", pri ? "主营业地址" : "");
    }

    private List<JsonObject> locList(Map<String, Object> u) {
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Object> l : sv.table("locations").all()) if (owns(u, l)) out.add(view(l));
        return out;
    }

    private Object addLoc(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Loc l = loc(r);
        if (l == null) throw fail("定位失败，无法添加营业地址");
        boolean first = locList(u).isEmpty();
        Map<String, Object> row = row("key", sv.token(), "cid", i(u, "cid"), "uid", i(u, "id"), "name", "",
                "address", l.place(), "place", l.place(), "lat", String.valueOf(l.lat()), "lng", String.valueOf(l.lng()),
                "status", 1);
        putLoc(row, l);
        setPri(row, first);
        sv.table("locations").insert(row);
        return locList(u);
    }
}
