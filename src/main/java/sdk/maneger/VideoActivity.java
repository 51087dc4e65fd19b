/*
 * Loads a vivo rewarded video ad for the game's JavaScript side, shows it as soon as its material
 * is ready, and reports a verified reward back through the JsCall passed in. All state is static,
 * so the ad, its builder and the media listener are shared by every caller, and the Activity
 * lifecycle plays no part. showVid can show the stored ad later and then clears it, so it shows
 * each loaded ad at most once.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.meltevia.layagame.modulebase.JsCall;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.MainActivity;

import util.SettingSp;

public class VideoActivity extends Activity {
    public static boolean isShow=false;

    /**
     * Replaced on every loadVideo call, so it only ever holds the parameters of the most recent
     * ad.
     */
    public static AdParams.Builder builder;
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    public static SurfaceView mView;
    public static View AdView;







    /**
     * The position id is read from SettingSp under video_position_id, and the literal default is
     * used when nothing is stored.
     */
    public static void loadVideo(JsCall jsCall) {
        String positionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        builder = new AdParams.Builder(positionId);
        builder.setWxAppid("开发者自己的微信appid");
        // A final one-element array lets the anonymous listener reach the ad object, which is only
        // assigned after the constructor returns.
        final UnifiedVivoRewardVideoAd[] ad = new UnifiedVivoRewardVideoAd[1];
        mVivoVideoAd = ad[0] = new UnifiedVivoRewardVideoAd(MainActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                //广告素材加载完成，可以在合适的时机进行播放，或者直接调用播放逻辑。
                if (null!=mVivoVideoAd) {
                    ad[0].showAd(MainActivity.activity);
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Toast.makeText(MainActivity.activity, "视频加载失败...",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                // This callback is the only path that reports the reward to the JavaScript side.
                jsCall.CallBackToJS(10004, 93006, null);
            }
        });
        // The media listener is attached after loadAd, and every loaded ad shares the same static
        // instance.
        mVivoVideoAd.loadAd();
        mVivoVideoAd.setMediaListener(mediaListener);
    }


    public static MediaListener mediaListener = new MediaListener() {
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
        }

        @Override
        public void onVideoCached() {
        }
    };

    /**
     * Shows whatever ad loadVideo last stored, then nulls the field. A second call before the next
     * load shows the failure toast instead.
     */
    public static void showVid(){
        if(null !=mVivoVideoAd){
            mVivoVideoAd.showAd(MainActivity.activity);
            mVivoVideoAd=null;
        }else{
            Toast.makeText(MainActivity.activity, "视频加载失败...",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
