/*
 * Walks the program as a user would under Robolectric and prints what each main tab shows. The
 * launcher's consent dialog is accepted, the intent the launcher then starts is used to build
 * MainActivity, and the run waits until the home grid holds items from the feed server. Each tab
 * button is then clicked, its page fragment is measured and laid out at the pager's size, and its
 * visible texts and list sizes are printed.
 */
package com.prilania.vtbwallpaperthree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.vtbwallpaperthree.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbwallpaperthree.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wallpaperdata.WallpaperDataServer;

/**
 * Starts the program under Robolectric as a user would, outside the normal test run (README):
 * launcher, consent, then the main screen once it has loaded the feed; prints what each tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunProgram {

    @Test
    public void run() throws Exception {
        WallpaperDataServer server = WallpaperDataServer.startAsProxy();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records a started activity without launching it, so the intent is read back
        // here and built by hand below.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("launcher agreed, opens " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.findViewById(R.id.recycler_main);
        // Waits for the feed to be fetched and shown in the home grid before any tab is touched.
        Idle.until(() -> grid.getAdapter().getItemCount() > 0);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_mine};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // FragmentStateAdapter tags its fragments "f" plus the item id, and with the default
            // ids the id equals the position, so tab i maps to fragment "f" + i.
            View page = main.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            // A page the pager has not laid out may have stale or zero sizes; forcing a pass at
            // the pager's size makes its contents current before printing.
            page.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
            page.layout(0, 0, pager.getWidth(), pager.getHeight());
            System.out.println("== tab " + ((TextView) main.findViewById(tabs[i])).getText());
            print(page);
        }
        server.stop();
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, so only what a user could see
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            // A list prints its item count, then the loop below still descends into the rows
            // currently attached to it.
            System.out.println("  [list: " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
