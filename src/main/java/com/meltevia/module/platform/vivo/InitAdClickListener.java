/*
 * Dialog listener for the ad-consent prompt: on any button it sets up the ad manager with the
 * given media id, then runs the union SDK init through the host.
 */
package com.meltevia.module.platform.vivo;

import android.content.DialogInterface;

import com.meltevia.module.platform.vivo.VIVOAD.VivoManagerHolder;

class InitAdClickListener implements DialogInterface.OnClickListener {
    InitAdClickListener(final VivoSDK sdk, final String mediaId) {
        this.sdk = sdk;
        this.mediaId = mediaId;
    }

    private final VivoSDK sdk;
    private final String mediaId;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        VivoManagerHolder.init(sdk.getHostActivity().getApplication(), mediaId);
        // initVivoAd ignores its argument, so passing null is harmless.
        sdk.initVivoAd(null);
    }
}
