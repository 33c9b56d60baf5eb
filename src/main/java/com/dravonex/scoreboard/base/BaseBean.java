package com.dravonex.scoreboard.base;

/**
 * Envelope of every server answer: {"code":200,"message":"...","data":...}. Local results are
 * wrapped the same way through the (code, data) constructor.
 */
public class BaseBean<T> {
    public int code;
    public String message;
    public T data;

    public BaseBean(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
