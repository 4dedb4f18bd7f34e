/*
 * Test helper that builds wallpaper entities and saves them through WallpaperDao's bulk insert
 * under one feed type, blocking until the write has finished so a test can query straight away.
 */
package com.prilania.vtbwallpaperthree;

import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.WallpaperDao;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallpapers stored the way MainActivity stores a feed, for tests that need no network.
 */
public final class Stored {

    public static WallpaperEntity wallpaper(String name, String classes) {
        WallpaperEntity w = new WallpaperEntity();
        w.setName(name);
        w.setClasses(classes);
        // The url is derived from the name: "雪山" gives .../moban/img/雪山.png, so two wallpapers
        // with the same name also share a url.
        w.setUrl("http://s1.wallpaper-data.example/moban/img/" + name + ".png");
        return w;
    }

    public static void store(String type, WallpaperEntity... wallpapers) throws InterruptedException {
        Map<String, List<WallpaperEntity>> map = new HashMap<>();
        // Copied into an ArrayList, since Arrays.asList gives only a fixed-size view of the
        // varargs array.
        map.put(type, new ArrayList<>(Arrays.asList(wallpapers)));
        // The insert runs on greenDAO's async thread; waitForCompletion blocks until it is done,
        // so a query made right after sees the rows.
        new WallpaperDao(RuntimeEnvironment.getApplication()).insertWallpaperAll(map).waitForCompletion();
    }
}
