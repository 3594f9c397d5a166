/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Machines, repair needs and repair-service items:
 *   mach/addMach mach/getMyMachList buy/seeBuyMachineList mach/seeMachineContact mach/seeCpnMachList
 *   mach/machEdit mach/machSellEdit mach/enableRent mach/forSell mach/enableSell mach/sellOut mach/deleteMach
 *   mach/postPic mach/postAlbum mach/deleteAlbum
 *   repair/newRepair repair/getMyRepairList repair/doItemEdit repair/enableItem repair/postPic
 *   repair/postAlbum repair/deleteAlbum repair/finish repair/cancel repair/doGlobal repair/getMyRepairMachine
 *   repair/getSeeRepairNeedList repair/getSeeRepairMachine repair/getSeeRepairContact
 *   machine_service/createMachineServiceItem machine_service/myMachineServiceItemList
 *   machine_service/editMyMachineServiceItem machine_service/enableItem machine_service/postPic
 *   machine_service/postAlbum machine_service/deleteAlbum machine_service/globalRepairService
 *   machine_service/findRepairService machine_service/getRepairServiceContact
 * Machine: enable locks the basic fields; sell_status 0 not listed, 1 listed, 2 sold (leaves my list).
 * Repair need status: 0 not enabled, 1 enabled, 2 finished, 4 cancelled. Locations come from the common fields.
 * Gates: dealer machines (seller 1) and service items 202/210/251; enabling a service item also 254.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StandInServer.*;

final class MachineApi {
    private final StandInServer sv;
    private static final int ALBUM = 8;

    MachineApi(StandInServer sv) { this.sv = sv; }

