// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
// The float icon is a small plain square over the activity's content.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd extends StandInAd {
    private final UnifiedVivoFloatIconAdListener listener;
    private View view;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        super(params.getPositionId());
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    @Override
    protected void ready() {
        listener.onAdReady();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    public void showAd(Activity activity, int x, int y) {
        // The square gets no click handler, so this stub never calls onAdClick, unlike the vivo
        // SDK, which reports a tap on its float icon through that callback.
        view = new View(activity);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(view, params);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            listener.onAdClose();
        }
    }
}
