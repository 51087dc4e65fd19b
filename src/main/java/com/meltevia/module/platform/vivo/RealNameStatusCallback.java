/*
 * Reports the real-name verification outcome with a short toast, then closes every activity unless
 * the user was already verified or has just passed.
 */
package com.meltevia.module.platform.vivo;

import android.widget.Toast;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.vivo.unionsdk.open.FillRealNameCallback;

class RealNameStatusCallback implements FillRealNameCallback {
    RealNameStatusCallback(final VivoSDK sdk) {
        this.sdk = sdk;
    }

    private final VivoSDK sdk;

    @Override
    public void onRealNameStatus(int status) {
        // Codes 0 to 5 each map to one toast. Any other code shows nothing but still reaches the
        // shutdown check below.
        switch (status) {
            case 0:
                Toast.makeText(sdk.getHostActivity(), "用户已实名制", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(sdk.getHostActivity(), "实名制成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(sdk.getHostActivity(), "实名制失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(sdk.getHostActivity(), "实名状态未知", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(sdk.getHostActivity(), "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(sdk.getHostActivity(), "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                break;
        }

        // Only 0 (already verified) and 1 (verified now) let the game go on. For example, 2, 4 or
        // an unlisted 7 all clear the stack.
        if (status != 0 && status != 1) {
            ActiivtyStack.getScreenManager().clearAllActivity();
        }
    }
}