    void register(Map<String, Api> routes) {
        // ---- machines
        routes.put("mach/addMach", this::addMach);
        routes.put("mach/getMyMachList", r -> {
            Map<String, Object> u = sv.needUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> m : sv.table("machines").all())
                if (owns(u, m) && i(m, "sell_status") != 2) out.add(machJson(m));
            return out;
        });
        routes.put("buy/seeBuyMachineList", this::buyList);
        routes.put("mach/seeMachineContact", r -> {
            sv.needUser(r);
            Map<String, Object> m = sv.seen("machines", r);
            if (!b(m, "enable")) throw fail("机械尚未启用");
            return sv.contact(i(m, "uid"));
        });
        routes.put("mach/seeCpnMachList", r -> {
            sv.needUser(r);
            Map<String, Object> c = sv.seen("cpns", r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> m : sv.table("machines").all())
                if (i(m, "cid") == i(c, "id") && b(m, "enable") && i(m, "sell_status") != 2) out.add(machJson(m));
            return out;
        });
        routes.put("mach/machEdit", r -> {
            Map<String, Object> m = draftMach(r);
            edit(m, r, "name", "brand", "model", "flag", "manufacture_date", "manufacture_place", "desc");
            return machJson(m);
        });
        routes.put("mach/machSellEdit", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            if (!b(m, "sell")) throw fail("此机械不是出售机械");
            int n = 0;
            for (String f : List.of("sell_price", "origin_price"))
                if (r.text(f) != null) {
                    if (r.num(f) == null || r.num(f) < 0) throw fail("价格只能填写整数");
                    m.put(f, r.num(f));
                    n++;
                }
            for (String f : List.of("sell_desc", "condition")) if (r.text(f) != null) { m.put(f, r.text(f).trim()); n++; }
            if (n == 0) throw fail("没有可以修改的内容");
            touch(m);
            return machJson(m);
        });
        routes.put("mach/enableRent", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            if (!b(m, "rent")) throw fail("此机械不是出租机械");
            if (s(m, "name").isBlank()) throw fail("请先填写机械名称");
            m.put("enable", true);
            m.put("enable_time", nowStr());
            touch(m);
            return done("机械已经启用", machJson(m));
        });
        routes.put("mach/forSell", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            if (!b(m, "rent")) throw fail("此机械不是出租机械");
            m.put("rent", false);
            m.put("sell", true);
            m.put("sell_status", 0);
            touch(m);
            return done("已经转为出售机械", machJson(m));
        });
        routes.put("mach/enableSell", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            if (!b(m, "sell")) throw fail("此机械不是出售机械");
            if (i(m, "sell_status") != 0) throw fail("机械已经挂牌或已经售出");
            if (s(m, "name").isBlank()) throw fail("请先填写机械名称");
            if (i(m, "sell_price") <= 0) throw fail("请填写有意义的出售价格");
            m.put("sell_status", 1);
            m.put("enable", true);
            m.put("sell_time", nowStr());
            touch(m);
            return done("机械已经挂牌出售", machJson(m));
        });
        routes.put("mach/sellOut", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            if (i(m, "sell_status") != 1) throw fail("机械尚未挂牌出售");
            m.put("sell_status", 2);
            m.put("sell_finish_time", nowSec());
            touch(m);
            return done("机械已经售出", machJson(m));
        });
        routes.put("mach/deleteMach", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            sv.table("machines").rows.remove(i(m, "id"));
            return done("机械已经删除", null);
        });
        routes.put("mach/postPic", r -> {
            Map<String, Object> m = draftMach(r);
            sv.setPic1(m, r, "pic1");
            return machJson(m);
        });
        routes.put("mach/postAlbum", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            sv.addAlbum(m, r, ALBUM);
            return machJson(m);
        });
        routes.put("mach/deleteAlbum", r -> {
            Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
            sv.deleteAlbum(m, r);
            return machJson(m);
        });
        // ---- repair needs
        routes.put("repair/newRepair", this::newRepair);
        routes.put("repair/getMyRepairList", r -> {
            Map<String, Object> u = sv.needUser(r);
            List<JsonObject> out = new ArrayList<>();
            for (Map<String, Object> rp : sv.table("repairs").all()) if (owns(u, rp)) out.add(repairJson(rp, null));
            return out;
        });
        routes.put("repair/doItemEdit", r -> {
            Map<String, Object> rp = draftRepair(r);
            edit(rp, r, "name", "desc", "address", "flag");
            return repairJson(rp, null);
        });
        routes.put("repair/enableItem", r -> {
            Map<String, Object> rp = draftRepair(r);
            if (s(rp, "name").isBlank()) throw fail("请先填写维修需求名称");
            rp.put("status", 1);
            touch(rp);
            return done("维修需求已经启用", repairJson(rp, null));
        });
        routes.put("repair/postPic", r -> {
            Map<String, Object> rp = draftRepair(r);
            sv.setPic1(rp, r, "pic1");
            return repairJson(rp, null);
        });
        routes.put("repair/postAlbum", r -> {
            Map<String, Object> rp = sv.mine("repairs", r, sv.needUser(r));
            sv.addAlbum(rp, r, ALBUM);
            return repairJson(rp, null);
        });
        routes.put("repair/deleteAlbum", r -> {
            Map<String, Object> rp = sv.mine("repairs", r, sv.needUser(r));
            sv.deleteAlbum(rp, r);
            return repairJson(rp, null);
        });
        routes.put("repair/finish", r -> {
            Map<String, Object> rp = sv.mine("repairs", r, sv.needUser(r));
            if (i(rp, "status") != 1) throw fail("维修需求尚未启用或已经结束");
            rp.put("status", 2);
            touch(rp);
            return done("维修需求已经完成", repairJson(rp, null));
        });
        routes.put("repair/cancel", r -> {
            Map<String, Object> rp = sv.mine("repairs", r, sv.needUser(r));
            if (i(rp, "status") > 1) throw fail("维修需求已经结束");
            rp.put("status", 4);
            touch(rp);
            return done("维修需求已经撤销", repairJson(rp, null));
        });
        routes.put("repair/doGlobal", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> rp = sv.mine("repairs", r, u);
            if (i(rp, "status") > 1) throw fail("维修需求已经结束");
            if (i(rp, "global") == 1) return repairJson(rp, null);
            PayApi.consume(PayApi.requirePaid(sv, u, "GlobalRepairNeed"));
            rp.put("global", 1);
            touch(rp);
            return done("已经设为全域维修需求", repairJson(rp, null));
        });
        routes.put("repair/getMyRepairMachine", r -> {
            Map<String, Object> rp = sv.mine("repairs", r, sv.needUser(r));
            return machOf(rp);
        });
        routes.put("repair/getSeeRepairNeedList", this::seeRepairList);
        routes.put("repair/getSeeRepairMachine", r -> {
            sv.needUser(r);
            return machOf(seenRepair(r));
        });
        routes.put("repair/getSeeRepairContact", r -> {
            sv.needUser(r);
            return sv.contact(i(seenRepair(r), "uid"));
        });
        // ---- repair-service items
        routes.put("machine_service/createMachineServiceItem", r -> {
            Map<String, Object> u = sv.needUser(r);
            sv.gate(u, true, true, false);
            Integer cate = r.num("cate");
            if (Config.cate(cate) == null) throw fail("请选择品类");
            Loc l = loc(r);
            Map<String, Object> it = row("key", sv.token(), "see", sv.token(), "name", "", "cate", cate, "enable", 0,
                    "global", 0, "status", 0, "pic1", "", "pic2", new ArrayList<String>(), "desc", "",
                    "address", l == null ? "" : l.place(), "place", l == null ? "" : l.place(),
                    "lat", l == null ? "" : String.valueOf(l.lat()), "lng", l == null ? "" : String.valueOf(l.lng()),
                    "pst", l == null ? "" : l.pst(), "uid", i(u, "id"), "cid", i(u, "cid"),
                    "create_time", nowStr(), "update_time", nowStr(), "_create", nowSec());
            putLoc(it, l);
            sv.table("services").insert(it);
            return serviceList(u);
        });
        routes.put("machine_service/myMachineServiceItemList", r -> serviceList(sv.needUser(r)));
        routes.put("machine_service/editMyMachineServiceItem", r -> {
            Map<String, Object> it = draftService(r);
            edit(it, r, "name", "desc", "address");
            return view(it);
        });
        routes.put("machine_service/enableItem", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> it = draftService(r);
            sv.gate(u, true, true, true);
            if (s(it, "name").isBlank()) throw fail("请先填写服务名称");
            it.put("enable", 1);
            it.put("status", 1);
            touch(it);
            return done("维修服务已经启用", view(it));
        });
        routes.put("machine_service/postPic", r -> {
            Map<String, Object> it = draftService(r);
            sv.setPic1(it, r, "pic1");
            return view(it);
        });
        routes.put("machine_service/postAlbum", r -> {
            Map<String, Object> it = sv.mine("services", r, sv.needUser(r));
            sv.addAlbum(it, r, ALBUM);
            return view(it);
        });
        routes.put("machine_service/deleteAlbum", r -> {
            Map<String, Object> it = sv.mine("services", r, sv.needUser(r));
            sv.deleteAlbum(it, r);
            return view(it);
        });
        routes.put("machine_service/globalRepairService", r -> {
            Map<String, Object> u = sv.needUser(r);
            Map<String, Object> it = sv.mine("services", r, u);
            if (i(it, "global") == 1) return view(it);
            PayApi.consume(PayApi.requirePaid(sv, u, "GlobalRepairService"));
            it.put("global", 1);
            touch(it);
            return done("已经设为全域维修服务", view(it));
        });
        routes.put("machine_service/findRepairService", this::findService);
        routes.put("machine_service/getRepairServiceContact", r -> {
            sv.needUser(r);
            Map<String, Object> it = sv.seen("services", r);
            if (i(it, "enable") != 1) throw fail("维修服务尚未启用");
            return sv.contact(i(it, "uid"));
        });
    }

    private static void edit(Map<String, Object> row, Req r, String... fields) {
        int n = 0;
        for (String f : fields) if (r.text(f) != null) { row.put(f, r.text(f).trim()); n++; }
        if (n == 0) throw fail("没有可以修改的内容");
        touch(row);
    }

    // ---------------------------------------------------------------- machines

    private JsonObject machJson(Map<String, Object> m) {
        Map<String, Object> c = sv.table("cpns").get(i(m, "cid") == 0 ? null : i(m, "cid"));
        JsonObject o = view(m);
        for (String k : List.of("country", "citycode", "adcode", "create_time")) o.remove(k);
        o.addProperty("cate_name", Config.cateName(m.get("cate")));
        o.addProperty("cpn_brand", s(c, "brand"));
        o.addProperty("cpn_see", s(c, "see"));
        return o;
    }

    private Object addMach(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Integer cate = r.num("cate");
        if (Config.cate(cate) == null) throw fail("请选择机械品类");
        boolean rent = Integer.valueOf(1).equals(r.num("rent")), sell = Integer.valueOf(1).equals(r.num("sell"));
        boolean isNew = Integer.valueOf(1).equals(r.num("new")), seller = Integer.valueOf(1).equals(r.num("seller"));
        if (!rent && !sell) throw fail("请选择出租或出售");
        if (seller) sv.gate(u, true, true, false);
        Loc l = loc(r);
        Map<String, Object> m = row("key", sv.token(), "see", sv.token(), "name", "", "brand", "", "model", "",
                "cate", cate, "cid", i(u, "cid"), "uid", i(u, "id"), "flag", "", "address", l == null ? "" : l.place(),
                "manufacture_date", "", "manufacture_place", "", "pic1", "", "pic2", new ArrayList<String>(), "desc", "",
                "param", "", "rent", rent, "sell", sell, "new", isNew, "seller", seller, "enable", false,
                "sell_status", 0, "sell_desc", "", "condition", "", "status", 0,
                "create_time", nowStr(), "update_time", nowStr());
        putLoc(m, l);
        return machJson(sv.table("machines").insert(m));
    }

    private Map<String, Object> draftMach(Req r) {
        Map<String, Object> m = sv.mine("machines", r, sv.needUser(r));
        if (b(m, "enable")) throw fail("机械已经启用，不能修改");
        return m;
    }

    /** Listed machines for sale: cate (0 = all), area 1 = my district, condition 1 new / 2 used, seller 1 dealer / 2 self-use, min/max price (0 = none). */
    private Object buyList(Req r) {
        sv.needUser(r);
        Integer cate = r.num("cate"), area = r.num("area"), cond = r.num("condition"), seller = r.num("seller");
        Integer min = r.num("min"), max = r.num("max");
        Loc here = loc(r);
        List<JsonObject> out = new ArrayList<>();
        if (area != null && area == 1 && here == null) return out;
        for (Map<String, Object> m : sv.table("machines").all()) {
            if (!b(m, "sell") || i(m, "sell_status") != 1 || !Config.under(m.get("cate"), cate)) continue;
            if (area != null && area == 1 && !here.adcode().equals(s(m, "adcode"))) continue;
            if (cond != null && cond == 1 && !b(m, "new")) continue;
            if (cond != null && cond == 2 && b(m, "new")) continue;
            if (seller != null && seller == 1 && !b(m, "seller")) continue;
            if (seller != null && seller == 2 && b(m, "seller")) continue;
            if (min != null && min > 0 && i(m, "sell_price") < min) continue;
            if (max != null && max > 0 && i(m, "sell_price") > max) continue;
            out.add(machJson(m));
        }
        return out;
    }

    // ---------------------------------------------------------------- repair needs

    private JsonObject repairJson(Map<String, Object> rp, Loc from) {
        JsonObject o = view(rp);
        Loc at = locOf(rp);
        if (at != null) {
            o.addProperty("lat", at.lat());
            o.addProperty("lng", at.lng());
        }
        if (at != null && from != null) o.addProperty("distance", (int) Math.round(km(from, at)));
        return o;
    }

    private Object newRepair(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> m = sv.mine("machines", r, u);
        if (!b(m, "enable") || b(m, "new")) throw fail("只有已经启用的在用机械才能发布维修需求");
        for (Map<String, Object> rp : sv.table("repairs").all())
            if (i(rp, "mach") == i(m, "id") && i(rp, "status") <= 1) return repairJson(rp, null);
        Loc l = loc(r);
        Map<String, Object> rp = row("key", sv.token(), "see", sv.token(), "name", s(m, "name"), "flag", "",
                "status", 0, "global", 0, "pic1", s(m, "pic1"), "pic2", new ArrayList<String>(), "desc", "",
                "address", l == null ? "" : l.place(), "machine_brand", s(m, "brand"), "machine_model", s(m, "model"),
                "brand", s(m, "brand"), "cate", i(m, "cate"), "mach", i(m, "id"), "cid", i(u, "cid"), "uid", i(u, "id"),
                "create_time", nowStr(), "update_time", nowStr());
        putLoc(rp, l);
        return repairJson(sv.table("repairs").insert(rp), null);
    }

    private Map<String, Object> draftRepair(Req r) {
        Map<String, Object> rp = sv.mine("repairs", r, sv.needUser(r));
        if (i(rp, "status") != 0) throw fail("维修需求已经启用，不能修改");
        return rp;
    }

    private JsonObject machOf(Map<String, Object> rp) {
        Map<String, Object> m = sv.table("machines").get(i(rp, "mach"));
        if (m == null) throw fail("机械已经删除");
        return machJson(m);
    }

    private Map<String, Object> seenRepair(Req r) {
        Map<String, Object> rp = sv.seen("repairs", r);
        if (i(rp, "status") == 0) throw fail("维修需求尚未启用");
        return rp;
    }

    /** mode local (same adcode), city (same citycode), near (radius km, default 20), global (global needs). */
    private Object seeRepairList(Req r) {
        sv.needUser(r);
        Integer cate = r.num("cate");
        String mode = nz(r.text("mode"));
        Integer radius = mode.equals("near") ? (r.num("radius") == null || r.num("radius") <= 0 ? 20 : r.num("radius")) : null;
        Loc here = loc(r);
        if (!mode.equals("global") && here == null)
            return row("list", List.of(), "msg", "无法获取您的位置，请开启定位", "radius", radius);
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> rp : sv.table("repairs").all()) {
            if (i(rp, "status") != 1 || !Config.under(rp.get("cate"), cate)) continue;
            Loc at = locOf(rp);
            boolean ok = switch (mode) {
                case "global" -> i(rp, "global") == 1;
                case "city" -> at != null && !here.citycode().isEmpty() && here.citycode().equals(at.citycode());
                case "near" -> at != null && km(here, at) <= radius;
                default -> at != null && !here.adcode().isEmpty() && here.adcode().equals(at.adcode());
            };
            if (ok) hits.add(rp);
        }
        if (here != null) hits.sort(Comparator.comparingDouble(x -> locOf(x) == null ? 1e9 : km(here, locOf(x))));
        List<JsonObject> list = new ArrayList<>();
        for (Map<String, Object> rp : hits) list.add(repairJson(rp, here));
        String scope = switch (mode) {
            case "global" -> "全域";
            case "city" -> "本市";
            case "near" -> radius + "公里范围内";
            default -> "本区县";
        };
        return row("list", list, "msg", scope + "共有" + list.size() + "条维修需求", "radius", radius);
    }

    // ---------------------------------------------------------------- repair-service items

    private List<JsonObject> serviceList(Map<String, Object> u) {
        List<JsonObject> out = new ArrayList<>();
        for (Map<String, Object> it : sv.table("services").all()) if (owns(u, it)) out.add(view(it));
        return out;
    }

    private Map<String, Object> draftService(Req r) {
        Map<String, Object> it = sv.mine("services", r, sv.needUser(r));
        if (i(it, "enable") == 1) throw fail("维修服务已经启用，不能修改");
        return it;
    }

    /** mode adcode (same district), citycode (same city), global (global items). */
    private Object findService(Req r) {
        sv.needUser(r);
        Integer cate = r.num("cate");
        String mode = nz(r.text("mode"));
        Loc here = loc(r);
        if (!mode.equals("global") && here == null) return row("listData", List.of(), "msg", "无法获取您的位置，请开启定位");
        List<JsonObject> list = new ArrayList<>();
        for (Map<String, Object> it : sv.table("services").all()) {
            if (i(it, "enable") != 1 || !Config.under(it.get("cate"), cate)) continue;
            boolean ok = switch (mode) {
                case "global" -> i(it, "global") == 1;
                case "citycode" -> !here.citycode().isEmpty() && here.citycode().equals(s(it, "citycode"));
                default -> !here.adcode().isEmpty() && here.adcode().equals(s(it, "adcode"));
            };
            if (!ok) continue;
            Map<String, Object> c = sv.table("cpns").get(i(it, "cid") == 0 ? null : i(it, "cid"));
            Loc at = locOf(it);
            JsonObject o = view(it);
            for (String k : List.of("lat", "lng", "create_time", "update_time", "place", "pst", "key", "country")) o.remove(k);
            o.addProperty("lat", at == null ? 0.0 : at.lat());
            o.addProperty("lng", at == null ? 0.0 : at.lng());
            o.addProperty("brand", s(c, "brand"));
            o.addProperty("create", i(it, "_create"));
            o.addProperty("update", it.containsKey("_update") ? i(it, "_update") : i(it, "_create"));
            list.add(o);
        }
        String scope = mode.equals("global") ? "全域" : mode.equals("citycode") ? "本市" : "本区县";
        return row("listData", list, "msg", scope + "共有" + list.size() + "家维修服务商");
    }
}
