package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK, whose served build fails bytecode verification under
 * Robolectric: it only records that the app reported its start; no push channel exists here.
 */
public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private int appStarts;

    private PushAgent() {
    }

    /**
     * Ignores the context, which the real Umeng singleton keeps.
     */
    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
        appStarts++;
    }

    public int getAppStarts() {
        return appStarts;
    }
}
