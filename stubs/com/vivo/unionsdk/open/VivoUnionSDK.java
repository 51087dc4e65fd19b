// Stand-in for the vivo account SDK (sign-in service, not rebuilt here).
// One local stand-in account: it logs in at once, is unverified until the real-name fill-in has
// run, and has no paid order.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static VivoAccountCallback accountCallback;
    private static boolean realNameVerified;

    /** Each init starts a fresh stand-in account. */
    public static void initSdk(Context context, String appId, boolean debug) {
        realNameVerified = false;
        Log.i(TAG, "initSdk " + appId);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        final VivoAccountCallback callback = accountCallback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoAccountLogin("standin_user", "standin_openid", "standin_token");
            }
        });
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("退出游戏?").setCancelable(false)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                }).show();
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoSucc(realNameVerified, realNameVerified ? 18 : 0);
    }

    public static void startRealNameVerify(Activity activity, FillRealNameCallback callback) {
        realNameVerified = true;
        callback.onRealNameStatus(1);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }

    public static void queryMissOrderResult(String openId) {
        Log.i(TAG, "queryMissOrderResult " + openId + ": no paid order");
    }

    public static void jumpGameCenter(Activity activity) {
        // This stub only logs, unlike the vivo SDK, which opens its game center.
        Log.i(TAG, "jumpGameCenter");
    }
}
