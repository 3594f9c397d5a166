/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Start path, accounts, mobile and identity verification, help:
 *   index/splash index/active index/cate index/todo index/newCate
 *   user/login user/logon(*) verify/sendSmsCode(*) user/editProfile user/mePic user/deleteUser
 *   verify/getMbVrCd verify/MbCheck verify/userVerify verify/checkUserVerifyResult
 *   help/contact help/getVideoGuide
 * (*) names chosen here for registration and its SMS code; LogonViewModel calls them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.*;

final class AccountApi {
    private final StandInServer sv;

    AccountApi(StandInServer sv) { this.sv = sv; }

    void register(Map<String, Api> routes) {
        routes.put("index/splash", r -> row("image", Config.SPLASH_IMAGE, "title", Config.SPLASH_TITLE, "msg", Config.SPLASH_MSG));
        routes.put("index/active", this::active);
        routes.put("index/cate", r -> Config.CATES);
        routes.put("index/todo", this::todo);
        routes.put("index/newCate", this::newCate);
        routes.put("user/login", this::login);
        routes.put("verify/sendSmsCode", this::sendSmsCode);
        routes.put("user/logon", this::logon);
        routes.put("user/editProfile", this::editProfile);
        routes.put("user/mePic", r -> {
            Map<String, Object> u = sv.needUser(r);
            sv.setPic1(u, r, "pic1");
            return userJson(u, sv.tokenOf(r));
        });
        routes.put("user/deleteUser", this::deleteUser);
        routes.put("verify/getMbVrCd", r -> {
            sv.needUser(r);
            return row("vcrn", Config.SMS_NUMBER);
        });
        routes.put("verify/MbCheck", this::mobileCheck);
        routes.put("verify/userVerify", this::userVerify);
        routes.put("verify/checkUserVerifyResult", this::checkUserVerify);
        routes.put("help/contact", r -> row("email", "service@kaigao.example", "mobile", "4000000000", "qq", "10000",
                "website", "https://kaigao.example", "weixin", "kaigao_service"));
        routes.put("help/getVideoGuide", r -> List.of(
                row("name", "发布业务需求", "desc", "如何发布一条业务需求", "msg", "3分钟", "path", "guide/need.mp4"),
                row("name", "开烟与报价", "desc", "如何回应需求并报价", "msg", "4分钟", "path", "guide/kai.mp4")));
    }

    /** UserInfo as the app parses it, carrying the caller's token. */
    static JsonObject userJson(Map<String, Object> u, String token) {
        JsonObject o = view(u);
        o.remove("create_time");
        o.remove("update_time");
        o.addProperty("token", token == null ? "" : token);
        return o;
    }

    private Object active(Req r) {
        Map<String, Object> u = sv.user(r);
        sv.table("actives").insert(row("uid", u == null ? 0 : i(u, "id"), "imei", nz(r.text("imei")),
                "imei1", nz(r.text("imei1")), "androidid", nz(r.text("androidid")), "appName", nz(r.text("appName")),
                "version", nz(r.text("version")), "appChannel", nz(r.text("appChannel")), "located", r.has("lat"),
                "create_time", nowStr()));
        return null;
    }

    private static Map<String, Object> todoItem(int id, int ctid, String todo, String me) {
        return row("id", id, "ctid", ctid, "todo", todo, "me", me);
    }

