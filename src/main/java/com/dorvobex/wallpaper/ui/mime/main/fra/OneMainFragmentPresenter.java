/*
 * Supplies the home page with wallpaper and avatar lists, downloading them once and then serving
 * them from the local database. getWallpaperInfo checks how many rows WallpaperDao holds. If there
 * are none, getWallpaperAll fetches four JSON lists in parallel and merges them into a map keyed
 * by category, and saveWallpaperInfoToDB inserts that map asynchronously. When the insert
 * completes it hides the loading dialog and calls getDataFromDB, which reads the two categories on
 * an io thread and passes each list to the view on the main thread.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.dorvobex.wallpaper.greendao.daoUtils.WallpaperDao;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class OneMainFragmentPresenter extends BaseCommonPresenter<OneMainFragmentContract.View>
        implements OneMainFragmentContract.Presenter {

    private Context mContext;

    /**
     * One DAO instance, built from the constructor's context, serves the empty-table check, the
     * insert and both reads.
     */
    private WallpaperDao dao;

    public OneMainFragmentPresenter(Context context, OneMainFragmentContract.View view) {
        super(view);
        this.mContext = context;
        dao = new WallpaperDao(context);
    }

    private void getWallpaperAll() {
        // This dialog is hidden only in the insert-completion listener in saveWallpaperInfoToDB.
        view.showLoadingDialog();

        String jingtaiUrl = "http://s1.wallpaper-data.example/moban/" + "jingtai_wallpaper_data" + ".json";
        String newUrl = "http://s1.wallpaper-data.example/moban/" + "new_wallpaper_data" + ".json";
        String touxiangUrl = "http://s1.wallpaper-data.example/moban/" + "touxiang_wallpaper_data" + ".json";
        String biaoqingUrl = "http://s1.wallpaper-data.example/moban/" + "biaoqing_bao_data" + ".json";
        // zip waits until all four requests have emitted and combines one value from each; if any
        // request errors, the combined stream errors and no map is built.
        Observable<Object> zip =
                Observable.zip(
                        mApiWrapper.commonRequest_get_object(jingtaiUrl),
                        mApiWrapper.commonRequest_get_object(newUrl),
                        mApiWrapper.commonRequest_get_object(touxiangUrl),
                        mApiWrapper.commonRequest_get_object(biaoqingUrl),
                        new Function4<Object, Object, Object, Object, Object>() {
                            @Override
                            public Object apply(Object o, Object o2, Object o3, Object o4) throws Exception {
                                // Each raw response is serialised back to JSON and parsed with a
                                // TypeToken, which turns the generic structure from the API
                                // wrapper into a typed WallpaperEntity list.
                                List<WallpaperEntity> jingtaiData = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                List<WallpaperEntity> newData = mGson.fromJson(mGson.toJson(o2), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                List<WallpaperEntity> touxiangData = mGson.fromJson(mGson.toJson(o3), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                List<WallpaperEntity> biaoqingData = mGson.fromJson(mGson.toJson(o4), new TypeToken<List<WallpaperEntity>>() {
                                }.getType());
                                // Static and new wallpapers are stored together under one key
                                if (jingtaiData != null && newData != null) {
                                    // Example: 30 static and 20 new entries give one list of 50
                                    // with the static ones first; if only the new list parsed it
                                    // is used alone, and if the new list is null the static list
                                    // is kept as it is, possibly null.
                                    jingtaiData.addAll(newData);
                                } else if (newData != null) {
                                    jingtaiData = newData;
                                }
                                // These keys are the type strings getDataFromDB queries, so the
                                // names must stay in step with those two reads.
                                Map<String, List<WallpaperEntity>> objMap = new HashMap<>();
                                objMap.put("new_wallpaper_data", jingtaiData);
                                objMap.put("touxiang_wallpaper_data", touxiangData);
                                return objMap;
                            }
                        });

        // The base presenter's consumer helper runs the zip, and onNext receives the map built
        // above and starts the database write.
        newMyConsumer(zip, new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {
            @Override
            public void onNext(Map<String, List<WallpaperEntity>> objMap) {
                saveWallpaperInfoToDB(objMap);
            }
        });
    }

    private void saveWallpaperInfoToDB(Map<String, List<WallpaperEntity>> objMap) {
        // The insert runs as a greenDAO async operation, and setListenerMainThread delivers
        // completion on the main thread, so the view can be touched there.
        dao.insertWallpaperAll(objMap).setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                view.hideLoading();
                getDataFromDB();
            }
        });
    }

    @Override
    public void getWallpaperInfo() {
        Log.d("basecore", "getWallpaperInfo");
        // A count of zero or less means nothing is stored yet, so the network path runs; any
        // positive count skips the download and reads only from the database.
        boolean needFetchWallpaperInfo = (dao.getWallpaperOnCount()) <= 0;
        if (needFetchWallpaperInfo) {
            getWallpaperAll();
            Log.d("basecore", "getWallpaperInfo getWallpaperAll");
        } else {
            Log.d("basecore", "getWallpaperInfo getDataFromDB 0");
            getDataFromDB();
        }
    }

    private void getDataFromDB() {
        Log.d("basecore", "getDataFromDB");
        // Two separate pipelines, one per category, each read the DAO on an io thread and deliver
        // on the main thread; they run independently, so the avatar list may reach the view before
        // the wallpaper list.
        Observable.just(1)
                .map(integer -> dao.getWallpaperInType("new_wallpaper_data", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WallpaperEntity> data) {
                        Log.d("basecore", "onNext JINGTAINEW currentThread:" + Thread.currentThread() + " size:" + data.size());
                        view.showWallpaperInfo(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        Observable.just(1)
                .map(integer -> {
                    Log.d("basecore", "onNext apply currentThread:" + Thread.currentThread());
                    return dao.getWallpaperInType("touxiang_wallpaper_data", false);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WallpaperEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WallpaperEntity> data) {
                        Log.d("basecore", "onNext currentThread:" + Thread.currentThread() + " size:" + data.size());
                        view.showTouxiangInfo(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
