package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics SDK (umeng common), whose served build fails bytecode
 * verification under Robolectric: it only remembers the signed-in account the app reports;
 * nothing is sent anywhere.
 */
public final class MobclickAgent {
    private static volatile String profileId;

    private MobclickAgent() {
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }
}
