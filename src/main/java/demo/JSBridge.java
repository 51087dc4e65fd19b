/*
 * Forwards activity events to the script as JS calls and closes the splash dialog when asked.
 */
package demo;

import android.content.Intent;

import layaair.game.browser.ConchJNI;

/**
 * Java side of the bridge with the game's script: the activity's events go to the script, and the
 * script calls hideSplash once the game has loaded.
 */
public class JSBridge {
    public static MainActivity mMainActivity;

    public static void hideSplash() {
        // Posted to the UI thread, where dialog calls must run, whatever thread the script calls
        // from.
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void OnActResult(int requestCode, int resultCode, Intent data) {
        // The Intent is not forwarded; codes 1 and RESULT_OK give onActivityResult(1,-1).
        ConchJNI.RunJS("JSBridge.onActivityResult(" + requestCode + "," + resultCode + ")");
    }

    public static void Pause() {
        ConchJNI.RunJS("JSBridge.onPause()");
    }

    public static void Resume() {
        ConchJNI.RunJS("JSBridge.onResume()");
    }
}
