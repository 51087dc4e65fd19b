/*
 * Dialog listener that shuts the app down whichever button is pressed: it clears the activity
 * stack, finishes the host activity, then kills the process with exit code zero.
 */
package com.meltevia.module.platform.vivo;

import android.content.DialogInterface;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;

class ExitConfirmClickListener implements DialogInterface.OnClickListener {
    ExitConfirmClickListener(final VivoSDK sdk) {
        this.sdk = sdk;
    }

    private final VivoSDK sdk;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ActiivtyStack.getScreenManager().clearAllActivity();
        sdk.getHostActivity().finish();
        System.exit(0);
    }
}
