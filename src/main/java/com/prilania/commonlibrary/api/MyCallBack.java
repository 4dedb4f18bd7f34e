package com.prilania.commonlibrary.api;

import com.prilania.commonlibrary.entitys.APIException;

/**
 * What a presenter hands to newMyConsumer: the value, the end, or the error as an APIException.
 */
public interface MyCallBack<T> {

    void onNext(T t);

    void onCompleted();

    void onError(APIException apiException);
}
