package com.tencent.authsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.authsdk.callback.IdentityCallback;

/**
 * Stand-in for Tencent's identity SDK (authsdk, not served by any registry here). It has no face or
 * ID-card check: its page closes at once and hands the app a result without a local status or ID-card
 * data. The verdict is the server's alone (on the stand-in server, a test's setIdentityVerdict), and
 * the app reads it from its own server.
 */
public final class AuthSDKApi {
    private AuthSDKApi() {
    }

    public static void startMainPage(Activity activity, AuthConfig config, IdentityCallback callback) {
        Intent result = new Intent().putExtra("index_back", false);
        new Handler(Looper.getMainLooper()).post(() -> callback.onIdentityResult(result));
    }
}
