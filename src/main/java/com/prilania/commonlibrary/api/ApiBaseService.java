/*
 * Retrofit GET endpoints that take a full address per call through @Url; one converts the body and
 * one returns it raw.
 */
package com.prilania.commonlibrary.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiBaseService {

    @GET
    Observable<Object> getWallpaper(@Url String url);
    @GET
    Observable<ResponseBody> getImg(@Url String url);
}
