/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Offers ("kai") on needs, their quotes and message threads:
 *   gao/kai gao/doKaiEdit gao/kaiPic gao/kaiAlbum gao/deleteAlbumPic gao/sendKai gao/getMyKaiList
 *   gao/getMyCpnKaiList gao/getKaiContactOfNeedUser gao/getSeeKaiList gao/rspRead gao/rspInvite gao/rspBad
 *   gao/rspContact gao/sendMsgForMyKaiByKaiId gao/sendMsgForSeeKaiByKaiId
 *   prc/getMyKaiQuoteListByKaiId prc/addQuoteByKaiId prc/getMyKaiQuoteById prc/doPriceEdit prc/enablePrice
 *   prc/deletePrice prc/postPic prc/postAlbum prc/deleteAlbum prc/getSeeQuoteListByKaiId
 * gao/kai (for an identity-verified user with a company: 202/210) hands back the company's unsent offer on the
 * need, or makes a new one, first 1 when the company has none before it. An offer is editable until sent,
 * and is sent only once all its quotes are enabled. rsp: 0 new, 3 read, 1 invited,
 * 2 contact taken, -1 binned. Quotes: status 0 draft, 1 enabled (read-only); the need owner sees enabled
 * quotes of sent offers.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.*;

final class KaiApi {
    private final StandInServer sv;
    private static final int ALBUM = 8;

    KaiApi(StandInServer sv) { this.sv = sv; }

