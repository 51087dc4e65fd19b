/*
 * A plain full-screen dialog filled with one solid colour, shown by showSplash and closed by
 * dismissSplash.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Full-screen splash over the game screen until the game's script calls JSBridge.hideSplash().
 */
public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(250, 235, 200));
        setContentView(view);
        // Not cancelable, so the back key does not close it; only dismissSplash does.
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }
}