    /**
     * To-do items derived from the user's state (4: no need published yet; 5: enabled business items but no
     * offer made yet), needs not yet enabled and received offers not yet read (empty when logged out).
     */
    private Object todo(Req r) {
        Map<String, Object> u = sv.user(r);
        List<Map<String, Object>> out = new ArrayList<>();
        if (u == null) return out;
        if (i(u, "mobile_verify") != 1) out.add(todoItem(1, 0, "验证手机", "请按提示发送短信完成手机验证"));
        if (i(u, "person_verify") != 1) out.add(todoItem(2, 0, "验证身份", "完成用户身份核验后才能开搞"));
        if (sv.cpnOf(u) == null) out.add(todoItem(3, 0, "填写企业信息", "请填写企业信息或选择非企业类型"));
        if (sv.table("needs").all().stream().noneMatch(n -> owns(u, n)))
            out.add(todoItem(4, 0, "发布需求", "您还没有发布过业务需求"));
        if (sv.table("goods").all().stream().anyMatch(g -> owns(u, g) && i(g, "enable") == 1)
                && sv.table("kais").all().stream().noneMatch(k -> owns(u, k)))
            out.add(todoItem(5, 0, "查找需求", "您已经启用了经营项目，去找找需要它的业务需求吧"));
        for (Map<String, Object> n : sv.table("needs").all()) {
            if (!owns(u, n)) continue;
            if (i(n, "status") == 0) out.add(todoItem(100000 + i(n, "id"), i(n, "cate"), "启用需求", "需求【" + s(n, "name") + "】尚未启用"));
            for (Map<String, Object> k : sv.table("kais").all())
                if (i(k, "nid") == i(n, "id") && b(k, "send") && i(k, "rsp") == 0)
                    out.add(todoItem(200000 + i(k, "id"), i(n, "cate"), "收到开烟",
                            KaiApi.brandOf(sv, k) + "对【" + s(n, "name") + "】递了烟"));
        }
        return out;
    }

    private Object newCate(Req r) {
        Map<String, Object> u = sv.needUser(r);
        String name = required(r, "name", "品类名称");
        List<String> pics = sv.storeFiles(r);
        sv.table("cate_requests").insert(row("uid", i(u, "id"), "name", name, "desc", nz(r.text("desc")),
                "cate", r.num("cate") == null ? 0 : r.num("cate"), "pics", pics, "status", 0, "create_time", nowStr()));
        return done("新品类申请已提交，请等待审核", null);
    }

    private Object login(Req r) {
        String mobile = nz(r.text("username")).trim(), pass = nz(r.text("password"));
        Map<String, Object> u = sv.userByMobile(mobile);
        if (u == null || !sha256(pass).equals(u.get("_password"))) throw fail("手机号或密码错误");
        String t = sv.token();
        sv.tokens.put(t, i(u, "id"));
        return userJson(u, t);
    }

    private static String phoneOf(Req r) {
        for (String k : List.of("username", "phone", "mobile")) if (r.text(k) != null) return r.text(k).trim();
        return "";
    }

    private Object sendSmsCode(Req r) {
        String mobile = phoneOf(r);
        if (!mobile.matches("1\\d{10}")) throw fail("请填写正确的手机号");
        if (sv.userByMobile(mobile) != null) throw fail("该手机号已经注册");
        sv.table("sms_codes").insert(row("mobile", mobile, "code", sv.digits(6), "time", nowSec(), "used", false));
        return done("验证码已发送", null);
    }

    private Object logon(Req r) {
        String mobile = phoneOf(r), pass = nz(r.text("password")), code = r.text("code");
        if (!mobile.matches("1\\d{10}")) throw fail("请填写正确的手机号");
        if (pass.length() < 6) throw fail("密码至少6位");
        if (sv.userByMobile(mobile) != null) throw fail("该手机号已经注册");
        boolean verified = false;
        if (code != null && !code.isBlank()) {
            Map<String, Object> last = null;
            for (Map<String, Object> c : sv.table("sms_codes").all()) if (mobile.equals(c.get("mobile"))) last = c;
            if (last == null || b(last, "used") || !s(last, "code").equals(code.trim())
                    || nowSec() - i(last, "time") > 600) throw fail("验证码错误或已过期");
            last.put("used", true);
            verified = true;
        }
        Map<String, Object> u = sv.table("users").insert(row("mobile", mobile, "name", "", "sex", 1, "email", "",
                "weixin", "", "qq", "", "pic1", "", "mobile_verify", verified ? 1 : 0, "person_verify", 0,
                "random", sv.digits(6), "card_name", "", "card_number", "", "cid", 0, "admin", 0,
                "create_time", nowStr(), "_password", sha256(pass), "_coins", 0, "_sms_ok", false));
        String t = sv.token();
        sv.tokens.put(t, i(u, "id"));
        return done(verified ? "注册成功" : "注册成功，请稍后发送短信验证手机", userJson(u, t));
    }

