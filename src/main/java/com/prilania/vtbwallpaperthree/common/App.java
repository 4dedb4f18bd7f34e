package com.prilania.vtbwallpaperthree.common;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.prilania.commonlibrary.utils.AppConfigInfo;
import com.prilania.vtbwallpaperthree.R;
import com.prilania.vtbwallpaperthree.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperthree.greendao.gen.DaoMaster;
import com.prilania.vtbwallpaperthree.greendao.gen.DaoSession;
import com.viterbi.basecore.VTBEventMgr;

/**
 * The program's Application: gives the library the app's package and name and opens the database.
 */
public class App extends Application {

    /**
     * The store channel the app is built for; the privacy page and the mine tab read it.
     */
    public static String viterbi_app_channel = "huawei";

    /**
     * The privacy policy the start screen's link opens: this app's.
     */
    public static final String APP_PRIVACY = "privacy";

    private static App instance;
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The library's toasts and asset reads go through utilcode, which needs the app first.
        Utils.init(this);
        AppConfigInfo.APPLICATION_ID = getPackageName();
        AppConfigInfo.APP_NAME = getString(getApplicationInfo().labelRes);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "wallpaper.db").getWritableDb()).newSession();
        // The search screen's hot list shows the hot terms the app ships, stored once.
        SearchRecordsDao records = new SearchRecordsDao(this);
        if (records.getSearchRecordsAllInType("hot").isEmpty()) {
            for (String term : getResources().getStringArray(R.array.hot_search)) {
                records.insertOrUp("hot", term);
            }
        }
    }

    /**
     * Starts the third-party SDKs, which may run only once the user has agreed: the ad/stat SDK.
     */
    public void initThirdSdk() {
        VTBEventMgr.getInstance().init(this, viterbi_app_channel, false, () -> {
        });
    }

    /**
     * Leaves the app: finishes every open activity.
     */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
