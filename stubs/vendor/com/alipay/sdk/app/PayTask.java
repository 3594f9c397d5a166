package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. The served SDK pays through Alipay's own servers, which can't
 * be had here, so no payment ever succeeds: payV2 answers resultStatus 4000 (the order was not paid).
 * Whether a bill is paid is the app server's word alone (on the stand-in server, a test's markPaid).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败（支付宝替身，无支付宝服务）");
        return result;
    }

    /**
     * Fixed here, while the Alipay SDK returns its version.
     */
    public String getVersion() {
        return "stand-in";
    }
}
