package com.prilania.vtbwallpaperthree.ui.mime.launcher;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;

/**
 * Contract for the start screen: once the user has agreed, the presenter lets the view go on to
 * the main screen.
 */
public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
