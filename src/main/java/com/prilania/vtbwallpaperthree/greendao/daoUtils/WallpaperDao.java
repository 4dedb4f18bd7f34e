package com.prilania.vtbwallpaperthree.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperthree.common.App;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.gen.DaoSession;
import com.prilania.vtbwallpaperthree.greendao.gen.WallpaperEntityDao;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.Map;

/**
 * The stored wallpapers and their marks: browse record, download record and collection.
 */
public class WallpaperDao {

    private final DaoSession daoSession;
    private final WallpaperEntityDao dao;

    public WallpaperDao(Context context) {
        daoSession = ((App) context.getApplicationContext()).getDaoSession();
        dao = daoSession.getWallpaperEntityDao();
    }

    /**
     * Stores each list under its key as the wallpapers' vtbType, on the async session. A wallpaper
     * already stored (same type, name, classes and url) keeps its row and its marks. Returns the
     * session, whose main-thread listener the caller sets: one is set before the work starts, so the
     * end is always posted to the main thread, where the caller's listener (set on the main thread
     * right after this returns) is the one called.
     */
    public AsyncSession insertWallpaperAll(final Map<String, List<WallpaperEntity>> map) {
        AsyncSession session = daoSession.startAsyncSession();
        session.setListenerMainThread(operation -> { });
        session.runInTx(() -> {
            for (Map.Entry<String, List<WallpaperEntity>> entry : map.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (WallpaperEntity wallpaper : entry.getValue()) {
                    wallpaper.setVtbType(entry.getKey());
                    if (find(wallpaper) == null) {
                        wallpaper.setId(null);
                        dao.insert(wallpaper);
                    }
                }
            }
        });
        return session;
    }

    /**
     * Every stored wallpaper of the type; with onlyCollected, only the collected ones.
     */
    public List<WallpaperEntity> getWallpaperInType(String type, boolean onlyCollected) {
        QueryBuilder<WallpaperEntity> query = dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(type));
        if (onlyCollected) {
            query.where(WallpaperEntityDao.Properties.IsCollection.eq(true));
        }
        return query.list();
    }

    /**
     * The wallpapers whose type contains type ("" is any type) and whose name or class contains key.
     */
    public List<WallpaperEntity> getWallpaperInLike(String type, String key) {
        QueryBuilder<WallpaperEntity> query = dao.queryBuilder();
        return query.where(WallpaperEntityDao.Properties.VtbType.like("%" + type + "%"),
                query.or(WallpaperEntityDao.Properties.Name.like("%" + key + "%"),
                        WallpaperEntityDao.Properties.Classes.like("%" + key + "%"))).list();
    }

    public List<WallpaperEntity> getWallpaperInClasses(String type, String classes) {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(type),
                WallpaperEntityDao.Properties.Classes.eq(classes)).list();
    }

    public void setWallpaperInBrowseRecords(WallpaperEntity wallpaper) {
        WallpaperEntity stored = find(wallpaper);
        if (stored != null) {
            stored.setIsBrowseRecords(true);
            dao.update(stored);
        }
    }

    public void setWallpaperInDownLoad(WallpaperEntity wallpaper) {
        WallpaperEntity stored = find(wallpaper);
        if (stored != null) {
            stored.setIsDownLoad(true);
            dao.update(stored);
        }
    }

    public List<WallpaperEntity> getWallpaperInBrowseRecords(String type) {
        return marked(type, WallpaperEntityDao.Properties.IsBrowseRecords).list();
    }

    public List<WallpaperEntity> getWallpaperInDownLoad(String type) {
        return marked(type, WallpaperEntityDao.Properties.IsDownLoad).list();
    }

    public long getWallpaperInBrowseRecordsCount(String type) {
        return marked(type, WallpaperEntityDao.Properties.IsBrowseRecords).count();
    }

    public long getWallpaperInDownLoadCount(String type) {
        return marked(type, WallpaperEntityDao.Properties.IsDownLoad).count();
    }

    /**
     * The wallpapers of the type whose mark is set.
     */
    private QueryBuilder<WallpaperEntity> marked(String type, Property mark) {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(type), mark.eq(true));
    }

    /**
     * Sets the collection mark of the stored wallpaper and stores the collection's name and time
     * with it; removal passes empty ones.
     */
    public void setWallpaperInCollection(WallpaperEntity wallpaper, boolean isCollection, String collectionName, String collectionTime) {
        wallpaper.setIsCollection(isCollection);
        WallpaperEntity stored = find(wallpaper);
        if (stored != null) {
            stored.setIsCollection(isCollection);
            stored.setCollectionName(collectionName);
            stored.setCollectionTime(collectionTime);
            dao.update(stored);
        }
    }

    public List<WallpaperEntity> getWallpaperInCollection(String type, String name, String classes, String url, boolean isCollection) {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(type),
                WallpaperEntityDao.Properties.Name.eq(name),
                WallpaperEntityDao.Properties.Classes.eq(classes),
                WallpaperEntityDao.Properties.Url.eq(url),
                WallpaperEntityDao.Properties.IsCollection.eq(isCollection)).list();
    }

    /**
     * The stored row of a wallpaper: the same type, name, classes and url.
     */
    private WallpaperEntity find(WallpaperEntity wallpaper) {
        List<WallpaperEntity> list = dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(wallpaper.getVtbType()),
                WallpaperEntityDao.Properties.Name.eq(wallpaper.getName()),
                WallpaperEntityDao.Properties.Classes.eq(wallpaper.getClasses()),
                WallpaperEntityDao.Properties.Url.eq(wallpaper.getUrl())).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
