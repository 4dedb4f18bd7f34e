/*
 * Tests the mine tab of MainActivity. The tab shows counts of browse records, downloads and
 * collections, has rows that open other screens, and has a row ll_gxh whose visibility depends on
 * the channel. One WallpaperDataServer serves the whole class, started in serve and stopped in
 * stop. start builds MainActivity, waits for the main grid to fill, switches to the mine tab, and
 * only then snapshots the stored feed through a DAO. Tests mark rows of that snapshot and check
 * what the tab shows. App.viterbi_app_channel is static and one test changes it, so restoreChannel
 * puts "huawei" back after every test.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbwallpaperthree.Idle;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.common.App;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.mime.collection.CollectionActivity;
import com.prilania.vtbwallpaperthree.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prilania.vtbwallpaperthree.ui.mime.main.MainActivity;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import wallpaperdata.WallpaperDataServer;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private static WallpaperDataServer server;
    /**
     * Kept as a controller, not as the activity, so tests can drive pause and resume.
     */
    private ActivityController<MainActivity> main;
    private WallpaperDao dao;
    /**
     * Snapshot taken in start after the feed has loaded, so it is non-empty by the time tests
     * index it.
     */
    private List<WallpaperEntity> stored;

    @BeforeClass
    public static void serve() throws Exception {
        server = WallpaperDataServer.startAsProxy();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @After
    public void restoreChannel() {
        App.viterbi_app_channel = "huawei";
    }

    /**
     * Order matters: waiting for the main grid first means the feed is stored before the DAO query
     * at the end reads it.
     */
    private MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = main.get().findViewById(R.id.recycler_main);
        Idle.until(() -> grid.getAdapter().getItemCount() > 0);
        main.get().findViewById(R.id.rb_mine).performClick();
        Idle.until(() -> true);
        dao = new WallpaperDao(main.get());
        stored = dao.getWallpaperInType("new_wallpaper_data", false);
        return main.get();
    }

    /**
     * Returns null when the click starts no activity; the cache-clearing row relies on this.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Idle.until(() -> true);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Asserts that the intent targets the expected class before building that screen from it. A
     * wrong target therefore fails here, not later on a missing view.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Idle.until(() -> true);
        return activity;
    }

    private String text(int id) {
        return ((TextView) main.get().findViewById(id)).getText().toString();
    }

    @Test
    public void countsFollowMarksOnResume() {
        start();
        // With the default "huawei" channel this row is hidden; the "oppo" test below finds it
        // visible.
        assertEquals(View.GONE, main.get().findViewById(R.id.ll_gxh).getVisibility());
        // Marks one browse record, two downloads and one collection. These should read as "1", "2"
        // and "1" once the tab reloads.
        dao.setWallpaperInBrowseRecords(stored.get(0));
        dao.setWallpaperInDownLoad(stored.get(0));
        dao.setWallpaperInDownLoad(stored.get(1));
        dao.setWallpaperInCollection(stored.get(2), true, "我的收藏", "1");
        // The counts are asserted only after pause and resume, so the tab picks up these DAO
        // writes when it resumes.
        main.pause().resume();
        Idle.until(() -> true);
        assertEquals("1", text(R.id.tv_records));
        assertEquals("2", text(R.id.tv_download));
        assertEquals("1", text(R.id.tv_collection));
    }

    @Test
    public void recordsAndDownloadsListThoseWallpapersAndOpenDetails() {
        MainActivity activity = start();
        dao.setWallpaperInBrowseRecords(stored.get(0));
        dao.setWallpaperInDownLoad(stored.get(1));
        int[] rows = {R.id.ll_mine_records, R.id.ll_mine_download};
        String[] types = {"records", "download"};
        // Index i pairs a row, its startType and the stored wallpaper marked for it. Records show
        // stored(0), and downloads show stored(1).
        for (int i = 0; i < 2; i++) {
            Intent intent = click(activity, rows[i]);
            assertEquals(types[i], intent.getStringExtra("startType"));
            ExhibitionCollectionActivity list = open(ExhibitionCollectionActivity.class, intent);
            RecyclerView grid = list.findViewById(R.id.recycler_list);
            assertEquals(1, grid.getAdapter().getItemCount());
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent details = shadowOf(list).getNextStartedActivity();
            assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
            WallpaperEntity shown = (WallpaperEntity) details.getSerializableExtra("wallpaperDetails");
            // Compares by URL; the entity passed to details is a separate object read back from
            // the list.
            assertEquals(stored.get(i).getUrl(), shown.getUrl());
        }
    }

    @Test
    public void otherRowsOpenTheirScreens() {
        // Must be set before start, because the row visibility and the privacy URL read the
        // channel while the tab is built.
        App.viterbi_app_channel = "oppo";
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_gxh).getVisibility());
        open(CollectionActivity.class, click(activity, R.id.ll_mine_collection));
        open(FeedbackActivity.class, click(activity, R.id.ll_mine_message));
        open(AboutActivity.class, click(activity, R.id.ll_mine_about_us));
        // Clearing the cache starts no activity and only shows a toast.
        assertNull(click(activity, R.id.ll_mine_clear));
        assertEquals("清理缓存", ShadowToast.getTextOfLatestToast());

        WebView privacy = open(UserPrivacyOrAgreementActivity.class, click(activity, R.id.ll_mine_yinsi))
                .findViewById(R.id.tv_content);
        // The URL is passed as the assertion message so a failure shows what was loaded. It must
        // end with the channel set above.
        assertTrue(shadowOf(privacy).getLastLoadedUrl(), shadowOf(privacy).getLastLoadedUrl().endsWith("channel=oppo"));
        WebView agreement = open(UserPrivacyOrAgreementActivity.class, click(activity, R.id.ll_mine_tiaokuan))
                .findViewById(R.id.tv_content);
        // The agreement page is loaded as data with a base URL, not from a URL, so the test waits
        // for that call and then checks its text.
        Idle.until(() -> shadowOf(agreement).getLastLoadDataWithBaseURL() != null);
        String text = shadowOf(agreement).getLastLoadDataWithBaseURL().data;
        assertTrue(text.contains("引擎桌面壁纸") && text.contains("示例软件工作室"));
    }
}
