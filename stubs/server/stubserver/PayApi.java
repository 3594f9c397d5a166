/*
 * STAND-IN SERVER FOR TESTS - not the real backend. Start: java -cp gson-2.10.1.jar:out stubserver.StandInServer [port]
 * Paid services: price/allPrice service/getOrder pay/myPay coin/pay pay/startAlipay pay/getTransferInfo.
 * A bill is per user and service: status 0 unpaid, 1 paid, 2 used up (the service was delivered; the next
 * service/getOrder opens a new bill). Nothing the app sends marks a bill paid: only StandInServer.markPaid,
 * or coin/pay with coins a test credited (creditCoins). The Alipay order string is just an order string.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

import static stubserver.StandInServer.*;

final class PayApi {
    private final StandInServer sv;

    PayApi(StandInServer sv) { this.sv = sv; }

    void register(Map<String, Api> routes) {
        routes.put("price/allPrice", r -> Config.PRICES);
        routes.put("service/getOrder", this::getOrder);
        routes.put("pay/myPay", r -> billJson(sv, bill(r)));
        routes.put("coin/pay", this::coinPay);
        routes.put("pay/startAlipay", this::startAlipay);
        routes.put("pay/getTransferInfo", r -> {
            Map<String, Object> bill = bill(r);
            return row("amount", i(bill, "amount"), "kg_bank_account", Config.BANK_ACCOUNT,
                    "kg_bank_branch", Config.BANK_BRANCH, "kg_bank_name", Config.BANK_NAME,
                    "msg", "请在转账附言中填写订单号 KG" + i(bill, "id"));
        });
    }

    /** The user's open (unpaid or paid, not used up) bill for a service, created when missing. */
    static Map<String, Object> openBill(StandInServer sv, Map<String, Object> u, Map<String, Object> price) {
        for (Map<String, Object> b : sv.table("bills").all())
            if (i(b, "uid") == i(u, "id") && s(b, "service").equals(s(price, "name")) && i(b, "status") < 2) return b;
        return sv.table("bills").insert(row("key", sv.token(), "uid", i(u, "id"), "service", s(price, "name"),
                "name", s(price, "title"), "amount", i(price, "price"), "cate", i(price, "id"), "cid", i(u, "cid"),
                "desc", s(price, "desc"), "pay", 0, "result", 0, "status", 0, "expire", 0, "create_time", nowStr(),
                "_attempts", 0, "_alipay_orders", 0));
    }

    /** The user's paid, not used up bill for a service, or null. */
    static Map<String, Object> paidBill(StandInServer sv, Map<String, Object> u, String service) {
        for (Map<String, Object> b : sv.table("bills").all())
            if (i(b, "uid") == i(u, "id") && s(b, "service").equals(service) && i(b, "status") == 1) return b;
        return null;
    }

    /** Fails unless the service is paid; returns its bill. */
    static Map<String, Object> requirePaid(StandInServer sv, Map<String, Object> u, String service) {
        Map<String, Object> b = paidBill(sv, u, service);
        if (b == null) throw fail("尚未支付" + s(Config.price(service), "title") + "费用");
        return b;
    }

    static void setPaid(StandInServer sv, Map<String, Object> bill, String channel) {
        bill.put("status", 1);
        bill.put("pay", 1);
        bill.put("result", 1);
        bill.put("_channel", channel);
        bill.put("_paid_time", nowStr());
    }

    /** The service was delivered: the bill is used up. */
    static void consume(Map<String, Object> bill) {
        if (bill != null && i(bill, "status") == 1) bill.put("status", 2);
    }

    /** BillBeanData; coin = the user's coin balance. */
    static JsonObject billJson(StandInServer sv, Map<String, Object> bill) {
        JsonObject o = view(bill);
        o.remove("service");
        o.remove("create_time");
        o.remove("uid");
        o.addProperty("result", i(bill, "status") >= 1 ? 1 : 0);
        o.addProperty("coin", i(sv.table("users").get(i(bill, "uid")), "_coins"));
        return o;
    }

    private Map<String, Object> bill(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> b = sv.table("bills").get(r.num("id"));
        if (b == null || i(b, "uid") != i(u, "id") || !s(b, "key").equals(nz(r.text("key")))) throw fail("订单不存在");
        return b;
    }

    private Object getOrder(Req r) {
        Map<String, Object> u = sv.needUser(r);
        Map<String, Object> price = Config.price(nz(r.text("name")));
        if (price == null) return new Result(804, "未知的服务：" + r.text("name"), null);
        Map<String, Object> b = openBill(sv, u, price);
        return i(b, "status") == 1 ? new Result(801, "服务已支付", billJson(sv, b))
                : new Result(803, "服务尚未支付", billJson(sv, b));
    }

    private Object coinPay(Req r) {
        Map<String, Object> b = bill(r);
        Map<String, Object> u = sv.table("users").get(i(b, "uid"));
        if (i(b, "status") >= 1) return done("订单已经支付", billJson(sv, b));
        if (i(u, "_coins") < i(b, "amount")) throw fail("开搞币不足");
        u.put("_coins", i(u, "_coins") - i(b, "amount"));
        setPaid(sv, b, "coin");
        return done("开搞币支付成功", billJson(sv, b));
    }

    private Object startAlipay(Req r) {
        Map<String, Object> b = bill(r);
        if (i(b, "status") >= 1) throw fail("订单已经支付");
        b.put("_alipay_orders", i(b, "_alipay_orders") + 1);
        // Unlike a real Alipay app-pay order string, this one has no sign or sign_type, and it
        // sends out_trade_no, total_amount and subject as top-level parameters instead of inside
        // biz_content.
        return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=KG" + i(b, "id")
                + "&total_amount=" + i(b, "amount") + ".00&subject=" + s(b, "name") + "&timestamp=" + nowSec();
    }
}
