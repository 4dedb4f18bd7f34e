/*
 * Tests WallpaperDetailsActivity: showing the image, writing a browse record, setting home and
 * lock wallpapers, downloading, sharing, and collecting through CollectionActivity. One
 * WallpaperDataServer serves the whole class. Before each test, three wallpapers are stored under
 * one feed type; stored(2) is the one the tests expect to have no loadable image. open passes an
 * entity as the lists do and waits out the loading dialog. click and dialogButton tap a view or
 * dialog button and drain the main looper. Results are read from the dearxy folder on external
 * storage, the shadow WallpaperManager, the collection icon's resource id, and the latest toast.
 */
package com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperthree.Idle;
import com.prilania.vtbwallpaperthree.Stored;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperthree.ui.mime.collection.CollectionActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import wallpaperdata.WallpaperDataServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsTest {

    private static final String TYPE = "new_wallpaper_data";
    private static WallpaperDataServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private WallpaperDao dao;
    /**
     * Kept as a controller so the collect test can pause and resume the screen.
     */
    private ActivityController<WallpaperDetailsActivity> details;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WallpaperDataServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void store() throws InterruptedException {
        dao = new WallpaperDao(app);
        // Stored in this order, so stored(0) is n1, stored(1) is n2, and stored(2) is gone.
        Stored.store(TYPE, Stored.wallpaper("n1", "动漫"), Stored.wallpaper("n2", "动漫"), Stored.wallpaper("gone", "动漫"));
    }

    private WallpaperEntity stored(int i) {
        // Queries the DAO on each call, so the index follows the order the DAO returns.
        return dao.getWallpaperInType(TYPE, false).get(i);
    }

    /** Opens details as the lists do and waits for the loading dialog the image fetch shows. */
    private WallpaperDetailsActivity open(WallpaperEntity w) {
        Intent intent = new Intent(app, WallpaperDetailsActivity.class);
        intent.putExtra("wallpaperDetails", w);
        details = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup();
        // Captured right after setup, so this is the dialog shown by the fetch. The null check
        // covers a screen that shows none.
        Dialog loading = ShadowDialog.getLatestDialog();
        Idle.until(() -> loading == null || !loading.isShowing());
        return details.get();
    }

    private void click(int id) {
        details.get().findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        idle();
        return dialog;
    }

    private static String[] saved() {
        String[] names = new File(Environment.getExternalStorageDirectory(), "dearxy").list();
        // File.list returns null while the folder does not exist, and that is mapped to an empty
        // array so counts read 0 before the first save.
        return names == null ? new String[0] : names;
    }

    private Bitmap wallpaper(int flag) {
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(flag);
    }

    private void grant() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
    }

    private int icon() {
        // Returns the resource id the drawable was created from, which can be compared with mipmap
        // ids.
        return shadowOf(((ImageView) details.get().findViewById(R.id.iv_details_collection)).getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void openingShowsImageAndWritesBrowseRecord() {
        ImageView image = open(stored(0)).findViewById(R.id.iv_details);
        // The image may arrive after the dialog closes, so the test waits separately for the
        // drawable.
        Idle.until(() -> image.getDrawable() != null);
        assertEquals(1, dao.getWallpaperInBrowseRecordsCount(TYPE));
        assertTrue(dao.getWallpaperInBrowseRecords(TYPE).get(0).getUrl().endsWith("n1.png"));
    }

    @Test
    public void setAsWallpaperAfterConfirm() {
        open(stored(0));
        click(R.id.tv_set_wallpaper);
        // Declining leaves the system wallpaper unset, so the shadow returns null.
        dialogButton(BUTTON_NEGATIVE);
        assertNull(wallpaper(FLAG_SYSTEM));
        click(R.id.tv_set_wallpaper);
        dialogButton(BUTTON_POSITIVE);
        assertEquals(64, wallpaper(FLAG_SYSTEM).getWidth());
        assertEquals("壁纸设置成功", toast());
    }

    @Test
    public void setLockScreen() {
        open(stored(0));
        // The lock screen is set directly from the click with no confirm dialog, unlike the home
        // wallpaper.
        click(R.id.tv_set_lock);
        assertEquals(64, wallpaper(FLAG_LOCK).getWidth());
        assertEquals("设置成功", toast());
    }

    @Test
    public void downloadSavesOnceOnlyWithPermission() {
        open(stored(0));
        click(R.id.iv_details_download);
        // Without storage permission nothing is saved and no download row is written.
        assertEquals(0, saved().length);
        assertEquals(0, dao.getWallpaperInDownLoadCount(TYPE));
        grant();
        click(R.id.iv_details_download);
        assertEquals(1, saved().length);
        assertTrue(saved()[0].endsWith(".jpg"));
        assertEquals("图片保存成功", toast());
        assertEquals(1, dao.getWallpaperInDownLoadCount(TYPE));
        // A second download after success adds no file.
        click(R.id.iv_details_download);
        assertEquals(1, saved().length);
    }

    @Test
    public void shareSendsSavedFileThroughFileProvider() {
        grant();
        open(stored(0));
        click(R.id.iv_details_share);
        Intent chooser = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileProvider", uri.getAuthority());
        assertEquals(1, saved().length);
        // The shared URI names the file just saved, so sharing saves the image first when needed.
        assertEquals(saved()[0], uri.getLastPathSegment());
        // Sharing again reuses the same URI and file instead of saving a new copy.
        click(R.id.iv_details_share);
        assertEquals(uri, ((Intent) shadowOf(details.get()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, saved().length);
    }

    @Test
    public void collectThroughCollectionScreenThenUncollect() {
        open(stored(0));
        // ic_collection_two marks the uncollected state and ic_collection the collected one.
        assertEquals(R.mipmap.ic_collection_two, icon());
        click(R.id.iv_details_collection);
        Intent add = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("add", add.getStringExtra("startType"));
        // Started with startType "add", CollectionActivity finishes during setup, and the
        // collection is done by then.
        assertTrue(Robolectric.buildActivity(CollectionActivity.class, add).setup().get().isFinishing());
        // The icon is checked only after pause and resume, so the screen re-reads collection state
        // when it resumes.
        details.pause().resume();
        assertEquals(R.mipmap.ic_collection, icon());

        click(R.id.iv_details_collection);
        // The dialog is returned after the click so its title can still be read; declining keeps
        // the collected icon.
        AlertDialog ask = dialogButton(BUTTON_NEGATIVE);
        assertEquals("是否取消收藏？", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(R.mipmap.ic_collection, icon());
        click(R.id.iv_details_collection);
        dialogButton(BUTTON_POSITIVE);
        assertEquals(R.mipmap.ic_collection_two, icon());
        // Confirming removes the collection row entirely.
        assertEquals(0, new CollectionDao(app).getCollectionAllCount());
    }

    @Test
    public void collectionScreenListsCollectedAndOpensDetails() {
        dao.setWallpaperInCollection(stored(0), true, "我的收藏", "1");
        dao.setWallpaperInCollection(stored(1), true, "我的收藏", "2");
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(app, CollectionActivity.class)).setup().get();
        idle();
        RecyclerView grid = screen.findViewById(R.id.recycler_list);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Position 0 holds n2, the wallpaper collected second, so the list puts the latest
        // collection first.
        assertEquals("n2", ((WallpaperEntity) open.getSerializableExtra("wallpaperDetails")).getName());
    }

    @Test
    public void withoutImageNothingIsSavedSharedOrSet() {
        grant();
        open(stored(2));
        for (int id : new int[]{R.id.iv_details_download, R.id.iv_details_share, R.id.tv_set_wallpaper}) {
            // Reset before each click so the assertion sees only that action's toast.
            ShadowToast.reset();
            click(id);
            // Setting the wallpaper needs the confirm step before the failure toast appears.
            if (id == R.id.tv_set_wallpaper) dialogButton(BUTTON_POSITIVE);
            assertEquals("图片下载失败,请重新打开", toast());
        }
        assertNull(wallpaper(FLAG_SYSTEM));
        assertEquals(0, saved().length);
        assertEquals(0, dao.getWallpaperInDownLoadCount(TYPE));
    }
}
