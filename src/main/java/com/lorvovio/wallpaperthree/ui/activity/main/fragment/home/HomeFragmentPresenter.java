/*
 * Loads the home screen's wallpaper lists and pushes four of them (today's top, hot, recommended,
 * banner) to the view. takeView stores the view and runs init, which reads from the local DAO when
 * it already holds type-0 wallpapers and otherwise fetches from the server. The server path tags
 * each model, inserts them into the DAO and then queries the same four lists back out.
 * wallpaperDao, httpClient, context and disposable are inherited; each subscription is added to
 * disposable in onSubscribe so dropView can clear them together.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbibi.module_common.utils.NetWorkStatus;
import com.lorvovio.wallpaperthree.bean.ImageAtlasModel;
import com.lorvovio.wallpaperthree.net.HttpBaseUrl;
import com.lorvovio.wallpaperthree.ui.activity.main.MainActivityPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {

    /**
     * Null until takeView; the Rx callbacks check it before touching the view.
     */
    private HomeFragmentContract.View mView;
    /**
     * Holds the last server list; it is only replaced when the incoming list has a different size.
     */
    private List<ImageAtlasModel> allModels = new ArrayList<>();
    /**
     * These four are filled on an IO thread in getWallpaperFromDB and read on the main thread in
     * its onNext, after observeOn has handed over.
     */
    private List<ImageAtlasModel> topModels = null;
    private List<ImageAtlasModel> hotModels = null;
    private List<ImageAtlasModel> recommondModels = null;
    private List<ImageAtlasModel> bannerModels = null;

    public HomeFragmentPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(HomeFragmentContract.View view, Bundle bundle) {
        mView = view;
        init();
    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    @Override
    public void dropView() {
        // Clears the container that every onSubscribe below added its subscription to.
        if (disposable != null) {
            disposable.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    // Use cached wallpapers when the database already holds some, otherwise fetch them.
    private void init() {
        // The server path sets type to 0 on every model before inserting, so after one successful
        // fetch this count is positive and later visits read from the database.
        if (wallpaperDao.queryCout(0) > 0) {
            getWallpaperFromDB();

        } else {
            getWallpaperFromServer();
        }
    }

    private void getWallpaperFromDB() {
        if (mView != null) {
            mView.showLoading();
        }
        // just(1) is a one-shot trigger: doOnNext runs the queries on the IO scheduler, then
        // onNext and onComplete run on the main thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        // Picks 15 random wallpapers for the top row, 60 for recommended and 4 for
                        // the banner; the hot row comes from queryClasses(0).
                        topModels = wallpaperDao.queryWallpaperWithRand(15);
                        hotModels = wallpaperDao.queryClasses(0);
                        recommondModels = wallpaperDao.queryWallpaperWithRand(60);
                        bannerModels = wallpaperDao.queryWallpaperWithRand(4);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposable != null) {
                            disposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mView != null) {
                            mView.showTodayTopWall(topModels);
                            mView.showHotWall(hotModels);
                            mView.showRecommend(recommondModels);
                            mView.showBannerImg(bannerModels);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query only hides the loading state; no message is shown.
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.dissmiss();
                        }
                    }
                });
    }

    @Override
    public void getWallpaperFromServer() {
        // When offline, a message is shown and nothing is loaded, so the loading state is never
        // entered.
        if (!NetWorkStatus.isNetworkAvailable(context)) {
            mView.showMessage("当前网络不可用");
            return;
        }
        if (mView != null) {
            mView.showLoading();
        }
        httpClient.getWallpaper(HttpBaseUrl.Wallpaper_Url).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (disposable != null) {
                    disposable.add(d);
                }
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as an untyped Object; writing it to JSON and parsing it
                // back with a TypeToken turns it into a typed list.
                Gson gson = new Gson();
                String s = gson.toJson(o);
                Type type = new TypeToken<List<ImageAtlasModel>>() {
                }.getType();
                List<ImageAtlasModel> listNews = gson.fromJson(s, type);
                for (ImageAtlasModel model : listNews
                ) {
                    model.type = 0;
                    // Math.random() is in [0, 1), so the value is in [1, 10001) and the cast
                    // truncates it to 1..10000; for example 0.5 gives 5001.
                    model.watch = (int) (Math.random() * 10000 + 1);
                }
                if (mView != null) {

                    Log.d(MainActivityPresenter.class.getSimpleName(), " Size:" + listNews.size());
                }
                // A new list with the same size as the cached one leaves the old contents in
                // place.
                if (allModels.size() != listNews.size()) {
                    allModels.clear();
                    allModels.addAll(listNews);
                }

                if (mView != null) {
                    // Inserting and re-querying happen only while a view is attached; this path
                    // asks for 45 recommended wallpapers, not the 60 the database path uses.
                    wallpaperDao.insert(listNews);
                    List<ImageAtlasModel> topAtlasModels = wallpaperDao.queryWallpaperWithRand(15);
                    mView.showTodayTopWall(topAtlasModels);
                    List<ImageAtlasModel> hotAtlasModels = wallpaperDao.queryClasses(0);
                    mView.showHotWall(hotAtlasModels);
                    List<ImageAtlasModel> recommonAtlasModels = wallpaperDao.queryWallpaperWithRand(45);
                    mView.showRecommend(recommonAtlasModels);
                    List<ImageAtlasModel> bannerAtlasModels = wallpaperDao.queryWallpaperWithRand(4);
                    mView.showBannerImg(bannerAtlasModels);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.dissmiss();
                    // Unlike the database path, a network error is also reported to the user with
                    // its message.
                    mView.showMessage(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.dissmiss();
                }
            }
        });
    }
}
