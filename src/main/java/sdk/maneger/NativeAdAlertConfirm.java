/*
 * Keeps the activity passed at construction; it defines nothing else.
 */
package sdk.maneger;

import android.app.Activity;

public class NativeAdAlertConfirm {
    private final Activity activity;

    public NativeAdAlertConfirm(Activity activity) {
        this.activity = activity;
    }
}
