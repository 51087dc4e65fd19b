/*
 * Static ad entry points; init only logs and the other three each hand off to another class.
 */
package sdk.maneger;

import android.util.Log;

import com.meltevia.layagame.modulebase.JsCall;

import demo.MainActivity;

/**
 * The ad entry points that VivoSDK's codes open.
 */
public class AdsManager {
    public static void adsInit() {
        Log.d("AdsManager", "adsInit");
    }

    /** The float icon ad is the only banner-like ad. */
    public static void oppenBanner() {
        MainActivity.showVivoIcon();
    }

    public static void oppenADS_PLAQUE() {
        VideoInterstitialAd.show();
    }

    public static void oppenADS_VIDEO(JsCall jsCall) {
        // The JsCall goes along so the video's result can reach the script.
        VideoActivity.loadVideo(jsCall);
    }
}
