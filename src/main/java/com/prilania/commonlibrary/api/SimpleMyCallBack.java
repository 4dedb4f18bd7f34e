/*
 * Callback base that leaves the value handler to subclasses: completion is ignored, and errors
 * only show a short toast with the message.
 */
package com.prilania.commonlibrary.api;

import com.prilania.commonlibrary.entitys.APIException;
import com.prilania.commonlibrary.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> implements MyCallBack<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(APIException apiException) {
        ToastUtils.showShort("SimpleMyCallBack onError:" + apiException.getMessage());
    }
}
