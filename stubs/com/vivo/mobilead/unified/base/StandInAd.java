// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
// Shared by the stand-in ads: loading answers on the main looper, an empty id fails, and only a
// loaded ad can be shown.
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd {
    private final String id;
    private boolean loaded;

    protected StandInAd(String id) {
        this.id = id;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    failed(new VivoAdError(402, "empty id"));
                } else {
                    loaded = true;
                    ready();
                }
            }
        });
    }

    /** An ad not yet loaded is not shown: it reports a failure instead. */
    protected boolean canShow() {
        if (!loaded) {
            failed(new VivoAdError(-1, "not loaded"));
        }
        return loaded;
    }

    protected abstract void ready();

    protected abstract void failed(VivoAdError error);
}
