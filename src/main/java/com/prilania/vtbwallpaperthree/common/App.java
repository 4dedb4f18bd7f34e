package com.prilania.vtbwallpaperthree.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.prilania.commonlibrary.utils.AppConfigInfo;
import com.prilania.vtbwallpaperthree.greendao.gen.DaoMaster;
import com.prilania.vtbwallpaperthree.greendao.gen.DaoSession;

/**
 * The program's Application: gives the library the app's package and name and opens the database.
 */
public class App extends Application {

    /**
     * The store channel the app is built for; the privacy page and the mine tab read it.
     */
    public static String viterbi_app_channel = "huawei";

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        // The library's toasts and asset reads go through utilcode, which needs the app first.
        Utils.init(this);
        AppConfigInfo.APPLICATION_ID = getPackageName();
        AppConfigInfo.APP_NAME = getString(getApplicationInfo().labelRes);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "wallpaper.db").getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
