/*
 * Robolectric tests of the game activity's startup, offline start, splash, policy dialogs and
 * helpers, plus ActiivtyStack and WindowHelper; idle and logged are shared with VivoSDKTest. Time
 * is simulated, so waits are made by moving the main looper's clock.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import layaair.game.config.config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public static void idle(long ms) {
        // idleFor advances the paused main looper's clock by ms and runs the tasks that fall due;
        // 0 runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Substring match against any message under the tag; a tag with no logs gives false.
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void gameStartsEngineLogsInAndForwardsLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity game = controller.get();
        ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
        assertTrue(game.isLoad);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        idle(1000);
        // At one second an extra view sits over the content, and by seven seconds it is gone.
        assertEquals(2, content.getChildCount());
        idle(6000);
        assertEquals(1, content.getChildCount());
        // Startup loads the game script, reports role info, queries missed orders and logs SDK
        // setup success.
        assertTrue(logged("GameEngine", "gameUrl=http://stand.alone.version/index.js"));
        assertTrue(logged("VivoUnionSDK", "reportRoleInfo 角色ID/角色等级/角色名称/区服ID/区服名称"));
        assertTrue(logged("VivoUnionSDK", "queryMissOrderResult standin_openid"));
        assertTrue(logged("SDKInit", "suceess"));
        controller.pause();
        // One pause reaches the engine, the script and analytics.
        assertTrue(logged("GameEngine", "pause") && logged("ConchJNI", "JSBridge.onPause()") && logged("MobclickAgent", "onPause"));
        game.onActivityResult(MainActivity.AR_CHECK_UPDATE, Activity.RESULT_OK, null);
        // AR_CHECK_UPDATE is 1 and RESULT_OK is -1, hence the (1,-1) the script receives.
        assertTrue(logged("ConchJNI", "JSBridge.onActivityResult(1,-1)"));
    }

    @Test
    public void offlineStartShowsNetworkDialogAndNoCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes startup skip loading and show the connection dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(game.isLoad);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("连接失败，请检查网络或与开发商联系", shadowOf(dialog).getTitle().toString());
        // Its negative button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void hideSplashDismissesSplash() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Works right after setup, so setup has set JSBridge.mMainActivity; idle(0) runs the
        // posted dismiss.
        JSBridge.hideSplash();
        idle(0);
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void scriptOpensPolicyAndAgreementDialogs() throws Exception {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.showyszc();
        // The asset is read with the same getString, so the dialog must show the file with its
        // lines normalised that way.
        PrivacyAndSplashTest.assertDialog("隐私政策", MainActivity.getString(game.getAssets().open("yszc.txt")));
        MainActivity.showyhxy();
        PrivacyAndSplashTest.assertDialog("用户服务协议", MainActivity.getString(game.getAssets().open("yhsyxy.txt")));
    }

    @Test
    public void getStringEndsEveryLineAndGetTimeIsToday() {
        // Each line ends in \n, the last one too, and \r\n becomes \n: "a\r\nb" gives "a\nb\n"; an
        // empty stream gives an empty string.
        assertEquals("a\nb\n", MainActivity.getString(new ByteArrayInputStream("a\r\nb".getBytes())));
        assertEquals("", MainActivity.getString(new ByteArrayInputStream(new byte[0])));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), new MainActivity().GetTime());
    }

    @Test
    public void clearAllActivityFinishesOnlyWhatIsStillPushed() {
        Activity kept = Robolectric.buildActivity(Activity.class).setup().get();
        Activity cleared = Robolectric.buildActivity(Activity.class).setup().get();
        ActiivtyStack.getScreenManager().pushActivity(kept);
        ActiivtyStack.getScreenManager().pushActivity(cleared);
        // kept sits at the bottom of the stack, so its removal shows popActivity works anywhere,
        // and clearAllActivity then finishes only cleared.
        ActiivtyStack.getScreenManager().popActivity(kept);
        ActiivtyStack.getScreenManager().clearAllActivity();
        assertTrue(cleared.isFinishing());
        assertFalse(kept.isFinishing());
    }

    @Test
    public void isWhiteTurnsOnlineOffOnlyForIsWhite1() {
        config.GetInstance().init(new ByteArrayInputStream("IsWhite=1".getBytes()));
        // Config is reloaded from an in-memory stream each time; the flag follows IsWhite, 1
        // giving offline and 0 online.
        WindowHelper.isWhite(null);
        assertFalse(WindowHelper.IS_ONLINE);
        config.GetInstance().init(new ByteArrayInputStream("IsWhite=0".getBytes()));
        WindowHelper.isWhite(null);
        assertTrue(WindowHelper.IS_ONLINE);
    }
}
