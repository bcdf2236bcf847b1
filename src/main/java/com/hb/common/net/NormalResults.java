package com.hb.common.net;

/**
 * The backend's answer: {code, msg, data}; code 0 means success.
 */
public class NormalResults<T> {
    private int code;
    private String msg;
    private T data;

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
