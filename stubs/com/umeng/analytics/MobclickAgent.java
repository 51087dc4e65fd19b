// Stand-in for the UMeng analytics SDK (analytics service, not rebuilt here): logs what it is given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Only logs here, unlike UMeng's session tracking.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause " + context);
    }
}
