package com.prilania.commonlibrary.base;

/**
 * A presenter cancels the requests it started when its screen goes away.
 */
public interface BasePresenter {

    void unsubscribe();
}
