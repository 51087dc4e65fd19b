// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
// Shared by the stand-in ads: loading answers on the main looper, and an empty id fails.
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd {
    private final String id;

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
                    ready();
                }
            }
        });
    }

    protected abstract void ready();

    protected abstract void failed(VivoAdError error);
}
