/*
 * Turns any failure thrown by a request into an APIException with a short code and a message ready
 * to show. There are four cases, and each one sets both fields.
 */
package com.prilania.commonlibrary.common;

import com.google.gson.JsonParseException;
import com.prilania.commonlibrary.entitys.APIException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns whatever a request threw into an APIException.
 */
public class ExceptionEngine {

    public static APIException handleException(Throwable e) {
        APIException ex = new APIException();
        // The checks run in order and the first match wins. For an HTTP error, the status number
        // is used as the code and is also appended to the message.
        if (e instanceof HttpException) {
            // The server answered with an error status, e.g. 404.
            ex.setCode(String.valueOf(((HttpException) e).code()));
            ex.setMessage("网络错误:" + ((HttpException) e).code());
        } else if (e instanceof JsonParseException) {
            ex.setCode("PARSE_ERROR");
            ex.setMessage("解析错误");
        } else if (e instanceof IOException) {
            ex.setCode("NETWORK_ERROR");
            ex.setMessage("网络连接失败");
        } else {
            ex.setCode("UNKNOWN");
            ex.setMessage("未知错误:" + e.getMessage());
        }
        return ex;
    }
}
