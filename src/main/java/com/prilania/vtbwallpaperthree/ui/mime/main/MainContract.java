/*
 * Declares the two sides of the main screen: the presenter fetches all wallpapers and the view
 * receives them as a map of lists keyed by type.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;

import java.util.List;
import java.util.Map;

public interface MainContract {
    interface View extends BaseView {

        void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap);

    }

    interface Presenter extends BasePresenter {

        void getWallpaperAll();
    }
}
