package com.prilania.commonlibrary.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class ApiBaseWrapper extends Api {

    /**
     * curPage is passed on as the full request URL, not as a page number.
     */
    public Observable<Object> getWallpaper(String curPage ) {
        // Each call goes through the inherited applySchedulers before it is returned to callers.
        return applySchedulers(getService().getWallpaper(curPage));
    }

    public io.reactivex.Observable<ResponseBody> getImg(String flag) {
        return applySchedulers(getService().getImg(flag));
    }
}
