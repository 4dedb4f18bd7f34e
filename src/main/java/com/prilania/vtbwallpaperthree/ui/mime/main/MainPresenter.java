/*
 * Fetches two wallpaper JSON lists over HTTP, merges them into one list and delivers it to the
 * view under the single key "new_wallpaper_data". It shows the view's loading dialog before the
 * requests start, and MainActivity hides it after storing the result.
 */
package com.prilania.vtbwallpaperthree.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.base.BaseCommonPresenter;
import com.prilania.vtbwallpaperthree.entitys.WallpaperEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {


    public MainPresenter(MainContract.View view) {
        super(view);
    }

    private String wallpaperUrl = "http://s1.wallpaper-data.example/moban/";

    @Override
    public void getWallpaperAll() {

        view.showLoadingDialog();
        String jingtaiUrl = wallpaperUrl + "jingtai_wallpaper_data" + ".json";
        String newUrl = wallpaperUrl + "new_wallpaper_data" + ".json";
        Observable<Object> wallpaperJingtaiObser = mApiWrapper.commonRequest_get_object(jingtaiUrl);
        Observable<Object> wallpaperNewObser = mApiWrapper.commonRequest_get_object(newUrl);

        // zip waits for both requests and emits once, pairing the jingtai response with the new
        // response.
        Observable observable = Observable.zip(wallpaperJingtaiObser, wallpaperNewObser, new BiFunction<Object, Object, Object>() {
            @Override
            public Object apply(Object o, Object o2) throws Exception {
                // Each response arrives as an untyped object, so it is written back to JSON and
                // parsed again as a list of WallpaperEntity.
                List<WallpaperEntity> listJT = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                List<WallpaperEntity> listNew = mGson.fromJson(mGson.toJson(o2), new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                // The merge puts jingtai entries before new ones. If only the new list is null,
                // listJT is kept as it is; if both lists are null, the map holds null.
                if (listJT != null && listNew != null) {
                    listJT.addAll(listNew);
                } else if (listNew != null) {
                    listJT = listNew;
                }

                Map<String, List<WallpaperEntity>> map = new HashMap<>();
                map.put("new_wallpaper_data", listJT);
                return map;
            }
        });
        newMyConsumer(observable, new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {
            @Override
            public void onNext(Map<String, List<WallpaperEntity>> objMap) {
                view.getWallpaperSuccess(objMap);
            }
        });

    }

}
