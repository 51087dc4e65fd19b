package com.meltevia.module.platform.vivo;

import android.content.DialogInterface;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;

/**
 * Closes every activity in the stack, whichever dialog button is passed.
 */
class ClearActivitiesClickListener implements DialogInterface.OnClickListener {
    ClearActivitiesClickListener(final VivoSDK sdk) {
        this.sdk = sdk;
    }

    private final VivoSDK sdk;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ActiivtyStack.getScreenManager().clearAllActivity();
    }
}
