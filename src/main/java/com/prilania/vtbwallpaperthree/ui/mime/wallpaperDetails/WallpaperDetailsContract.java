/*
 * Pairs the details screen with its presenter: the view calls getBitmap with a URL and receives
 * the image bytes through getBitmapSuccess.
 */
package com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {
    interface Presenter extends BasePresenter {
        void getBitmap(String url);

    }

    interface View extends BaseView {
        void getBitmapSuccess(InputStream data);
    }
}
