/*
 * Fetches an image URL as a raw response body and hands its byte stream, undecoded, to the view's
 * getBitmapSuccess.
 */
package com.prilania.vtbwallpaperthree.ui.mime.wallpaperDetails;

import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.base.BaseCommonPresenter;
import com.prilania.commonlibrary.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter {

    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        //获取图片
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody data) {
                view.getBitmapSuccess(data.byteStream());
            }

            @Override
            public void onError(APIException e) {
                // Errors go only to the base callback; getBitmapSuccess is not called, so the
                // view's bitmap stays null.
                super.onError(e);
            }
        });
    }


}
