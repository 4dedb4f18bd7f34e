/*
 * Tests the shared request path end to end under Robolectric: a presenter built like the app's
 * issues a GET through its api wrapper and receives either the parsed body or an APIException. One
 * WallpaperDataServer runs for the whole class and answers the feed urls. Idle.until pumps the
 * main looper until the presenter's hideLoading count or error field shows the request has ended,
 * so the assertions read settled fields.
 */
package com.prilania.commonlibrary.api;

import static org.junit.Assert.assertEquals;

import com.prilania.commonlibrary.base.BaseCommonPresenter;
import com.prilania.commonlibrary.base.BaseView;
import com.prilania.commonlibrary.entitys.APIException;
import com.prilania.vtbwallpaperthree.Idle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import wallpaperdata.WallpaperDataServer;

@RunWith(RobolectricTestRunner.class)
public class ApiBaseWrapperTest {

    /**
     * Base of the feed urls; each test appends a file name to it.
     */
    private static final String FEEDS = "http://s1.wallpaper-data.example/moban/";
    private static WallpaperDataServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before both tests and stopped after them, so the tests share one server.
        server = WallpaperDataServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A presenter as the program's are: it subscribes through newMyConsumer.
     */
    static class Presenter extends BaseCommonPresenter<BaseView> {
        Object value;
        APIException error;
        /**
         * Counts hideLoading calls; the tests treat it as the sign that a request has ended,
         * whether it succeeded or failed.
         */
        int hidden;

        Presenter() {
            // null goes to the base constructor and the view is set right after, so the loading
            // callbacks only count and never touch a screen.
            super(null);
            view = new BaseView() {
                @Override
                public void showLoadingDialog() {
                }

                @Override
                public void hideLoading() {
                    hidden++;
                }
            };
        }

        void fetch(String url) {
            // newMyConsumer subscribes the request with the callback; onNext and onError store
            // what arrives for the test thread to read after Idle.until.
            newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack<Object>() {
                @Override
                public void onNext(Object o) {
                    value = o;
                }

                @Override
                public void onError(APIException e) {
                    error = e;
                }
            });
        }
    }

    @Test
    public void feedArrivesAsItsEntries() {
        Presenter presenter = new Presenter();
        presenter.fetch(FEEDS + "new_wallpaper_data.json");
        // Waits only for hideLoading and then reads value, so the body must already be delivered
        // by the time the loading dialog is hidden.
        Idle.until(() -> presenter.hidden > 0);
        // The JSON array body arrives as a List of Maps: six entries, the first carrying the
        // asserted name.
        List<?> entries = (List<?>) presenter.value;
        assertEquals(6, entries.size());
        assertEquals("夏日祭典", ((Map<?, ?>) entries.get(0)).get("name"));
    }

    @Test
    public void notFoundReachesTheSubscriberAsApiException() {
        Presenter presenter = new Presenter();
        presenter.fetch(FEEDS + "missing.json");
        Idle.until(() -> presenter.error != null);
        // The HTTP status reaches the subscriber as the exception's code, in text form.
        assertEquals("404", presenter.error.getCode());
        // Exactly one hideLoading on failure, so the error path hides the dialog once and not a
        // second time.
        assertEquals(1, presenter.hidden);
    }
}
