/*
 * Receives union SDK account events. A successful login hands control back to the host so it can
 * look up real-name info, while a logout or a cancelled login closes every activity on the stack.
 */
package com.meltevia.module.platform.vivo;

import android.util.Log;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.vivo.unionsdk.open.VivoAccountCallback;

class LoginCallback implements VivoAccountCallback {
    LoginCallback(final VivoSDK sdk) {
        this.sdk = sdk;
    }

    private final VivoSDK sdk;

    @Override
    public void onVivoAccountLogin(String username, String openid, String authtoken) {
        Log.d(sdk.TAG, username + "---" + openid);
        System.out.println("登录成功");
        sdk.onLoginSuccess();
    }

    @Override
    public void onVivoAccountLogout(int errorMsgCode) {
        Log.d(sdk.TAG, "登录失败---状态码：" + errorMsgCode);
        // A logout reported here is handled like a failed login and tears the app down.
        ActiivtyStack.getScreenManager().clearAllActivity();
    }

    @Override
    public void onVivoAccountLoginCancel() {
        Log.d(sdk.TAG, "取消登录：");
        ActiivtyStack.getScreenManager().clearAllActivity();
    }
}
