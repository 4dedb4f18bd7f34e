/*
 * Tests SearchActivity and SearchShowActivity against the local database, without a feed server.
 * setUp stores three wallpapers in new_wallpaper_data and one in jingtai_wallpaper_data, so the
 * expected match counts are exact. History is read back from SearchRecordsDao under the "ordinary"
 * type. type and the row helpers drive the screens the way a user would. openedKey consumes the
 * next started intent and returns its search key. The tests expect results only from
 * new_wallpaper_data, so a term that exists only in the other type shows the warning.
 */
package com.prilania.vtbwallpaperthree.ui.mime.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prilania.vtbwallpaperthree.Stored.store;
import static com.prilania.vtbwallpaperthree.Stored.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperthree.Idle;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The hot terms the app ships and stores at its start, newest first. */
    private static final List<String> HOT = Arrays.asList("城市", "萌宠", "动漫", "风景");

    /**
     * Reads and seeds the search history the screens display.
     */
    private SearchRecordsDao records;

    @Before
    public void setUp() throws InterruptedException {
        records = new SearchRecordsDao(RuntimeEnvironment.getApplication());
        // Worked matches used below: "风景" hits 雪山 and 晚霞 for a count of 2, "猫" hits 猫咪 for 1, and
        // 海湾 is only in the other type.
        store("new_wallpaper_data", wallpaper("雪山", "风景"), wallpaper("猫咪", "萌宠"), wallpaper("晚霞", "风景"));
        store("jingtai_wallpaper_data", wallpaper("海湾", "风景"));
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setClass overwrites any component on the passed intent, so callers can build intents
        // with extras only.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        Idle.until(() -> true);
        return c;
    }

    private static SearchActivity search() {
        return start(SearchActivity.class, new Intent()).get();
    }

    private static SearchShowActivity show(String key) {
        return start(SearchShowActivity.class, new Intent().putExtra("searchKey", key)).get();
    }

    private static void type(Activity a, String text) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(text);
        // Simulates the keyboard's search key, which is the only way these screens start a search.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until(() -> true);
    }

    private static View item(Activity a, int list, int position) {
        // No explicit layout is forced here. Rows come from the layout done during setup and are
        // null if not bound.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> shown(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each history and hot-term row view is a TextView.
            texts.add(((TextView) item(a, list, i)).getText().toString());
        }
        return texts;
    }

    private List<String> history() {
        // Keeps the DAO's order, which the tests expect to be newest first.
        return records.getSearchRecordsAllInType("ordinary").stream().map(SearchRecordsEntity::getVtbName).collect(Collectors.toList());
    }

    private static String openedKey(Activity a) {
        // Fails with a NullPointerException if the action started nothing; it also consumes the
        // intent, so a second call sees only later starts.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchShowActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("searchKey");
    }

    @Test
    public void listsHistoryAndHotNewestFirstOnOpenAndOnReturn() {
        // Inserted as 雪 then 猫, so newest first they read 猫, 雪.
        records.insertOrUp("ordinary", "雪");
        records.insertOrUp("ordinary", "猫");
        ActivityController<SearchActivity> c = start(SearchActivity.class, new Intent());
        SearchActivity a = c.get();
        assertEquals(Arrays.asList("猫", "雪"), shown(a, R.id.recycler_search_one));
        assertEquals(HOT, shown(a, R.id.recycler_search_two));

        // Going through stop and restart checks that the history list reloads on return, with 晚霞
        // added at the front.
        c.pause().stop();
        records.insertOrUp("ordinary", "晚霞");
        c.restart().start().resume();
        Idle.until(() -> true);
        assertEquals(Arrays.asList("晚霞", "猫", "雪"), shown(a, R.id.recycler_search_one));
        assertEquals(HOT, shown(a, R.id.recycler_search_two));
    }

    @Test
    public void searchWithMatchStoresTermAndOpensResults() {
        SearchActivity a = search();
        // Spaces around the term are trimmed before it is both searched and stored.
        type(a, " 雪山 ");
        assertEquals("雪山", openedKey(a));
        assertEquals(Arrays.asList("雪山"), history());
        assertEquals(Arrays.asList("雪山"), shown(a, R.id.recycler_search_one));
    }

    @Test
    public void searchWithoutMatchOrInputWarnsAndStaysPut() {
        SearchActivity a = search();
        type(a, "沙漠");
        assertEquals("未搜索到相关内容.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A term with no match is still written to history and shown.
        assertEquals(Arrays.asList("沙漠"), history());
        assertEquals(Arrays.asList("沙漠"), shown(a, R.id.recycler_search_one));

        // Blank input is rejected before storage, so history keeps only 沙漠.
        type(a, "   ");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(Arrays.asList("沙漠"), history());
    }

    @Test
    public void tappingHistoryOrHotTermSearchesForIt() {
        records.insertOrUp("ordinary", "猫咪");
        SearchActivity a = search();
        item(a, R.id.recycler_search_one, 0).performClick();
        Idle.until(() -> true);
        assertEquals("猫咪", openedKey(a));

        // Hot row 1 is 萌宠 in HOT order. Tapping it stores it in the ordinary history ahead of 猫咪,
        // which is not duplicated.
        item(a, R.id.recycler_search_two, 1).performClick();
        Idle.until(() -> true);
        assertEquals("萌宠", openedKey(a));
        assertEquals(Arrays.asList("萌宠", "猫咪"), history());
    }

    @Test
    public void deleteAsksThenClearsOnlyOrdinaryHistory() {
        records.insertOrUp("ordinary", "猫咪");
        SearchActivity a = search();
        a.findViewById(R.id.iv_search_delete).performClick();
        Idle.until(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否清空所有历史搜索？", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Declining keeps the history and its list unchanged.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Idle.until(() -> true);
        assertEquals(Arrays.asList("猫咪"), history());
        assertEquals(Arrays.asList("猫咪"), shown(a, R.id.recycler_search_one));

        a.findViewById(R.id.iv_search_delete).performClick();
        Idle.until(() -> true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Idle.until(() -> true);
        assertTrue(history().isEmpty());
        assertTrue(shown(a, R.id.recycler_search_one).isEmpty());
        // Only ordinary history is cleared; the hot terms still show in full.
        assertEquals(HOT, shown(a, R.id.recycler_search_two));
    }

    @Test
    public void clearEmptiesFieldAndBackCloses() {
        // Both screens share the field, clear and back view ids, so one loop covers both.
        for (Activity a : new Activity[]{search(), show("雪山")}) {
            EditText et = a.findViewById(R.id.et_search);
            et.setText("猫");
            a.findViewById(R.id.iv_search_clear).performClick();
            assertEquals("", et.getText().toString());
            a.findViewById(R.id.tv_search_back).performClick();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void resultsShowNewFeedMatchesAndWarnOnlyWhenNone() {
        SearchShowActivity a = show("风景");
        RecyclerView rv = a.findViewById(R.id.rv_all);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.ll_warn).getVisibility());

        // 海湾 is stored only under the other feed type, so this key yields no result and the
        // warning shows.
        assertEquals(View.VISIBLE, show("海湾").findViewById(R.id.ll_warn).getVisibility());
    }

    @Test
    public void searchingAgainStoresTermAndRefreshesInPlace() {
        SearchShowActivity a = show("风景");
        RecyclerView rv = a.findViewById(R.id.rv_all);
        // Searching on the results screen refreshes the same list in place and starts no new
        // screen.
        type(a, "猫");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.ll_warn).getVisibility());
        assertEquals(Arrays.asList("猫"), history());
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, "沙漠");
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_warn).getVisibility());

        type(a, " ");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        // History holds only the two typed terms, newest first. The blank entry is ignored, and
        // 风景, which arrived through the intent, was never stored.
        assertEquals(Arrays.asList("沙漠", "猫"), history());
    }

    @Test
    public void itemOpensDetails() {
        SearchShowActivity a = show("猫");
        item(a, R.id.rv_all, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("猫咪", ((WallpaperEntity) next.getSerializableExtra("wallpaperDetails")).getName());
        // The opened details carry the feed type the match came from.
        assertEquals("new_wallpaper_data", next.getStringExtra("detailsType"));
    }
}
