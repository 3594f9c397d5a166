package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics SDK (umsdk common), whose served build fails bytecode
 * verification under Robolectric: it only keeps the signed-in account id that the app reports;
 * nothing is sent anywhere.
 */
public final class MobclickAgent {
    private static String profileId;

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    public static String getProfileId() {
        return profileId;
    }
}
