/*
 * Drives the library's ready-made screens under Robolectric and checks what the user sees: the
 * about page, the feedback form, and the privacy and agreement pages. Clicks go through a helper
 * that idles the main looper, so work the click posts, such as toasts and finish, has happened
 * before the assertions. The agreement text is not present right after setup, so shownText polls
 * the web view until its data arrives.
 */
package com.prilania.commonlibrary.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.prilania.vtbwallpaperthree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post work to the main looper; idling runs it so finish and toasts are
        // visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutShowsTheAppAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.topic_title)).getText().toString());
        assertEquals("引擎桌面壁纸", ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The logo must come out as a BitmapDrawable; any other drawable type fails this check.
        assertTrue(((ImageView) about.findViewById(R.id.iv_logo)).getDrawable() instanceof BitmapDrawable);
        click(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackCountsChecksSubmitsAndCopiesQq() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        content.setText("好用");
        // The counter shows typed length over a 200-character limit: the two characters typed give
        // 2/200.
        assertEquals("2/200", ((TextView) feedback.findViewById(R.id.tv_tip)).getText().toString());

        click(feedback, R.id.layout_qq);
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping layout_qq must place the asserted text as the first item of the clipboard's
        // primary clip.
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        content.setText("");
        // Empty text is refused with a prompt toast and the form stays open.
        click(feedback, R.id.tv_commit);
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        content.setText("好用");
        // Non-empty text is accepted: the toast confirms it and the form closes.
        click(feedback, R.id.tv_commit);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Opens the policy screen with a type plus both names the page substitutes into its text.
     */
    private static UserPrivacyOrAgreementActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", type)
                .putExtra("replayAppName", "测试应用")
                .putExtra("replayCompanyName", "测试公司");
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    @Test
    public void privacyLoadsThePolicyOfThisPackageAndChannel() {
        UserPrivacyOrAgreementActivity privacy = open("privacy");
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.topic_title)).getText().toString());
        ShadowWebView web = shadowOf((WebView) privacy.findViewById(R.id.tv_content));
        // The privacy page loads a remote url carrying the package name and channel as query
        // parameters, not local text.
        assertEquals("http://privacy.example/privacy?pkg_name=com.prilania.vtbwallpaperthree&channel=huawei", web.getLastLoadedUrl());
    }

    private static String shownText(UserPrivacyOrAgreementActivity page) throws InterruptedException {
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.tv_content));
        // Tries up to 100 times, 50 ms apart, which is about five seconds, idling the looper
        // between tries so the posted load can run.
        for (int i = 0; i < 100 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the data never arrived, the null here throws and fails the test.
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void agreementFillsInTheNamesAndNoTypeCloses() throws InterruptedException {
        UserPrivacyOrAgreementActivity agreement = open("agreement");
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.topic_title)).getText().toString());
        String text = shownText(agreement);
        assertTrue(text.contains("欢迎使用测试应用") && text.contains("测试公司"));
        // Neither placeholder marker may remain, so every slot was filled.
        assertFalse(text.contains("***") || text.contains("###"));

        Intent unnamed = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class)
                .putExtra("type", "agreement");
        text = shownText(Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, unnamed).setup().get());
        // Without the name extras the page falls back to default names, which shows in the
        // asserted company name.
        assertTrue(text.contains("示例公司"));
        assertFalse(text.contains("***") || text.contains("###"));

        // A null type makes the screen close at once.
        assertTrue(open(null).isFinishing());
    }
}
