/*
 * Starts UMeng analytics and reports pause and resume, always against MainActivity.activity, which
 * must be set first.
 */
package demo;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * UMeng analytics for the game screen.
 */
public class UMengSDK {
    public static void init() {
        // The last argument is an empty push secret.
        UMConfigure.init(MainActivity.activity, "YOUR_UMENG_APPKEY", "YOUR_CHANNEL", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void onPause() {
        MobclickAgent.onPause(MainActivity.activity);
    }

    public static void onResume() {
        MobclickAgent.onResume(MainActivity.activity);
    }
}
