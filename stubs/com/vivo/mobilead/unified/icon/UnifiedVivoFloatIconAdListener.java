// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();
    void onAdClick();
    void onAdShow();
    void onAdFailed(VivoAdError error);
    void onAdClose();
}
