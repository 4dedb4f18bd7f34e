package com.prilania.vtbwallpaperthree.ui.mime.launcher;

import com.prilania.commonlibrary.base.BaseCommonPresenter;

public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    /**
     * Runs once the privacy consent is given: nothing else must wait, so the view goes on.
     */
    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
