/*
 * Handles the real-name lookup result: an unverified user is sent on to verification, and a failed
 * lookup makes the host show a re-login dialog.
 */
package com.meltevia.module.platform.vivo;

import android.util.Log;

import com.vivo.unionsdk.open.VivoRealNameInfoCallback;

class RealNameInfoCallback implements VivoRealNameInfoCallback {
    RealNameInfoCallback(final VivoSDK sdk) {
        this.sdk = sdk;
    }

    private final VivoSDK sdk;

    @Override
    public void onGetRealNameInfoSucc(boolean isRealName, int age) {
        // A verified user needs no action, so age is never read.
        if (!isRealName) {
            Log.d("addiction", "onGetRealNameInfoSucc: ");
            sdk.onRealNameRequired();
        }
    }

    @Override
    public void onGetRealNameInfoFailed() {
        Log.d("addiction", "onGetRealNameInfoFailed: ");
        sdk.onRealNameQueryFailed();
    }
}
