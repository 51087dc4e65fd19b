/*
 * Prints screens as text step by step; show remembers how many toasts and script log lines it has
 * already reported, so each step lists only what appeared since the one before, and print flattens
 * the view tree into one indented list.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevia.module.platform.vivo.VivoSDK;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android would (the manifest's launcher activity) and prints what the screen
 * shows. With -Dcodes=3,8,-7 it also plays the game script's part on a started game screen.
 * Run: mvn -q test -Dtest=Start [-Dcodes=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private int scriptLines;
    private int toasts;

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Class.forName on the manifest's class name turns the launch intent into a buildable
        // activity class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        show(Robolectric.buildActivity(launcher, launch).setup().get());
        String codes = System.getProperty("codes", "");
        if (codes.isEmpty()) {
            return;
        }
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(game);
        System.out.println("> JSBridge.hideSplash()");
        JSBridge.hideSplash();
        show(game);
        for (String code : codes.split(",")) {
            System.out.println("> new VivoSDK().readMethod(" + code.trim() + ", \"\")");
            // Each entry is trimmed and must be an integer, so "3, 8" works but a non-number
            // throws NumberFormatException.
            new VivoSDK().readMethod(Integer.parseInt(code.trim()), "");
            show(game);
        }
    }

    private void show(Activity activity) {
        // Eight simulated seconds let timed startup steps finish before anything is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print("  ", activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may come from an earlier step; it prints only while still showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            print("    ", dialog.getWindow().getDecorView());
        }
        // Prints only when the count grew since the last show, and then only the newest toast, so
        // two toasts in one step print one line.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // scriptLines is the log index reached last time, so only new ConchJNI lines print.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConchJNI").subList(scriptLines, ShadowLog.getLogsForTag("ConchJNI").size())) {
            System.out.println("  to the script: " + item.msg);
        }
        scriptLines = ShadowLog.getLogsForTag("ConchJNI").size();
        // getNextStartedActivity consumes the intent, so each started activity prints once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("  started: " + next.getComponent().getClassName());
        }
    }

    private static void print(String indent, View view) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Text is flattened to one line and cut at 60 characters plus an ellipsis; a
            // 75-character text prints its first 60.
            System.out.println(indent + view.getClass().getSimpleName() + ": " + (text.length() > 60 ? text.substring(0, 60) + "…" : text));
        } else if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children print at the same indent, so the tree comes out flat.
                print(indent, ((ViewGroup) view).getChildAt(i));
            }
        } else if (!(view instanceof TextView)) {
            // Reached by empty ViewGroups and other leaf views; an empty TextView prints nothing.
            System.out.println(indent + view.getClass().getSimpleName());
        }
    }
}
