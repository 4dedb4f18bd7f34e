package com.prilania.vtbwallpaperthree.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.ui.mime.classification.ClassificationActivity;
import com.prilania.vtbwallpaperthree.ui.mime.collection.CollectionActivity;
import com.prilania.vtbwallpaperthree.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prilania.vtbwallpaperthree.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperthree.ui.mime.search.SearchShowActivity;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivitySmokeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tabsAndPagerStayInStep() {
        MainActivity main = start(MainActivity.class, new Intent());
        RadioButton rbOne = main.findViewById(R.id.rb_one);
        RadioButton rbTwo = main.findViewById(R.id.rb_two);
        RadioButton rbMine = main.findViewById(R.id.rb_mine);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertNotNull(rbOne);
        assertNotNull(pager);
        assertTrue(rbOne.isChecked());
        // The three tabs' layouts are inflated into the pager.
        assertNotNull(main.findViewById(R.id.recycler_main));
        assertNotNull(main.findViewById(R.id.recycler_one));
        assertNotNull(main.findViewById(R.id.ll_mine_records));

        rbTwo.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        idle();
        assertTrue(rbMine.isChecked());
        assertFalse(rbTwo.isChecked());
    }

    @Test
    public void otherScreensInflate() {
        assertNotNull(start(SearchActivity.class, new Intent()).findViewById(R.id.recycler_search_one));

        SearchShowActivity show = start(SearchShowActivity.class, new Intent().putExtra("searchKey", "x"));
        assertEquals(View.VISIBLE, show.findViewById(R.id.ll_warn).getVisibility());

        WallpaperEntity wallpaper = new WallpaperEntity();
        wallpaper.setName("n");
        wallpaper.setClasses("c");
        wallpaper.setUrl("http://s1.wallpaper-data.example/img/n.jpg");
        wallpaper.setVtbType("new_wallpaper_data");
        assertNotNull(start(WallpaperDetailsActivity.class, new Intent().putExtra("wallpaperDetails", wallpaper))
                .findViewById(R.id.iv_details));

        assertTitle("c", start(ClassificationActivity.class, new Intent().putExtra("classes", "c")));
        assertTitle("我的收藏", start(CollectionActivity.class, new Intent()));
        assertTitle("浏览记录", start(ExhibitionCollectionActivity.class, new Intent().putExtra("startType", "records")));
    }

    private static void assertTitle(String title, Activity screen) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.topic_title)).getText().toString());
    }
}
