/*
 * Observer base that lets subclasses deal only with a value or an error message. onNext forwards
 * each item to onSuccess, and onError maps any Throwable to a BaseException whose message goes to
 * onError(String). When a view is present and the flag is true, a loading dialog is shown in
 * onStart and hidden on either terminal event.
 */
package com.dravonex.scoreboard.base;

import com.google.gson.JsonParseException;
import com.panyan.fang.app.base.BaseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 自定义Observer（观察者）
 * 继承 DisposableObserver
 */
public abstract class BaseYObserver<T> extends DisposableObserver<T> {
    protected BaseView view;
    private boolean isShowDialog;

    /**
     * This constructor leaves isShowDialog false, so no loading dialog is shown or hidden.
     */
    protected BaseYObserver(BaseView view) {
        this.view = view;
    }

    /**
     * 自定义构造器--通过布尔值判断是否显示loading加载框，不传代表不显示，传true,false代表显示或不显示
     *
     * @param view         回调接口
     * @param isShowDialog 是否显示loading加载框
     */
    protected BaseYObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    /**
     * DisposableObserver calls this once on subscription, before any item arrives.
     */
    @Override
    protected void onStart() {
        if (view != null && isShowDialog) {
            view.showProgressDialog();
        }
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    /**
     * Each error is mapped to a BaseException by its type. A BaseException keeps its own code and
     * message and is also sent to view.onError as a BaseBean; only this branch notifies the view.
     * HTTP, connection, timeout and parse failures get fixed messages, and any other throwable, or
     * a null one, becomes an unknown error. Every path ends in onError(String).
     */
    @Override
    public void onError(Throwable e) {
        if (view != null && isShowDialog) {
            view.hideProgressDialog();
        }
        BaseException baseException;
        if (e != null) {
            if (e instanceof BaseException) {// 服务器返回的错误
                baseException = (BaseException) e;
                if (view != null) {
                    view.onError(new BaseBean<>(baseException.getErrorCode(), baseException.getErrorMsg()));
                }
            } else if (e instanceof HttpException) {// HTTP错误
                baseException = new BaseException("网络问题", e);
            } else if (e instanceof ConnectException
                    || e instanceof UnknownHostException) {// 连接错误
                baseException = new BaseException("连接错误", e);
            } else if (e instanceof InterruptedIOException) {// 连接超时
                baseException = new BaseException("连接超时", e);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {// 解析错误
                baseException = new BaseException("解析数据失败", e);
            } else {
                baseException = new BaseException("未知错误", e);
            }
        } else {
            baseException = new BaseException("未知错误");
        }
        onError(baseException.getErrorMsg());
    }

    /**
     * This hides the dialog only on normal completion; the error path hides it in onError.
     */
    @Override
    public void onComplete() {
        if (view != null && isShowDialog) {
            view.hideProgressDialog();
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onError(String errorMsg);
}
