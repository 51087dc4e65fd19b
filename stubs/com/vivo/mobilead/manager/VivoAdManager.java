// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    /**
     * The application is ignored here; the vivo SDK uses it to initialise.
     */
    public void init(Application application, VAdConfig config, final VInitCallback callback) {
        new StandInAd(config.getMediaId()) {
            @Override
            protected void ready() {
                callback.suceess();
            }

            @Override
            protected void failed(VivoAdError error) {
                callback.failed(error);
            }
        }.load();
    }
}
