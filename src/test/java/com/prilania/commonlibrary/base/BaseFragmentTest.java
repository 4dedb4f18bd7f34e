/*
 * Tests the fragment base class's lifecycle rules under Robolectric. A Page fragment counts its
 * initView and bindEvent calls and registers a presenter whose call sets a flag. The page is added
 * to a minimal Host activity, detached, reattached, and the host is then destroyed, checking that
 * the view and the setup calls are not repeated and that the presenter is released at the end.
 */
package com.prilania.commonlibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prilania.vtbwallpaperthree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Minimal host that only supplies a fragment manager and the content container.
     */
    public static class Host extends BaseActivity<BasePresenter> {
        @Override
        public void initView() {
        }

        @Override
        public void bindEvent() {
        }

        @Override
        public void onClick(View v) {
        }
    }

    public static class Page extends BaseFragment<BasePresenter> {
        int initViews;
        int bindEvents;
        boolean unsubscribed;

        @Override
        public void initView() {
            initViews++;
            // The lambda stands in as the presenter; its one method sets unsubscribed, which
            // destroying the host must trigger.
            createPresenter(() -> unsubscribed = true);
        }

        @Override
        public void bindEvent() {
            bindEvents++;
        }

        @Override
        public int onSetLayoutId() {
            // Any existing layout works, since the test looks only at view identity.
            return R.layout.activity_about;
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Test
    public void layoutIsBoundOnceAndPresenterUnsubscribedOnDestroy() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Page page = new Page();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View first = page.getView();
        // Once attached, the base's mContext is the hosting activity itself.
        assertSame(controller.get(), page.mContext);

        // Detaching destroys the fragment's view and attaching runs onCreateView again, so the
        // checks below require the base to return the view it built the first time and not to
        // rerun its setup.
        controller.get().getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertSame(first, page.getView());
        assertEquals(1, page.initViews);
        assertEquals(1, page.bindEvents);

        // Destroying the activity takes the fragment through its own destroy, where the presenter
        // must be released.
        controller.destroy();
        assertTrue(page.unsubscribed);
    }
}
