package com.prilania.commonlibrary.entitys;

/**
 * A failed request: a code (the HTTP status or the kind of failure) and a message to show.
 */
public class APIException extends Exception {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
