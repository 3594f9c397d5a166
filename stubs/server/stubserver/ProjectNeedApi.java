/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Projects, needs and goods:
 *   prj/getCpnPrjList prj/getAllPrjCate prj/addNewPrj prj/addSecretProject prj/editPrj prj/editPrjCate
 *   prj/multiPic prj/deletePic prj/enablePrj prj/seePrj
 *   need/newNeed need/getNeed need/getNeedList need/doItemEdit need/multiPic need/deletePic need/enable
 *   need/doFinish need/doCancel need/doGlobal need/getFindNeedListNearby need/seekSeeNeedById
 *   good/addGood good/getMyGoodList good/seeCpnGoodList good/seeContactByGoodId good/editGood good/postPic
 *   good/enableGood good/deleteAlbum good/postAlbum
 * Project status: 1 normal (made at the sent location), 2 secret (paid "SecretProject"); enable 1 locks the
 * basic fields. Need status: 0 not enabled (editable), 1 enabled, 2 finished, 4 cancelled. The need search
 * lists every enabled need of the category in the area, the caller's own included (gao/kai refuses those).
 * Gates: good/addGood 202/210/251, good/enableGood also 254.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.*;

final class ProjectNeedApi {
    private final StandInServer sv;
    private static final int ALBUM = 8;

    ProjectNeedApi(StandInServer sv) { this.sv = sv; }

