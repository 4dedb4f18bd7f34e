// Stand-in for the maker's ad/stat SDK class com.viterbi.basecore.VTBEventMgr, which no registry serves: shows
// no ads and records nothing; every event finishes at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VTBEventMgr {

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, boolean debug, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventActivity(Activity activity) {
    }

    /**
     * Adds no banner to the container.
     */
    public void statEventBanner(Activity activity, FrameLayout container) {
    }

    /**
     * Whether a splash web page is showing; never, here.
     */
    public boolean statWebStatus() {
        return false;
    }

    public interface EventCallback {
        void eventFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }
}
