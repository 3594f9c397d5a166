package com.tencent.authsdk.callback;

import android.content.Intent;

/**
 * Stand-in for Tencent's identity SDK (authsdk, not served by any registry here): how the app
 * receives the end of a verification page.
 */
public interface IdentityCallback {
    void onIdentityResult(Intent data);
}