    void register(Map<String, Api> routes) {
        routes.put("gao/kai", this::kai);
        routes.put("gao/doKaiEdit", r -> {
            Map<String, Object> k = openKai(r);
            int n = 0;
            for (String f : List.of("name", "flag", "desc")) if (r.text(f) != null) { k.put(f, r.text(f).trim()); n++; }
            if (n == 0) throw fail("没有可以修改的内容");
            touch(k);
            return kaiJson(k);
        });
        routes.put("gao/kaiPic", r -> {
            Map<String, Object> k = openKai(r);
            sv.setPic1(k, r, "pic1");
            return kaiJson(k);
        });
        routes.put("gao/kaiAlbum", r -> {
            Map<String, Object> k = openKai(r);
            sv.addAlbum(k, r, ALBUM);
            return kaiJson(k);
        });
        routes.put("gao/deleteAlbumPic", r -> {
            Map<String, Object> k = openKai(r);
            sv.deleteAlbum(k, r);
            return kaiJson(k);
        });
        routes.put("gao/sendKai", r -> {
            Map<String, Object> k = openKai(r);
            if (s(k, "name").isBlank()) throw fail("请先填写开烟标题");
            for (Map<String, Object> q : sv.table("quotes").all())
                if (i(q, "kid") == i(k, "id") && i(q, "status") != 1) throw fail("递烟前所有报价都必须启用");
            Map<String, Object> n = sv.table("needs").get(i(k, "nid"));
            if (n == null || i(n, "status") != 1) throw fail("需求已经结束，不能递烟");
            k.put("send", true);
            k.put("send_time", nowStr());
            k.put("status", 1);
            touch(k);
            return done("已经递烟", kaiJson(k));
        });
        routes.put("gao/getMyKaiList", r -> {
            Map<String, Object> u = sv.needUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> k : sv.table("kais").all()) if (i(k, "uid") == i(u, "id")) out.add(kaiJson(k));
            return out;
        });
        routes.put("gao/getMyCpnKaiList", r -> {
            Map<String, Object> u = sv.needUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> k : sv.table("kais").all())
                if (i(u, "cid") > 0 && i(k, "cid") == i(u, "cid")) out.add(kaiJson(k));
            return out;
        });
        routes.put("gao/getKaiContactOfNeedUser", r -> {
            Map<String, Object> k = myKai(r);
            if (i(k, "rsp") != 1 && i(k, "rsp") != 2) throw fail("需求方尚未同意交换联系方式");
            return sv.contact(i(sv.table("needs").get(i(k, "nid")), "uid"));
        });
        routes.put("gao/getSeeKaiList", this::seeKaiList);
        routes.put("gao/rspRead", r -> {
            Map<String, Object> k = receivedKai(r);
            if (i(k, "rsp") == 0) {
                k.put("rsp", 3);
                k.put("feel", "需求方已经看过");
            }
            return seeKaiJson(k);
        });
        routes.put("gao/rspInvite", r -> respond(r, 1, "需求方邀请您联系", "需求方邀请你联系TA"));
        routes.put("gao/rspBad", r -> respond(r, -1, "需求方暂不考虑", "这根烟被扔进了烟灰缸"));
        routes.put("gao/rspContact", r -> {
            Map<String, Object> k = receivedKai(r);
            if (i(k, "rsp") == -1) throw fail("已经扔到烟灰缸的开烟不能联系");
            if (i(k, "rsp") != 2) {
                setRsp(r, k, 2, "需求方已经查看您的联系方式", "需求方直接联系你");
                Map<String, Object> n = sv.table("needs").get(i(k, "nid"));
                n.put("contact_count", i(n, "contact_count") + 1);
            }
            return sv.contact(i(k, "uid"));
        });
        routes.put("gao/sendMsgForMyKaiByKaiId", r -> {
            Map<String, Object> u = sv.needUser(r);
            return thread(myKai(r), u, r.text("msg"));
        });
        routes.put("gao/sendMsgForSeeKaiByKaiId", r -> {
            Map<String, Object> u = sv.needUser(r);
            return thread(receivedKai(r), u, r.text("msg"));
        });
        // ---- quotes
        routes.put("prc/getMyKaiQuoteListByKaiId", r -> quoteList(myKai(r), false));
        routes.put("prc/addQuoteByKaiId", r -> {
            Map<String, Object> k = openKai(r);
            sv.table("quotes").insert(row("key", sv.token(), "see", sv.token(), "kid", i(k, "id"), "uid", i(k, "uid"),
                    "cid", i(k, "cid"), "name", "", "price", 0, "unit", "", "desc", "", "limit", "", "pic1", "",
                    "pic2", new ArrayList<String>(), "status", 0, "feel", 0, "create_time", nowStr(), "update_time", nowStr()));
            return quoteList(k, false);
        });
        routes.put("prc/getMyKaiQuoteById", r -> quoteJson(sv.mine("quotes", r, sv.needUser(r))));
        routes.put("prc/doPriceEdit", r -> {
            Map<String, Object> q = openQuote(r);
            int n = 0;
            for (String f : List.of("name", "unit", "desc", "limit")) if (r.text(f) != null) { q.put(f, r.text(f).trim()); n++; }
            if (r.text("price") != null) {
                if (r.num("price") == null || r.num("price") < 0) throw fail("价格必须是整数");
                q.put("price", r.num("price"));
                n++;
            }
            if (n == 0) throw fail("没有可以修改的内容");
            touch(q);
            return quoteJson(q);
        });
        routes.put("prc/enablePrice", r -> {
            Map<String, Object> q = openQuote(r);
            if (s(q, "name").isBlank()) throw fail("请先填写报价名称");
            q.put("status", 1);
            touch(q);
            return done("报价已经启用", quoteJson(q));
        });
        routes.put("prc/deletePrice", r -> {
            Map<String, Object> q = sv.mine("quotes", r, sv.needUser(r));
            if (b(sv.table("kais").get(i(q, "kid")), "send")) throw fail("开烟已经递出，不能删除报价");
            sv.table("quotes").rows.remove(i(q, "id"));
            return done("报价已经删除", null);
        });
        routes.put("prc/postPic", r -> {
            Map<String, Object> q = openQuote(r);
            sv.setPic1(q, r, "pic1");
            return quoteJson(q);
        });
        routes.put("prc/postAlbum", r -> {
            Map<String, Object> q = openQuote(r);
            sv.addAlbum(q, r, ALBUM);
            return quoteJson(q);
        });
        routes.put("prc/deleteAlbum", r -> {
            Map<String, Object> q = openQuote(r);
            sv.deleteAlbum(q, r);
            return quoteJson(q);
        });
        routes.put("prc/getSeeQuoteListByKaiId", r -> quoteList(receivedKai(r), true));
    }

    /** The company brand of an offer's maker, or the user's name. */
    static String brandOf(StandInServer sv, Map<String, Object> k) {
        Map<String, Object> c = sv.table("cpns").get(i(k, "cid") == 0 ? null : i(k, "cid"));
        if (c != null && !s(c, "brand").isBlank()) return s(c, "brand");
        Map<String, Object> u = sv.table("users").get(i(k, "uid"));
        return u == null ? "" : (s(u, "name").isBlank() ? s(u, "mobile") : s(u, "name"));
    }

    private Object kai(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> n = sv.seen("needs", r);
        if (i(n, "status") != 1) throw fail("需求尚未启用或已经结束");
        if (owns(u, n)) throw fail("不能对自己的需求开烟");
        sv.gate(u, true, false, false);
        boolean first = true;
        for (Map<String, Object> k : sv.table("kais").all()) {
            if (i(k, "nid") != i(n, "id") || i(k, "cid") != i(u, "cid")) continue;
            if (!b(k, "send")) return kaiJson(k);
            first = false;
        }
        return kaiJson(sv.table("kais").insert(row("see", sv.token(), "nid", i(n, "id"), "need_see", s(n, "see"),
                "cid", i(u, "cid"), "uid", i(u, "id"), "name", "", "flag", "", "desc", "", "pic1", "",
                "pic2", new ArrayList<String>(), "rsp", 0, "status", 0, "send", false, "send_time", "", "feel", "",
                "first", first ? 1 : 0, "rsp_msg", "", "rsp_time", "", "rsp_uid", 0,
                "create_time", nowStr(), "update_time", nowStr())));
    }

    /** KaiBean. */
    private JsonObject kaiJson(Map<String, Object> k) {
        Map<String, Object> n = sv.table("needs").get(i(k, "nid"));
        Map<String, Object> p = n == null || i(n, "pid") == 0 ? null : sv.table("projects").get(i(n, "pid"));
        Map<String, Object> pc = p == null ? null : Config.prjCate(i(p, "cate_id"));
        JsonObject o = view(k);
        o.remove("create_time");
        o.addProperty("cate_name", n == null ? "" : Config.cateName(n.get("cate")));
        o.addProperty("need_name", s(n, "name"));
        o.addProperty("prj_name", p == null ? "" : s(p, "name"));
        o.addProperty("prj_cate_name", pc == null ? "" : s(pc, "name"));
        o.addProperty("global", i(n, "global"));
        return o;
    }

    /** SeeKaiBean: the offer as the need owner sees it. */
    private JsonObject seeKaiJson(Map<String, Object> k) {
        Map<String, Object> n = sv.table("needs").get(i(k, "nid"));
        Map<String, Object> p = n == null || i(n, "pid") == 0 ? null : sv.table("projects").get(i(n, "pid"));
        Map<String, Object> c = sv.table("cpns").get(i(k, "cid") == 0 ? null : i(k, "cid"));
        JsonObject o = kaiJson(k);
        o.addProperty("need_key", s(n, "key"));
        o.addProperty("pid", i(n, "pid"));
        o.addProperty("prj_key", s(p, "key"));
        o.addProperty("cpn_brand", brandOf(sv, k));
        o.addProperty("cpn_see", s(c, "see"));
        return o;
    }

    /** The caller's (or the caller's company's) offer by id. */
    private Map<String, Object> myKai(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> k = sv.table("kais").get(r.num("id"));
        if (k == null || !owns(u, k)) throw fail("开烟不存在");
        return k;
    }

    private Map<String, Object> openKai(Req r) {
        Map<String, Object> k = myKai(r);
        if (b(k, "send")) throw fail("开烟已经递出，不能修改");
        return k;
    }

    /** A sent offer on one of the caller's needs, by id and see. */
    private Map<String, Object> receivedKai(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> k = sv.seen("kais", r);
        if (!b(k, "send") || !owns(u, sv.table("needs").get(i(k, "nid")))) throw fail("开烟不存在");
        return k;
    }

    private void setRsp(Req r, Map<String, Object> k, int rsp, String msg, String feel) {
        k.put("rsp", rsp);
        k.put("rsp_msg", msg);
        k.put("rsp_time", nowStr());
        k.put("rsp_uid", i(sv.needUser(r), "id"));
        k.put("feel", feel);
        touch(k);
    }

    private Object respond(Req r, int rsp, String msg, String feel) {
        Map<String, Object> k = receivedKai(r);
        if (i(k, "rsp") != 0 && i(k, "rsp") != 3) throw fail("已经处理过这根烟");
        setRsp(r, k, rsp, msg, feel);
        return seeKaiJson(k);
    }

    private Object seeKaiList(Req r) {
        Map<String, Object> u = sv.needUser(r);
        String mode = nz(r.text("mode"));
        Integer id = r.num("id");
        String key = r.text("key");
        List<Integer> needIds = new ArrayList<>();
        if (mode.equals("prj") || mode.equals("need")) {
            Map<String, Object> x = sv.table(mode.equals("prj") ? "projects" : "needs").get(id);
            if (x == null || !owns(u, x) || key == null || !key.equals(x.get("key"))) throw fail("数据不存在");
        }
        for (Map<String, Object> n : sv.table("needs").all()) {
            boolean ok = switch (mode) {
                case "cpn" -> i(u, "cid") > 0 && i(n, "cid") == i(u, "cid");
                case "prj" -> i(n, "pid") == id;
                case "need" -> i(n, "id") == id;
                default -> i(n, "uid") == i(u, "id");
            };
            if (ok) needIds.add(i(n, "id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Object> k : sv.table("kais").all())
            if (b(k, "send") && needIds.contains(i(k, "nid"))) out.add(seeKaiJson(k));
        return out;
    }

    /** Appends a non-blank message from the caller to the offer's thread and returns the thread. */
    private List<JsonObject> thread(Map<String, Object> k, Map<String, Object> u, String msg) {
        if (msg != null && !msg.isBlank()) {
            if (!b(k, "send")) throw fail("开烟递出后才能留言");
            sv.table("kai_msgs").insert(row("kid", i(k, "id"), "uid", i(u, "id"), "cid", i(u, "cid"), "msg", msg.trim(),
                    "create_time", nowStr(), "update_time", nowStr()));
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Object> m : sv.table("kai_msgs").all()) {
            if (i(m, "kid") != i(k, "id")) continue;
            Map<String, Object> from = sv.table("users").get(i(m, "uid"));
            boolean maker = i(m, "uid") == i(k, "uid");
            JsonObject o = view(m);
            o.addProperty("me", i(m, "uid") == i(u, "id"));
            o.addProperty("who", maker ? brandOf(sv, k) : "需求方");
            o.addProperty("user_image", s(from, "pic1"));
            out.add(o);
        }
        return out;
    }

    private JsonObject quoteJson(Map<String, Object> q) {
        JsonObject o = view(q);
        o.remove("create_time");
        o.remove("uid");
        o.remove("cid");
        return o;
    }

    private List<JsonObject> quoteList(Map<String, Object> k, boolean enabledOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Object> q : sv.table("quotes").all())
            if (i(q, "kid") == i(k, "id") && (!enabledOnly || i(q, "status") == 1)) out.add(quoteJson(q));
        return out;
    }

    private Map<String, Object> openQuote(Req r) {
        Map<String, Object> q = sv.mine("quotes", r, sv.needUser(r));
        if (i(q, "status") == 1) throw fail("报价已经启用，不能修改");
        return q;
    }
}
