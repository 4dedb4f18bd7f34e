package com.prilania.vtbwallpaperthree.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbwallpaperthree.common.App;
import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperthree.greendao.gen.SearchRecordsEntityDao;

import java.util.List;

/**
 * Search history, one record per type and name, newest first.
 */
public class SearchRecordsDao {

    private final SearchRecordsEntityDao dao;

    public SearchRecordsDao(Context context) {
        dao = ((App) context.getApplicationContext()).getDaoSession().getSearchRecordsEntityDao();
    }

    /**
     * A term searched again moves to the front: its old record goes and a new one (a higher id)
     * takes its place.
     */
    public void insertOrUp(String type, String name) {
        dao.queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type),
                SearchRecordsEntityDao.Properties.VtbName.eq(name)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.detachAll();
        dao.insert(new SearchRecordsEntity(null, type, name));
    }

    public List<SearchRecordsEntity> getSearchRecordsAllInType(String type) {
        return dao.queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type))
                .orderDesc(SearchRecordsEntityDao.Properties.Id).list();
    }

    public void deleteAll(String type) {
        dao.queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.detachAll();
    }
}
