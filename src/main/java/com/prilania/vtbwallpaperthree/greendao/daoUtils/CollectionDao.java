/*
 * Reads the wallpaper rows marked as collected, whatever their type, through the
 * WallpaperEntityDao of the application's shared session.
 */
package com.prilania.vtbwallpaperthree.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperthree.common.App;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.gen.WallpaperEntityDao;

import java.util.List;

/**
 * The collected wallpapers, of every type.
 */
public class CollectionDao {

    private final WallpaperEntityDao dao;

    public CollectionDao(Context context) {
        // The context's application must be App, or the cast fails.
        dao = ((App) context.getApplicationContext()).getDaoSession().getWallpaperEntityDao();
    }

    public long getCollectionAllCount() {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.IsCollection.eq(true)).count();
    }

    /**
     * Newest collected first.
     */
    public List<WallpaperEntity> getCollectionAll() {
        // CollectionTime is text, so rows are ordered by string comparison of the stored times.
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.IsCollection.eq(true))
                .orderDesc(WallpaperEntityDao.Properties.CollectionTime).list();
    }
}
