package com.prilania.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

public class ApiBaseWrapper extends Api {

    /**
     * curPage is passed on as the full request URL, not as a page number.
     */
    public Observable<Object> commonRequest_get_object(String curPage ) {
        // Each call goes through the inherited applySchedulers before it is returned to callers.
        return applySchedulers(getService().getWallpaper(curPage));
    }

    public io.reactivex.rxjava3.core.Observable<ResponseBody> commonRequest_get_responseBody(String flag) {
        return applySchedulers(getService().getImg(flag));
    }
}
