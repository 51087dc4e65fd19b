/*
 * Robolectric tests of the consent screen PrivacyActivity1 and the splash loadingActivity. Consent
 * is the Hilp_agree key in the SPUtils file: with it set, the privacy screen moves straight on to
 * the game; without it, the player must agree first, and agreeing leads through the splash panel
 * to the game.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static demo.MainActivityTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meltevia.layagame.modulebase.Utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndSplashTest {
    @Test
    public void newUserAgreeStoresConsentAndOpensSplash() {
        PrivacyActivity1 privacy = Robolectric.buildActivity(PrivacyActivity1.class).setup().get();
        // A new player sees the agree and refuse buttons.
        assertEquals(View.VISIBLE, privacy.findViewById(com.xmbt.mnhtfj.meta.R.id.bottom_btn).getVisibility());
        privacy.agree.performClick();
        // Agreeing writes the key and opens the splash, not the game directly.
        assertTrue(SPUtils.contains(privacy, "Hilp_agree"));
        assertEquals(loadingActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void newUserRefuseClosesWithoutConsent() {
        PrivacyActivity1 privacy = Robolectric.buildActivity(PrivacyActivity1.class).setup().get();
        privacy.refuse.performClick();
        // Refusing closes the screen without storing consent or starting anything.
        assertTrue(privacy.isFinishing());
        assertFalse(SPUtils.contains(privacy, "Hilp_agree"));
        assertNull(shadowOf(privacy).getNextStartedActivity());
    }

    @Test
    public void returningUserGoesToGame() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "Hilp_agree", true);
        PrivacyActivity1 privacy = Robolectric.buildActivity(PrivacyActivity1.class).setup().get();
        // With consent stored, the splash is skipped and the game starts at once.
        assertEquals(MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void secondVisitShowsOnlyKnow() {
        // The secoundIn extra overrides the stored-consent redirect: the screen stays, showing
        // only the scound panel, whose know button closes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity1.class).putExtra("secoundIn", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "Hilp_agree", true);
        PrivacyActivity1 privacy = Robolectric.buildActivity(PrivacyActivity1.class, intent).setup().get();
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertEquals(View.GONE, privacy.findViewById(com.xmbt.mnhtfj.meta.R.id.bottom_btn).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(com.xmbt.mnhtfj.meta.R.id.scound).getVisibility());
        privacy.know.performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void splashConsentPanelShowsAgreementsAndConfirmOpensGameAfterFourSeconds() throws Exception {
        loadingActivity splash = Robolectric.buildActivity(loadingActivity.class).setup().get();
        // The consent panel is added after a short delay and is present by 100 ms.
        assertNull(splash.findViewById(com.jq.hyqzyjgame.vivo.R.id.qued));
        idle(100);
        assertNotNull(splash.findViewById(com.jq.hyqzyjgame.vivo.R.id.qued));

        // tv_yinsi2 opens the yhsyxy.txt dialog and tv_xieyi1 the yszc.txt dialog.
        splash.findViewById(com.jq.hyqzyjgame.vivo.R.id.tv_yinsi2).performClick();
        assertDialog("用户服务协议", MainActivity.getString(splash.getAssets().open("yhsyxy.txt")));
        splash.findViewById(com.jq.hyqzyjgame.vivo.R.id.tv_xieyi1).performClick();
        assertDialog("隐私政策", MainActivity.getString(splash.getAssets().open("yszc.txt")));

        splash.findViewById(com.jq.hyqzyjgame.vivo.R.id.qued).performClick();
        assertNull(splash.findViewById(com.jq.hyqzyjgame.vivo.R.id.qued));
        // Confirming removes the panel and starts the game exactly 4000 ms later: nothing at 3999,
        // the start at 4000.
        idle(3999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    static void assertDialog(String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks the latest dialog, so the dialog under test must be the last one shown.
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(com.jq.hyqzyjgame.vivo.R.id.tv_title)).getText().toString());
        assertEquals(content, ((TextView) dialog.findViewById(com.jq.hyqzyjgame.vivo.R.id.tv_content)).getText().toString());
        // Both policy dialogs size their window to 800 by 800 pixels.
        assertEquals(800, dialog.getWindow().getAttributes().width);
        assertEquals(800, dialog.getWindow().getAttributes().height);
    }
}
