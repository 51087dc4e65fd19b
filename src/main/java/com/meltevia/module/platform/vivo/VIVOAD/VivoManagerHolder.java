/*
 * Builds a vivo ad config from the media id and starts the vivo ad manager with it, reporting the
 * outcome only to the log.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Sets up the vivo ad manager once the player has agreed to the ads consent dialog.
 */
public class VivoManagerHolder {
    public static void init(Application application, final String mediaId) {
        VAdConfig config = new VAdConfig.Builder().setMediaId(mediaId).setDebug(false).build();
        // Neither outcome goes back to the caller or the script; the success log carries the media
        // id, which the consent test checks.
        VivoAdManager.getInstance().init(application, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("VivoManagerHolder", "suceess: " + mediaId);
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e("VivoManagerHolder", "failed: " + error.toString());
            }
        });
    }
}
