/*
 * Dialog listener for the re-login prompt: on any button it asks the host to log in again, which
 * restarts the real-name checks.
 */
package com.meltevia.module.platform.vivo;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    RetryClickListener(final VivoSDK sdk) {
        this.sdk = sdk;
    }

    private final VivoSDK sdk;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        sdk.onRealNameDialogConfirmed();
    }
}
