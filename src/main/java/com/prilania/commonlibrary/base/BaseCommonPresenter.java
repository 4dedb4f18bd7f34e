/*
 * Base presenter that holds a view, a Gson instance and an API wrapper, and subscribes to Rx
 * streams for subclasses. newMyConsumer sends each stream's values, errors and completion to a
 * callback, hides the view's loading indicator when a stream ends, and keeps every subscription in
 * one composite. unsubscribe cancels them all together, after which the composite stays finished
 * for this presenter.
 */
package com.prilania.commonlibrary.base;

import com.google.gson.Gson;
import com.prilania.commonlibrary.api.ApiBaseWrapper;
import com.prilania.commonlibrary.api.SimpleMyCallBack;
import com.prilania.commonlibrary.common.ExceptionEngine;
import com.prilania.commonlibrary.entitys.APIException;
import com.prilania.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseCommonPresenter<T extends BaseView> {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected ApiBaseWrapper mApiWrapper = new ApiBaseWrapper();

    protected Gson mGson;

    public T view;

    public BaseCommonPresenter(T view) {
        this.view = view;
        mGson = new Gson();
    }

    protected <E> void newMyConsumer(Observable<E> observable, SimpleMyCallBack onNext) {
        Disposable disposable = observable
                .subscribe(
                        value -> {
                            // Values that arrive after unsubscribe are dropped instead of reaching
                            // a callback whose screen may already be gone.
                            if (!mCompositeDisposable.isDisposed()) {
                                if (value instanceof Object) {
                                    onNext.onNext(value);
                                } else {
                                    onNext.onError(setAPIException("解析类失败", "解析类失败."));
                                }
                            }
                        },
                        throwable -> {
                            // Any throwable is first mapped to an APIException, so callbacks only
                            // ever see that one error type.
                            APIException exception = ExceptionEngine.handleException(throwable);
                            LogUtil.e("BaseCommonPresenter","error:" +exception.getMessage());
                            if (view != null) {
                                view.hideLoading();
                            }
                            onNext.onError(exception);
                        },
                        () -> {
                            if (view != null) {
                                view.hideLoading();
                            }
                            onNext.onCompleted();
                        }
                );

        // If the composite was already disposed, RxJava disposes this new subscription at once
        // instead of keeping it.
        mCompositeDisposable.add(disposable);
    }

    public APIException setAPIException(String errCode, String errMessage) {
        APIException exception = new APIException();
        exception.setCode(errCode);
        exception.setMessage(errMessage);
        return exception;
    }


    /**
     * Subclass screens call this when they are destroyed, which stops any pending callbacks from
     * firing.
     */
    public void unsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
