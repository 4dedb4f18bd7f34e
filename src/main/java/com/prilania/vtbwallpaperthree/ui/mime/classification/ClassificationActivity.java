/*
 * Lists the stored wallpapers of one class from the "new_wallpaper_data" feed, with the "classes"
 * extra serving as both title and query filter.
 */
package com.prilania.vtbwallpaperthree.ui.mime.classification;

import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.ui.mime.WallpaperListActivity;

import java.util.List;

/**
 * The wallpapers of one class, named by the "classes" extra.
 */
public class ClassificationActivity extends WallpaperListActivity {

    @Override
    protected String getScreenTitle() {
        return getIntent().getStringExtra("classes");
    }

    @Override
    protected List<WallpaperEntity> loadList() {
        // Only the main feed's type is searched; a missing "classes" extra reaches the query as
        // null.
        return dao.getWallpaperInClasses("new_wallpaper_data", getIntent().getStringExtra("classes"));
    }
}
