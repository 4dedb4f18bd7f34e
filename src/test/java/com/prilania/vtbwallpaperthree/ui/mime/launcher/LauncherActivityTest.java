/*
 * Drives the launch screen under Robolectric, where LauncherActivity shows a consent dialog as
 * soon as it is set up. Each test answers that dialog or taps one of its links, then checks three
 * things: the consent flag in SharedPreferencesUtil, the next started activity, and whether the
 * launcher is finishing. Consent that has been stored must let a second launch go straight to
 * MainActivity without a new dialog.
 */
package com.prilania.vtbwallpaperthree.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbwallpaperthree.ui.mime.main.MainActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * setup() runs create, start and resume, so the consent dialog is already showing when this
     * returns.
     */
    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * Searches the latest dialog's view tree for views whose text contains the link string and
     * clicks the first. If no view matches, get(0) throws and the test fails.
     */
    private static void tap(String link) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, link, View.FIND_VIEWS_WITH_TEXT);
        // Clicking the span's view is enough here because the assertions read the intent the click
        // starts.
        found.get(0).performClick();
    }

    /**
     * Clicks an AlertDialog button, then drains the main looper so that work posted by the click
     * has run before any assertion.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingStoresConsentAndOpensMainAndTheNextLaunchSkipsTheDialog() {
        LauncherActivity launcher = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Robolectric keeps the shown-dialog list for the whole test, so a size of one means this
        // second launch added no dialog.
        LauncherActivity next = launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheAppAndStoresNothing() {
        LauncherActivity launcher = launch();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Null means the launcher started no activity after refusal.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenThePrivacyPolicyAndTheUserAgreement() {
        LauncherActivity launcher = launch();
        tap("《隐私政策》");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("引擎桌面壁纸", privacy.getStringExtra("replayAppName"));
        assertEquals("Example Company", privacy.getStringExtra("replayCompanyName"));
        assertEquals("huawei", privacy.getStringExtra("channelType"));

        // getNextStartedActivity consumed the privacy intent, so the next call returns the intent
        // from this tap.
        tap("《用户协议》");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("引擎桌面壁纸", agreement.getStringExtra("replayAppName"));
        // After two link taps the dialog is still open and no consent has been stored.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
