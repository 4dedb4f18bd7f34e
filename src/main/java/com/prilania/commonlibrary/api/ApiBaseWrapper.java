/*
 * Exposes the two dynamic-address GET calls of the inherited service, each passed through the
 * inherited applySchedulers before it reaches the caller.
 */
package com.prilania.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

public class ApiBaseWrapper extends Api {

    public Observable<Object> commonRequest_get_object(String url) {
        return applySchedulers(getService().getWallpaper(url));
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return applySchedulers(getService().getImg(url));
    }
}