    private Object editProfile(Req r) {
        Map<String, Object> u = sv.needUser(r);
        String[][] fields = {{"name", "name"}, {"sex", "sex"}, {"email", "email"}, {"weixin", "weixin"}, {"qq", "qq"},
                {"card_name", "card_name"}, {"cardName", "card_name"}, {"card_number", "card_number"},
                {"cardNumber", "card_number"}};
        int changed = 0;
        for (String[] f : fields) {
            if (!r.has(f[0])) continue;
            String v = nz(r.text(f[0])).trim();
            if (f[1].equals("sex")) {
                Integer sex = r.num("sex");
                if (sex == null) throw fail("性别格式错误");
                u.put("sex", sex);
            } else {
                if (f[1].startsWith("card_") && i(u, "person_verify") == 1 && !v.equals(s(u, f[1])))
                    throw fail("身份已经核验，证件信息不能修改");
                u.put(f[1], v);
            }
            changed++;
        }
        if (changed == 0) throw fail("没有可以修改的资料");
        return userJson(u, sv.tokenOf(r));
    }

    private Object deleteUser(Req r) {
        Map<String, Object> u = sv.needUser(r);
        sv.table("users").rows.remove(i(u, "id"));
        sv.tokens.values().removeIf(id -> id == i(u, "id"));
        return done("账户已删除", null);
    }

    private Object mobileCheck(Req r) {
        Map<String, Object> u = sv.needUser(r);
        if (i(u, "mobile_verify") == 1) return done("手机已经验证", null);
        if (!b(u, "_sms_ok")) throw fail("还没有收到您发送的验证短信");
        u.put("mobile_verify", 1);
        return done("手机验证成功，请重新登录", null);
    }

    private Object userVerify(Req r) {
        Map<String, Object> u = sv.needUser(r);
        if (i(u, "person_verify") == 1) throw fail("身份已经通过核验");
        if (s(u, "card_name").isBlank() || s(u, "card_number").isBlank()) throw fail("请先填写身份证上的姓名和号码");
        Map<String, Object> bill = PayApi.paidBill(sv, u, "UserVerify");
        if (bill == null) throw fail("尚未支付用户身份验证费用");
        String biz = sv.token();
        Map<String, Object> ses = sv.table("verify_sessions").insert(row("uid", i(u, "id"), "bill", i(bill, "id"),
                "BizToken", biz, "RequestId", sv.token(), "Url", sv.priUrl() + "verify/" + biz,
                "status", "pending", "msg", "", "create_time", nowStr()));
        return row("BizToken", ses.get("BizToken"), "RequestId", ses.get("RequestId"), "Url", ses.get("Url"));
    }

    private Map<String, Object> lastSession(Map<String, Object> u) {
        Map<String, Object> last = null;
        for (Map<String, Object> v : sv.table("verify_sessions").all()) if (i(v, "uid") == i(u, "id")) last = v;
        return last;
    }

    private Object checkUserVerify(Req r) {
        Map<String, Object> u = sv.needUser(r);
        JsonObject o = new JsonObject();
        Map<String, Object> ses = lastSession(u);
        boolean pass = i(u, "person_verify") == 1;
        String msg = pass ? "您的用户身份已经通过核验"
                : ses == null ? "尚未进行身份验证"
                : "pending".equals(ses.get("status")) ? "验证尚未完成" : s(ses, "msg");
        o.addProperty("pass", pass);
        o.addProperty("msg", msg);
        o.add("user", userJson(u, sv.tokenOf(r)));
        return o;
    }

    /** Applies the identity check's verdict to the user's open verification. */
    static boolean verdict(StandInServer sv, Map<String, Object> u, boolean pass, String msg) {
        Map<String, Object> ses = new AccountApi(sv).lastSession(u);
        if (ses == null || !"pending".equals(ses.get("status"))) return false;
        ses.put("status", pass ? "pass" : "fail");
        ses.put("msg", msg != null ? msg : pass ? "验证通过" : "验证未通过");
        Map<String, Object> bill = sv.table("bills").get(i(ses, "bill"));
        if (pass) {
            u.put("person_verify", 1);
            PayApi.consume(bill);
        } else if (bill != null) {
            bill.put("_attempts", i(bill, "_attempts") + 1);
            if (i(bill, "_attempts") >= 5) PayApi.consume(bill);
        }
        return true;
    }
}
