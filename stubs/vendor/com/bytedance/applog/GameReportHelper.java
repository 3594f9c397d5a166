package com.bytedance.applog;

/**
 * Stand-in for the ByteDance analytics SDK's purchase report (not served by any registry here):
 * it logs the report and sends nothing.
 */
public final class GameReportHelper {
    private GameReportHelper() {
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
            String currency, boolean success, int amount) {
        android.util.Log.i("GameReportHelper", "purchase " + type + "/" + name + " id=" + id + " x" + num
                + " " + channel + " " + amount + " " + currency + " success=" + success);
    }
}
