/*
 * Lists wallpapers marked as collected, reloaded through CollectionDao on each resume under a
 * fixed title. It also works as a silent action: with startType "add" and a wallpaper extra, it
 * marks that wallpaper as collected under the same title string and a timestamp, then finishes.
 */
package com.prilania.vtbwallpaperthree.ui.mime.collection;

import android.os.Bundle;

import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperthree.ui.mime.WallpaperListActivity;

import java.util.List;

/**
 * The collected wallpapers. Started with startType "add" and a "wallpaperDetails" wallpaper, it stores that
 * wallpaper as collected and closes.
 */
public class CollectionActivity extends WallpaperListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperEntity wallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        // Both conditions must hold; otherwise the screen stays open as the plain collection list.
        if ("add".equals(getIntent().getStringExtra("startType")) && wallpaper != null) {
            // dao must already be set when super.onCreate returns, or this line throws; the last
            // argument is the current time in milliseconds as text.
            dao.setWallpaperInCollection(wallpaper, true, "我的收藏", String.valueOf(System.currentTimeMillis()));
            finish();
        }
    }

    @Override
    protected String getScreenTitle() {
        return "我的收藏";
    }

    @Override
    protected List<WallpaperEntity> loadList() {
        // Reads every collected row whatever its feed type; a row marked in "touxiang" shows here
        // too.
        return new CollectionDao(mContext).getCollectionAll();
    }
}
