/*
 * Generic envelope for a server reply: a status code, a message and a typed payload, read only
 * through getters.
 */
package com.daldatec.notebook.base.model;

/**
 * Server reply read by Gson: {"code": int, "msg": String, "data": T}. code 200 is success.
 */
public class HttpResult<T> {

    /**
     * Compared by ErrorTransformer; any other code is treated as a failure.
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    /**
     * May be null even with SUCCESS_CODE, a case ErrorTransformer handles separately.
     */
    private T data;

    public HttpResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
