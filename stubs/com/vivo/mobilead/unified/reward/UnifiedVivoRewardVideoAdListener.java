// Stand-in for the vivo ad SDK (ad service, not rebuilt here).
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();
    void onAdShow();
    void onAdClose();
    void onAdFailed(VivoAdError error);
    void onAdClick();
    void onRewardVerify();
}
