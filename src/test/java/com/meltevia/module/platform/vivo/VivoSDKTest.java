/*
 * Robolectric tests that feed numeric codes to VivoSDK.readMethod, or call its callback classes
 * directly, on a started game screen, then check logs, toasts, dialogs, the content view's child
 * count and whether the game finishes. Logs and toasts are reset between tests, so counts start at
 * zero.
 */
package com.meltevia.module.platform.vivo;

import static demo.MainActivityTest.idle;
import static demo.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import demo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {
    private static MainActivity startGame() {
        // Eight simulated seconds let startup finish, including the extra content view that is
        // gone by seven.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8000);
        return game;
    }

    private static int logins() {
        // Any log under VIVO_SDK counts; the tests read a non-zero count as a login having run.
        return ShadowLog.getLogsForTag("VIVO_SDK").size();
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle(0);
    }

    @Test
    public void loginFillsInRealNameOnceThenNothing() {
        MainActivity game = startGame();
        // Code 2 then 3 gives one success toast; a repeat 3 shows nothing more, as the toast count
        // stays at 1.
        new VivoSDK().readMethod(2, "");
        new VivoSDK().readMethod(3, "");
        idle(0);
        assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
        new VivoSDK().readMethod(3, "");
        idle(0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(logins() > 0 && !game.isFinishing());
    }

    @Test
    public void earlyLoginIsDroppedUntilSplashAdEnds() {
        MainActivity game = startGame();
        ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
        // afterSplash is static; clearing it makes login codes act as if a splash ad were still
        // running.
        VivoSDK.afterSplash = false;
        new VivoSDK().readMethod(-2, "");
        idle(0);
        assertEquals(0, logins());
        // Code 4 adds one view over the content; while it is up, code 1001 logs no login, and
        // three seconds later the view is gone and -2 logs in.
        new VivoSDK().readMethod(4, "");
        idle(0);
        assertEquals(2, content.getChildCount());
        new VivoSDK().readMethod(1001, "");
        idle(0);
        assertEquals(0, logins());
        idle(3000);
        assertEquals(1, content.getChildCount());
        new VivoSDK().readMethod(-2, "");
        idle(0);
        assertTrue(logins() > 0);
    }

    @Test
    public void rewardVideoSendsRewardToScript() {
        startGame();
        new VivoSDK().readMethod(8, "");
        idle(0);
        // The reward reaches the script as method 10004, code 93006 and no data key.
        assertTrue(logged("ConchJNI", "CallBackToJS({\"method\":10004,\"code\":93006})"));
    }

    @Test
    public void adCalledAgainWhileTheFirstLoadsShowsEachItsOwnAd() {
        startGame();
        new VivoSDK().readMethod(6, "");
        new VivoSDK().readMethod(6, "");
        new VivoSDK().readMethod(8, "");
        // All four requests are queued before any task runs; each must still complete, with no log
        // under the checked tag, no toast and two reward callbacks.
        new VivoSDK().readMethod(8, "");
        idle(0);
        assertTrue(ShadowLog.getLogsForTag("2023--Interstia").isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(2, ShadowLog.getLogsForTag("ConchJNI").stream().filter(l -> l.msg.contains("93006")).count());
    }

    @Test
    public void bannerOpensAndCloses() {
        MainActivity game = startGame();
        ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
        new VivoSDK().readMethod(7, "");
        idle(0);
        assertEquals(2, content.getChildCount());
        new VivoSDK().readMethod(-7, "");
        // No idle here: code -7 removes the view and clears the static field at once.
        assertEquals(1, content.getChildCount());
        assertNull(MainActivity.unifiedVivoFloatIconAd);
    }

    @Test
    public void adsConsentAgreeSetsUpAdsThenAccountSdk() {
        startGame();
        new VivoSDK().readMethod(1, "MEDIA_1");
        // The consent dialog cannot be dismissed with back; only its buttons close it.
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(logged("VivoManagerHolder", "suceess: MEDIA_1"));
        // Agreeing starts the ad manager with the media id from params, then the account SDK.
        assertTrue(logged("VivoUnionSDK", "initSdk YOUR_APP_ID"));
    }

    @Test
    public void exitDialogCancelKeepsGame() {
        MainActivity game = startGame();
        new VivoSDK().readMethod(-1, "");
        // Code -1 opens an exit dialog whose negative button keeps the game running.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
    }

    @Test
    public void realNameStatusKeepsGameOnlyFor0And1() {
        MainActivity game = startGame();
        new RealNameStatusCallback(new VivoSDK()).onRealNameStatus(0);
        new RealNameStatusCallback(new VivoSDK()).onRealNameStatus(1);
        assertFalse(game.isFinishing());
        // Statuses 0 and 1 keep the game; any other, such as 9 here, finishes it.
        new RealNameStatusCallback(new VivoSDK()).onRealNameStatus(9);
        assertTrue(game.isFinishing());
    }

    @Test
    public void failedRealNameQueryOffersRetryOrExit() {
        MainActivity game = startGame();
        new RealNameInfoCallback(new VivoSDK()).onGetRealNameInfoFailed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // Positive retries login; after a second failure the negative button finishes the game.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(logins() > 0);
        new RealNameInfoCallback(new VivoSDK()).onGetRealNameInfoFailed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void logoutAndLoginCancelClearStack() {
        MainActivity game = startGame();
        new LoginCallback(new VivoSDK()).onVivoAccountLogout(1);
        assertTrue(game.isFinishing());
        // A fresh game is needed because the first one is already finishing.
        game = startGame();
        new LoginCallback(new VivoSDK()).onVivoAccountLoginCancel();
        assertTrue(game.isFinishing());
    }
}
