package com.prilania.commonlibrary.base;

/**
 * A screen that shows a loading dialog while its presenter's requests run.
 */
public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