    void register(Map<String, Api> routes) {
        // ---- projects
        routes.put("prj/getCpnPrjList", r -> prjList(sv.needUser(r)));
        routes.put("prj/getAllPrjCate", r -> Config.PRJ_CATES);
        routes.put("prj/addNewPrj", r -> {
            Map<String, Object> u = sv.needUser(r);
            Loc l = loc(r);
            if (l == null) throw fail("定位失败，请在工程现场开启定位后添加工程");
            newPrj(u, l, 1, "");
            return prjList(u);
        });
        routes.put("prj/addSecretProject", r -> {
            Map<String, Object> u = sv.needUser(r);
            PayApi.consume(PayApi.requirePaid(sv, u, "SecretProject"));
            newPrj(u, loc(r), 2, "保密工程");
            return prjList(u);
        });
        routes.put("prj/editPrj", this::editPrj);
        routes.put("prj/editPrjCate", r -> {
            Map<String, Object> p = openPrj(r);
            Integer cate = r.num("cate");
            if (Config.prjCate(cate) == null) throw fail("工程类型不存在");
            p.put("cate_id", cate);
            touch(p);
            return prjJson(p);
        });
        routes.put("prj/multiPic", r -> {
            Map<String, Object> p = sv.mine("projects", r, sv.needUser(r));
            sv.addAlbum(p, r, ALBUM);
            return prjJson(p);
        });
        routes.put("prj/deletePic", r -> {
            Map<String, Object> p = sv.mine("projects", r, sv.needUser(r));
            sv.deleteAlbum(p, r);
            return prjJson(p);
        });
        routes.put("prj/enablePrj", r -> {
            Map<String, Object> p = sv.mine("projects", r, sv.needUser(r));
            if (s(p, "name").isBlank()) throw fail("请先填写工程名称");
            p.put("enable", 1);
            touch(p);
            return prjJson(p);
        });
        routes.put("prj/seePrj", r -> {
            sv.needUser(r);
            return seePrj(sv.seen("projects", r));
        });
        // ---- needs
        routes.put("need/newNeed", this::newNeed);
        routes.put("need/getNeed", r -> needJson(sv.mine("needs", r, sv.needUser(r))));
        routes.put("need/getNeedList", r -> {
            Map<String, Object> u = sv.needUser(r);
            Integer pid = r.num("pid");
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> n : sv.table("needs").all())
                if (owns(u, n) && (pid == null || pid == 0 || i(n, "pid") == pid)) out.add(needJson(n));
            return out;
        });
        routes.put("need/doItemEdit", this::editNeed);
        routes.put("need/multiPic", r -> {
            Map<String, Object> n = sv.mine("needs", r, sv.needUser(r));
            sv.addAlbum(n, r, ALBUM);
            return needJson(n);
        });
        routes.put("need/deletePic", r -> {
            Map<String, Object> n = sv.mine("needs", r, sv.needUser(r));
            sv.deleteAlbum(n, r);
            return needJson(n);
        });
        routes.put("need/enable", r -> {
            Map<String, Object> n = sv.mine("needs", r, sv.needUser(r));
            if (i(n, "status") != 0) throw fail("需求已经启用或已经结束");
            if (s(n, "name").isBlank()) throw fail("请先填写需求名称");
            n.put("status", 1);
            touch(n);
            return done("需求已经启用", needJson(n));
        });
        routes.put("need/doFinish", r -> endNeed(r, 2, "finish_time", "需求已经完成"));
        routes.put("need/doCancel", r -> endNeed(r, 4, "cancel_time", "需求已经撤销"));
        routes.put("need/doGlobal", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> n = sv.mine("needs", r, u);
            if (i(n, "status") > 1) throw fail("需求已经结束");
            if (i(n, "global") == 1) return needJson(n);
            PayApi.consume(PayApi.requirePaid(sv, u, "GlobalNeed"));
            n.put("global", 1);
            touch(n);
            return done("已经设为全域需求", needJson(n));
        });
        routes.put("need/getFindNeedListNearby", this::findNeeds);
        routes.put("need/seekSeeNeedById", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> n = sv.seen("needs", r);
            if (!owns(u, n)) {
                if (i(n, "status") == 0) throw fail("需求尚未启用");
                n.put("view_count", i(n, "view_count") + 1);
            }
            return seeNeedJson(n, loc(r));
        });
        // ---- goods
        routes.put("good/addGood", r -> {
            Map<String, Object> u = sv.needUser(r);
            sv.gate(u, true, true, false);
            Integer cate = r.num("cate");
            if (Config.cate(cate) == null) throw fail("请选择品类");
            return goodJson(sv.table("goods").insert(row("key", sv.token(), "see", sv.token(), "cate", cate,
                    "cid", i(u, "cid"), "uid", i(u, "id"), "name", "", "flag", "", "desc", "", "param", "", "enable", 0,
                    "enable_time", "", "pic1", "", "pic2", new ArrayList<String>(), "status", 0,
                    "create_time", nowStr(), "update_time", nowStr())));
        });
        routes.put("good/getMyGoodList", r -> {
            Map<String, Object> u = sv.needUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> g : sv.table("goods").all()) if (owns(u, g)) out.add(goodJson(g));
            return out;
        });
        routes.put("good/seeCpnGoodList", r -> {
            sv.needUser(r);
            Map<String, Object> c = sv.seen("cpns", r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> g : sv.table("goods").all())
                if (i(g, "cid") == i(c, "id") && i(g, "enable") == 1) out.add(goodJson(g));
            return out;
        });
        routes.put("good/seeContactByGoodId", r -> {
            sv.needUser(r);
            Map<String, Object> g = sv.seen("goods", r);
            if (i(g, "enable") != 1) throw fail("经营项目尚未启用");
            return sv.contact(i(g, "uid"));
        });
        routes.put("good/editGood", r -> {
            Map<String, Object> g = openGood(r);
            int n = 0;
            for (String f : List.of("name", "flag", "desc", "param")) if (r.text(f) != null) { g.put(f, r.text(f).trim()); n++; }
            if (n == 0) throw fail("没有可以修改的内容");
            touch(g);
            return goodJson(g);
        });
        routes.put("good/postPic", r -> {
            Map<String, Object> g = openGood(r);
            sv.setPic1(g, r, "pic1");
            return goodJson(g);
        });
        routes.put("good/enableGood", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> g = sv.mine("goods", r, u);
            sv.gate(u, true, true, true);
            if (s(g, "name").isBlank()) throw fail("请先填写名称");
            g.put("enable", 1);
            g.put("enable_time", nowStr());
            touch(g);
            return done("经营项目已经启用", goodJson(g));
        });
        routes.put("good/deleteAlbum", r -> {
            Map<String, Object> g = sv.mine("goods", r, sv.needUser(r));
            sv.deleteAlbum(g, r);
            return goodJson(g);
        });
        routes.put("good/postAlbum", r -> {
            Map<String, Object> g = sv.mine("goods", r, sv.needUser(r));
            sv.addAlbum(g, r, ALBUM);
            return goodJson(g);
        });
    }

    // ---------------------------------------------------------------- projects

    private void newPrj(Map<String, Object> u, Loc l, int status, String name) {
        Map<String, Object> p = row("key", sv.token(), "see", sv.token(), "name", name, "desc", "",
                "address", l == null ? "" : l.place(), "cate_id", 0, "cid", i(u, "cid"), "uid", i(u, "id"), "enable", 0,
                "status", status, "pic1", "", "pic2", new ArrayList<String>(),
                "lat", l == null ? "" : String.valueOf(l.lat()), "lng", l == null ? "" : String.valueOf(l.lng()),
                "pst", l == null ? "" : l.pst(), "create_time", nowStr(), "update_time", nowStr());
        putLoc(p, l);
        sv.table("projects").insert(p);
    }

    private JsonObject prjJson(Map<String, Object> p) {
        JsonObject o = view(p);
        o.remove("country");
        o.remove("create_time");
        int count = 0;
        for (Map<String, Object> n : sv.table("needs").all()) if (i(n, "pid") == i(p, "id")) count++;
        o.addProperty("count", count);
        return o;
    }

    private List<JsonObject> prjList(Map<String, Object> u) {
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Object> p : sv.table("projects").all()) if (owns(u, p)) out.add(prjJson(p));
        return out;
    }

    /** The user's project, still open for edits (not enabled). */
    private Map<String, Object> openPrj(Req r) {
        Map<String, Object> p = sv.mine("projects", r, sv.needUser(r));
        if (i(p, "enable") == 1) throw fail("工程已经启用，不能修改");
        return p;
    }

    private Object editPrj(Req r) {
        Map<String, Object> p = openPrj(r);
        if (!r.files.isEmpty()) {
            sv.setPic1(p, r, "pic1");
            return prjJson(p);
        }
        int n = 0;
        for (String f : List.of("name", "desc", "address")) if (r.text(f) != null) { p.put(f, r.text(f).trim()); n++; }
        if (n == 0) throw fail("没有可以修改的内容");
        touch(p);
        return prjJson(p);
    }

    private JsonObject seePrj(Map<String, Object> p) {
        boolean secret = i(p, "status") == 2;
        Map<String, Object> c = sv.table("cpns").get(i(p, "cid") == 0 ? null : i(p, "cid"));
        Map<String, Object> pc = Config.prjCate(i(p, "cate_id"));
        return view(row("id", i(p, "id"), "see", s(p, "see"), "name", secret ? "保密工程" : s(p, "name"),
                "prjcatename", pc == null ? "" : s(pc, "name"), "pic1", secret ? "" : s(p, "pic1"),
                "pic2", secret ? List.of() : pics(p), "brand", s(c, "brand"), "create_time", s(p, "create_time"),
                "province", secret ? "" : s(p, "province"), "city", secret ? "" : s(p, "city"),
                "district", secret ? "" : s(p, "district"), "desc", secret ? "" : s(p, "desc"), "status", i(p, "status"),
                "enable", String.valueOf(i(p, "enable")), "update", s(p, "update_time"), "cid", i(p, "cid"),
                "cpnsee", s(c, "see")));
    }

    // ---------------------------------------------------------------- needs

    private Object newNeed(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Integer cate = r.num("cate"), pid = r.num("pid");
        if (Config.cate(cate) == null) throw fail("请选择品类");
        Map<String, Object> prj = null;
        if (pid != null && pid != 0) {
            prj = sv.table("projects").get(pid);
            if (prj == null || !owns(u, prj)) throw fail("工程不存在");
            if (i(prj, "enable") != 1) throw fail("工程尚未启用");
        }
        Map<String, Object> n = row("key", sv.token(), "see", sv.token(), "cate", cate, "pid", pid == null ? 0 : pid,
                "name", "", "status", 0, "global", 0, "flag", "", "quantity", "", "desc", "", "pic1", "",
                "pic2", new ArrayList<String>(), "pic3", "", "period", 0, "rent", 0, "start", "", "work", "",
                "uid", i(u, "id"), "cid", i(u, "cid"), "contact_count", 0, "view_count", 0, "video1", "", "video2", "",
                "create_time", nowStr(), "update_time", nowStr(), "_create", nowSec());
        Loc l = prj != null && locOf(prj) != null ? locOf(prj) : loc(r);
        putLoc(n, l);
        return needJson(sv.table("needs").insert(n));
    }

    static JsonObject needJson(Map<String, Object> n) {
        JsonObject o = view(n);
        for (String k : List.of("country", "province", "city", "district", "citycode", "adcode")) o.remove(k);
        o.addProperty("cateName", Config.cateName(n.get("cate")));
        return o;
    }

    private Object editNeed(Req r) {
        Map<String, Object> n = sv.mine("needs", r, sv.needUser(r));
        if (i(n, "status") != 0) throw fail("需求已经启用，不能修改");
        String flag = r.text("flag");
        if (flag != null && flag.trim().codePointCount(0, flag.trim().length()) > 4) throw fail("醒目标志最多4个字");
        if (!r.files.isEmpty()) {
            sv.setPic1(n, r, "pic1");
            return needJson(n);
        }
        int c = 0;
        for (String f : List.of("name", "flag", "quantity", "desc", "start", "work"))
            if (r.text(f) != null) { n.put(f, r.text(f).trim()); c++; }
        for (String f : List.of("period", "rent"))
            if (r.text(f) != null) {
                if (r.num(f) == null) throw fail(f + "必须是数字");
                n.put(f, r.num(f));
                c++;
            }
        if (c == 0) throw fail("没有可以修改的内容");
        touch(n);
        return needJson(n);
    }

    private Object endNeed(Req r, int status, String timeField, String msg) {
        Map<String, Object> n = sv.mine("needs", r, sv.needUser(r));
        if (i(n, "status") != 1 && !(status == 4 && i(n, "status") == 0)) throw fail("需求当前状态不能进行此操作");
        n.put("status", status);
        n.put(timeField, nowSec());
        touch(n);
        return done(msg, needJson(n));
    }

    /** SeeNeedBean, with the distance in km from `from` when both are located. */
    JsonObject seeNeedJson(Map<String, Object> n, Loc from) {
        Map<String, Object> p = sv.table("projects").get(i(n, "pid") == 0 ? null : i(n, "pid"));
        Map<String, Object> pc = p == null ? null : Config.prjCate(i(p, "cate_id"));
        Loc at = locOf(n);
        JsonObject o = view(row("id", i(n, "id"), "see", s(n, "see"), "name", s(n, "name"), "cate", i(n, "cate"),
                "catename", Config.cateName(n.get("cate")), "pid", i(n, "pid"),
                "prjname", p == null ? "" : (i(p, "status") == 2 ? "保密工程" : s(p, "name")),
                "prjcatename", pc == null ? "" : s(pc, "name"), "prjsee", p == null ? null : s(p, "see"),
                "flag", s(n, "flag"), "qt", s(n, "quantity"), "desc", s(n, "desc"),
                "distance", at != null && from != null ? (int) Math.round(km(from, at)) : 0,
                "global", i(n, "global"), "pic1", s(n, "pic1"), "pic2", pics(n), "update", s(n, "update_time"),
                "create", i(n, "_create"), "cancel", n.get("cancel_time"), "finish", n.get("finish_time"),
                "period", i(n, "period"), "rent", i(n, "rent"), "start", s(n, "start"), "work", s(n, "work")));
        return o;
    }

    /** mode 0 near (radius km), 1 same district (adcode), 2 same city (citycode), 8 global needs. */
    private Object findNeeds(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Integer cate = r.num("cate"), aid = r.num("aid");
        int mode = r.num("mode") == null ? 0 : r.num("mode");
        int radius = r.num("radius") == null || r.num("radius") <= 0 ? 20 : r.num("radius");
        Loc from = loc(r);
        String where = "当前位置";
        if (aid != null) {
            Map<String, Object> a = sv.table("locations").get(aid);
            if (a == null || !owns(u, a) || (r.text("key") != null && !r.text("key").equals(a.get("key"))))
                throw fail("营业地址不存在");
            from = locOf(a);
            where = s(a, "name").isBlank() ? s(a, "address") : s(a, "name");
        }
        List<Map<String, Object>> hits = new ArrayList<>();
        if (mode != 8 && from == null)
            return row("list", List.of(), "msg", "无法获取位置，请开启定位或选择营业地址");
        for (Map<String, Object> n : sv.table("needs").all()) {
            if (i(n, "status") != 1 || !Config.under(n.get("cate"), cate)) continue;
            Loc at = locOf(n);
            boolean ok = switch (mode) {
                case 8 -> i(n, "global") == 1;
                case 1 -> at != null && !from.adcode().isEmpty() && from.adcode().equals(at.adcode());
                case 2 -> at != null && !from.citycode().isEmpty() && from.citycode().equals(at.citycode());
                default -> at != null && km(from, at) <= radius;
            };
            if (ok) hits.add(n);
        }
        final Loc ref = from;
        if (ref != null) hits.sort(Comparator.comparingDouble(n -> locOf(n) == null ? 1e9 : km(ref, locOf(n))));
        List<JsonObject> list = new ArrayList<>();
        for (Map<String, Object> n : hits) list.add(seeNeedJson(n, ref));
        String scope = switch (mode) {
            case 8 -> "全域需求";
            case 1 -> where + "所在区县";
            case 2 -> where + "所在城市";
            default -> where + radius + "公里范围内";
        };
        return row("list", list, "msg", scope + "共有" + list.size() + "条业务需求");
    }

    // ---------------------------------------------------------------- goods

    private JsonObject goodJson(Map<String, Object> g) {
        Map<String, Object> c = sv.table("cpns").get(i(g, "cid") == 0 ? null : i(g, "cid"));
        JsonObject o = view(g);
        o.remove("create_time");
        o.addProperty("cate_name", Config.cateName(g.get("cate")));
        o.addProperty("cpn_brand", s(c, "brand"));
        o.addProperty("cpn_see", s(c, "see"));
        return o;
    }

    private Map<String, Object> openGood(Req r) {
        Map<String, Object> g = sv.mine("goods", r, sv.needUser(r));
        if (i(g, "enable") == 1) throw fail("经营项目已经启用，不能修改");
        return g;
    }
}
