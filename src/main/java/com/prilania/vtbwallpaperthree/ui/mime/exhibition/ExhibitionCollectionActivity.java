/*
 * Serves two list screens from one class: the startType extra picks both the title and which
 * stored mark of the main feed is listed. Any value other than "records", including no extra at
 * all, gives the download list.
 */
package com.prilania.vtbwallpaperthree.ui.mime.exhibition;

import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.ui.mime.WallpaperListActivity;

import java.util.List;

/**
 * The browsed wallpapers (startType "records") or the downloaded ones (startType "download").
 */
public class ExhibitionCollectionActivity extends WallpaperListActivity {

    /**
     * Read from the intent on each call, so the title and the list always follow the same extra.
     */
    private boolean isRecords() {
        return "records".equals(getIntent().getStringExtra("startType"));
    }

    @Override
    protected String getScreenTitle() {
        return isRecords() ? "浏览记录" : "我的下载";
    }

    @Override
    protected List<WallpaperEntity> loadList() {
        return isRecords() ? dao.getWallpaperInBrowseRecords("new_wallpaper_data")
                : dao.getWallpaperInDownLoad("new_wallpaper_data");
    }
}
