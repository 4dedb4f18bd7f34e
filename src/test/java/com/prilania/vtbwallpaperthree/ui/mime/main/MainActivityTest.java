/*
 * Tests MainActivity's tabs and bottom navigation against a local feed from WallpaperDataServer.
 * That server is started as a proxy before each test and stopped after it, so a test can stop it
 * early to simulate an unreachable feed. load builds the activity and hands Idle.until the check
 * that the main grid has items. list forces a measure and layout so RecyclerView binds view
 * holders. Without that layout, findViewHolderForAdapterPosition in click and the class-name loop
 * would return null. click taps a bound row and returns the intent the tap started.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.vtbwallpaperthree.Idle;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.mime.classification.ClassificationActivity;
import com.prilania.vtbwallpaperthree.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wallpaperdata.WallpaperDataServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private WallpaperDataServer server;
    /**
     * Set by load or directly by a test; each test builds its own activity.
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = WallpaperDataServer.startAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Measuring with 0, 0 gives UNSPECIFIED specs, and laying out at 1080 by 1920 gives a
     * screen-sized viewport. Only rows that fall inside that viewport get holders.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView recycler = activity.findViewById(id);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    private void load() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> list(main, R.id.recycler_main).getAdapter().getItemCount() > 0);
    }

    /**
     * Throws NullPointerException if the position lies outside the laid-out rows. The returned
     * intent is consumed from the shadow's queue.
     */
    private static Intent click(Activity activity, RecyclerView recycler, int position) {
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedsAreStoredThenTabOneShows81AndTabTwoOneEntryPerClass() {
        load();
        // The DAO reads the stored feed type directly, so the network result has been written to
        // the database before the grid is counted.
        assertEquals(12, new WallpaperDao(main).getWallpaperInType("new_wallpaper_data", false).size());
        assertEquals(81, list(main, R.id.recycler_main).getAdapter().getItemCount());

        RecyclerView classes = list(main, R.id.recycler_one);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            // Each row view of recycler_one is itself a TextView, hence the cast.
            names.add(((TextView) classes.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        assertEquals(Arrays.asList("风景", "动漫", "萌宠", "城市"), names);
        // The loading dialog shown during the fetch has been dismissed once data arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unreachableFeedClosesLoadingAndShowsTheError() {
        // The server is stopped before the activity is built, so the very first request fails.
        server.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the error toast, whose text the callback prefixes with the fixed string
        // checked below.
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("SimpleMyCallBack onError:"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A feed error leaves the activity open, with only the toast and a closed dialog.
        assertFalse(main.isFinishing());
    }

    @Test
    public void radioButtonsAndPagerStayInStep() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Checks the sync one way, from button to pager; the next two lines check pager to button,
        // with rb_two unchecked once the pager moves to index 2.
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void tabOneItemOpensDetailsAndSearchIconOpensSearch() {
        load();
        // Position 5 lies inside the 1080 by 1920 viewport that list laid out.
        Intent details = click(main, list(main, R.id.recycler_main), 5);
        assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
        WallpaperEntity wallpaper = (WallpaperEntity) details.getSerializableExtra("wallpaperDetails");
        // Looking up the opened wallpaper's name in the stored feed finds exactly one row.
        assertEquals(1, new WallpaperDao(main).getWallpaperInLike("new_wallpaper_data", wallpaper.getName()).size());

        main.findViewById(R.id.iv_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabTwoEntryOpensItsClassWhoseItemOpensDetails() {
        load();
        // Position 2 is "萌宠" in the class order asserted in the first test; it is passed on as the
        // "classes" extra.
        Intent open = click(main, list(main, R.id.recycler_one), 2);
        assertEquals("萌宠", open.getStringExtra("classes"));
        ClassificationActivity screen = Robolectric.buildActivity(ClassificationActivity.class, open).setup().get();
        RecyclerView grid = list(screen, R.id.recycler_list);
        // Two items of that class appear in the classification grid, and tapping either one opens
        // its details.
        assertEquals(2, grid.getAdapter().getItemCount());
        Intent details = click(screen, grid, 1);
        assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("萌宠", ((WallpaperEntity) details.getSerializableExtra("wallpaperDetails")).getClasses());
    }
}
