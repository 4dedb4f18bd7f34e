/*
 * Pins down the storage rules the screens rely on. Each test starts from a seed of two main-feed
 * wallpapers and one of type "touxiang", stored through Stored. The tests cover storing a feed
 * again, like-search by name or class, per-type browse and download counts, setting and clearing
 * the collection mark, and the order and clearing of search history. Names are compared sorted, so
 * results are checked as sets except where order is itself the rule.
 */
package com.prilania.vtbwallpaperthree.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prilania.vtbwallpaperthree.Stored.store;
import static com.prilania.vtbwallpaperthree.Stored.wallpaper;

import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    private WallpaperDao dao;

    /**
     * Sorting makes the assertions independent of the order the query returns.
     */
    private static List<String> names(List<WallpaperEntity> list) {
        return list.stream().map(WallpaperEntity::getName).sorted().collect(Collectors.toList());
    }

    @Before
    public void setUp() throws InterruptedException {
        dao = new WallpaperDao(RuntimeEnvironment.getApplication());
        store("new_wallpaper_data", wallpaper("雪山", "风景"), wallpaper("猫咪", "萌宠"));
        store("touxiang", wallpaper("头像", "动漫"));
    }

    @Test
    public void storingAFeedAgainKeepsOneRowAndItsMarks() throws InterruptedException {
        WallpaperEntity snow = dao.getWallpaperInType("new_wallpaper_data", false).get(0);
        // One wallpaper gets all three marks before the feed is stored again, so the test can see
        // whether they survive.
        dao.setWallpaperInBrowseRecords(snow);
        dao.setWallpaperInDownLoad(snow);
        dao.setWallpaperInCollection(snow, true, "我的收藏", "1");

        // The same two wallpapers plus a new one: existing rows must be matched rather than
        // duplicated, leaving three rows.
        store("new_wallpaper_data", wallpaper("雪山", "风景"), wallpaper("猫咪", "萌宠"), wallpaper("晚霞", "风景"));

        List<WallpaperEntity> stored = dao.getWallpaperInType("new_wallpaper_data", false);
        assertEquals(Arrays.asList("晚霞", "猫咪", "雪山"), names(stored));
        // A count of 1 for browse and for download shows the marks stayed on the one re-stored row
        // and were not doubled.
        assertEquals(1, dao.getWallpaperInBrowseRecordsCount("new_wallpaper_data"));
        assertEquals(1, dao.getWallpaperInDownLoadCount("new_wallpaper_data"));
        // With the flag true, only collected rows come back, and the mark survived the second
        // store.
        assertEquals(Arrays.asList("雪山"), names(dao.getWallpaperInType("new_wallpaper_data", true)));
    }

    @Test
    public void likeMatchesNameOrClassInAnyOrOneType() {
        // An empty type searches every type; "萌" matches part of the class 萌宠.
        assertEquals(Arrays.asList("猫咪"), names(dao.getWallpaperInLike("", "萌")));
        assertEquals(Arrays.asList("雪山"), names(dao.getWallpaperInLike("new_wallpaper_data", "雪")));
        // A class match is found in the touxiang rows when no type is given, but not once the
        // search is limited to the main feed, as the next line shows.
        assertEquals(Arrays.asList("头像"), names(dao.getWallpaperInLike("", "动漫")));
        assertEquals(0, dao.getWallpaperInLike("new_wallpaper_data", "动漫").size());
    }

    @Test
    public void browseAndDownloadCountPerType() {
        WallpaperEntity avatar = dao.getWallpaperInType("touxiang", false).get(0);
        // Marks on a touxiang row count for that type only; the main feed stays at zero.
        dao.setWallpaperInBrowseRecords(avatar);
        dao.setWallpaperInDownLoad(avatar);
        assertEquals(1, dao.getWallpaperInBrowseRecordsCount("touxiang"));
        assertEquals(1, dao.getWallpaperInDownLoadCount("touxiang"));
        assertEquals(0, dao.getWallpaperInBrowseRecordsCount("new_wallpaper_data"));
        assertEquals(0, dao.getWallpaperInDownLoadCount("new_wallpaper_data"));
    }

    @Test
    public void collectionMarkIsSetAndClearedAndCounted() {
        CollectionDao collections = new CollectionDao(RuntimeEnvironment.getApplication());
        WallpaperEntity cat = dao.getWallpaperInLike("new_wallpaper_data", "猫咪").get(0);
        dao.setWallpaperInCollection(cat, true, "我的收藏", "1");
        dao.setWallpaperInCollection(dao.getWallpaperInType("touxiang", false).get(0), true, "我的收藏", "2");
        // The collection spans types: one marked row from each type gives a total of 2.
        assertEquals(2, collections.getCollectionAllCount());
        // Looked up by type, name, class and url with the collected flag set.
        assertEquals(1, dao.getWallpaperInCollection("new_wallpaper_data", "猫咪", "萌宠", cat.getUrl(), true).size());

        // false with empty strings clears the mark: the total drops to 1 and the same lookup now
        // finds nothing.
        dao.setWallpaperInCollection(cat, false, "", "");
        assertEquals(1, collections.getCollectionAllCount());
        assertEquals(0, dao.getWallpaperInCollection("new_wallpaper_data", "猫咪", "萌宠", cat.getUrl(), true).size());
    }

    @Test
    public void searchRecordsAreUniqueNewestFirstAndClearedPerType() {
        SearchRecordsDao records = new SearchRecordsDao(RuntimeEnvironment.getApplication());
        records.insertOrUp("ordinary", "猫");
        records.insertOrUp("ordinary", "山");
        // Inserting 猫 again moves it to the front instead of adding a copy, so 猫, 山, 猫 leaves the
        // list [猫, 山], newest first.
        records.insertOrUp("ordinary", "猫");
        // The same word under "hot" is a separate record and does not touch the ordinary list.
        records.insertOrUp("hot", "猫");
        List<String> ordinary = records.getSearchRecordsAllInType("ordinary").stream()
                .map(SearchRecordsEntity::getVtbName).collect(Collectors.toList());
        assertEquals(Arrays.asList("猫", "山"), ordinary);
        // The hot count is read rather than assumed, then checked again after clearing to show
        // that clearing "ordinary" leaves "hot" untouched.
        int hot = records.getSearchRecordsAllInType("hot").size();

        records.deleteAll("ordinary");
        assertTrue(records.getSearchRecordsAllInType("ordinary").isEmpty());
        assertEquals(hot, records.getSearchRecordsAllInType("hot").size());
    }
}
