package com.bytedance.applog;

/**
 * Stand-in for the ByteDance analytics SDK (not served by any registry here): it only remembers
 * the user id the app reports; nothing is sent anywhere.
 */
public final class AppLog {
    private static volatile String userUniqueId;

    private AppLog() {
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static String getUserUniqueID() {
        return userUniqueId;
    }
}
