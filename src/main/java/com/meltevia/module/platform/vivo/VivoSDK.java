/*
 * Bridges the host game to the vivo union and ad SDKs: readMethod maps integer commands from the
 * base platform to handlers. Login runs as a chain: login, then a real-name lookup, then either
 * verification or a re-login dialog. The callback classes in this package reach back through the
 * package-private entry points at the end. The static afterSplash flag is set when the splash ad
 * ends or fails, and it gates the login that commands -2 and 1001 ask for.
 */
package com.meltevia.module.platform.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.meltevia.layagame.modulebase.PlatformBase;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.MainActivity;

import sdk.maneger.AdsManager;

import util.SettingSp;

public class VivoSDK extends PlatformBase {
    public static boolean afterSplash;/// splash广告是否播放完毕

    public static long LastVideoTime;
    String TAG = "VIVO_SDK";
    
    @Override
    public void readMethod(int method, String params) {
        // The base class sees every command first. The switch then acts only on the listed codes
        // and ignores the rest.
        super.readMethod(method, params);
        switch (method) {
            case 1: {
                initADSDK(params);
            }
            break;
            case 2: {
                initSDK(params);
            }
            break;
            case 101: // 更多游戏
                moreGame();
                break;
            case 3: // 登录
                login();
                break;

            // Both codes log in only once the splash has ended or failed. Before that the command
            // is dropped, not queued.
            case -2:
            case 1001:
                if(afterSplash){
                    login();
                }
                break;
            case -1:// 退出游戏
                finishApp(params);
                break;
            case 9:
                ICONAD(params);
                break;
            case 4:
                // The splash is shown only when IS_ONLINE is true. Otherwise this path never sets
                // afterSplash.
                if(WindowHelper.IS_ONLINE){
                    SplashAD(params);
                }
                break;
            case 5:
                NativeAD(params);
                break;
            case 6:
                InsertAD(params);
                break;
            case 7:
                BannerAD(params);
                break;
            case 8:
                RewardVideoAd(params);
                break;
            case -7: // 关闭banner广告
                closeBanner(params);
                break;
            default:
                break;
        }

    }
    private void initSDK(String params) {
        // The app id comes from SettingSp with a placeholder default, and params is not used.
        VivoUnionSDK.initSdk(getHostActivity(), SettingSp.getInstance().getStringValue("app_id", "YOUR_APP_ID"), false);
    }
    private void initADSDK(String params) {
        // A non-cancellable consent dialog. params carries the media id that InitAdClickListener
        // hands to the ad manager, and refusing exits the whole process.
        new AlertDialog.Builder(getHostActivity()).setTitle("广告说明")
                .setMessage("游戏中将展示vivo广告，同意后开始游戏")
                .setCancelable(false)
                .setPositiveButton("同意", new InitAdClickListener(this, params))
                .setNegativeButton("拒绝", new ExitConfirmClickListener(this))
                .show();
    }
    private void login() {
        // A fresh LoginCallback is registered before each login, so results come back to this
        // instance.
        VivoUnionSDK.registerAccountCallback(getHostActivity(), new LoginCallback(this));
        VivoUnionSDK.login(getHostActivity());
    }
    private void moreGame() {
        VivoUnionSDK.jumpGameCenter(getHostActivity());
    }

    private void fillRealNameInfo() {
        VivoUnionSDK.startRealNameVerify(getHostActivity(), new RealNameStatusCallback(this));
    }

    private void reLogin() {
        // Non-cancellable, so the user must either retry the login or exit, which clears all
        // activities.
        new AlertDialog.Builder(getHostActivity()).setTitle("提示")
                .setMessage("获取实名信息失败，请重新登录")
                .setCancelable(false)
                .setPositiveButton("重新登录", new RetryClickListener(this))
                .setNegativeButton("退出", new ClearActivitiesClickListener(this))
                .show();
    }

    private void ICONAD(String params){
        AdsManager.oppenBanner();
    }

    private void finishApp(String params) {
        // The union SDK shows the exit prompt. Only its confirm callback finishes MainActivity and
        // kills the process; cancel does nothing.
        VivoUnionSDK.exit(MainActivity.activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                MainActivity.activity.finish();
                System.exit(0);
            }
            @Override
            public void onExitCancel() {
            }
        });
    }

    private void SplashAD(String params) {
        final ViewGroup content = getHostActivity().findViewById(android.R.id.content);
        String positionId = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        // The ad view is kept when ready so the time-over callback can remove it from the content
        // view.
        new UnifiedVivoSplashAd(getHostActivity(), new AdParams.Builder(positionId).build(), new UnifiedVivoSplashAdListener() {
            private View adView;

            @Override
            public void onAdReady(View view) {
                adView = view;
                content.addView(view);
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                // No view was added on failure, so only the flag is set, which releases the
                // pending login.
                afterSplash = true;
            }

            @Override
            public void onAdTimeOver() {
                content.removeView(adView);
                afterSplash = true;
            }
        }).loadAd();
    }

    private void NativeAD(String params) {
        AdsManager.oppenADS_PLAQUE();
    }

    private void InsertAD(String params) {
        AdsManager.oppenADS_PLAQUE();
    }

    private void BannerAD(String params) {
        AdsManager.oppenBanner();
    }

    private void closeBanner(String params) {
        // Nulling the field after destroy makes a second call a no-op.
        if (MainActivity.unifiedVivoFloatIconAd != null) {
            MainActivity.unifiedVivoFloatIconAd.destroy();
            MainActivity.unifiedVivoFloatIconAd = null;
        }
    }

    private void RewardVideoAd(String params) {
        // Unlike the other ad commands, this one passes m_JsCAll on to AdsManager.
        AdsManager.oppenADS_VIDEO(m_JsCAll);
    }

    private void addiction(){
        Log.d(TAG,"捕获用户信息");
        // RealNameInfoCallback sends the result to onRealNameRequired or onRealNameQueryFailed.
        VivoUnionSDK.getRealNameInfo(getHostActivity(), new RealNameInfoCallback(this));
    }

    // Entry points for the SDK callbacks and dialog listeners in this package
    Activity getHostActivity() {
        // Every dialog and SDK call in this class uses this static activity, so it must be set
        // before any command arrives.
        return MainActivity.activity;
    }

    void onLoginSuccess() {
        addiction();
    }

    void onRealNameRequired() {
        fillRealNameInfo();
    }

    void onRealNameQueryFailed() {
        reLogin();
    }

    void onRealNameDialogConfirmed() {
        login();
    }

    void initVivoAd(String params) {
        // params is ignored; InitAdClickListener passes null after the ad manager is set up.
        initSDK(params);
    }
}
