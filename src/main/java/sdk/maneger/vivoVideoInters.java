/*
 * Requests a vivo interstitial video ad and plays it once the video has been cached. Each show()
 * call builds a fresh ad with a fixed position id and stores it in a static field. It attaches the
 * ad listener and a media listener, then starts the load. Playback is triggered by the caching
 * callback. Closing the ad or a video error releases the stored reference, while a failed load is
 * only logged.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.MainActivity;

public class vivoVideoInters extends Activity {
    private static final String TAG = "InterstialActivity";

    public static AdParams imageAdParams;
    public static AdParams videoAdParams;
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;

    private static  FrameLayout mFrameLayout;

    private static VivoNativeAd mVivoNativeAd;

    private static UnifiedVivoInterstitialAd mInterstitialVideoAd;
    public static boolean isClick=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void handlerBidding(int adId){
    }


    public static void show(){
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        // The listeners read the ad through this final array slot, because the ad is assigned only
        // after they have been created.
        final UnifiedVivoInterstitialAd[] ad = new UnifiedVivoInterstitialAd[1];
        mInterstitialVideoAd = ad[0] = new UnifiedVivoInterstitialAd(MainActivity.activity, builder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                //广告素材加载完成，可以调用展示接口。
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                // The reference is released only if it still points at this ad, so a newer ad
                // created by a later show() survives an older one closing.
                if (mInterstitialVideoAd == ad[0]) mInterstitialVideoAd = null;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023--vivoVideoInters22", "onAdFailed---2222--"+vivoAdError.toString());
            }
        });
        // The media listener is set before loading starts, so it is already attached when caching
        // completes.
        mInterstitialVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoCached() {
                //视频缓存完成时调用，在合适的时机进行展示
                ad[0].showVideoAd(MainActivity.activity);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                // The identity check keeps an error on an outdated ad from clearing a newer ad
                // stored in the field.
                if (mInterstitialVideoAd == ad[0]) mInterstitialVideoAd = null;

            }
        });
        //加载全屏广告
        mInterstitialVideoAd.loadVideoAd();
    }
}
