/*
 * Base activity for screens that run RxJava requests and implement BaseView. addDisposable
 * subscribes each observable on the io scheduler and delivers its results on the main thread to a
 * BaseYObserver. Every subscription is kept in one CompositeDisposable that is created lazily and
 * disposed by removeDisposable.
 */
package com.dravonex.scoreboard.base;

import android.os.Bundle;
import android.util.Log;

import com.dravonex.scoreboard.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BaseActivityMVC extends FullScreenActivity implements BaseView {

    private CompositeDisposable compositeDisposable;// 建立一个集合 将观察者添加进去
    private MyProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new MyProgressDialog(this);
    }

    @Override
    public void showProgressDialog() {
        //模拟网络请求的显示
        Log.d("TAG23", "showProgressDialog");
    }

    @Override
    public void hideProgressDialog() {
        Log.d("TAG23", "hideProgressDialog execute");
    }

    @Override
    public void onError(final BaseBean<java.lang.Object> result) {
        Log.d("TAG23", "onError execute");
    }

    /**
     * The set is created on first use, so removeDisposable does nothing before any request is
     * made. subscribeWith returns the observer itself, so disposing the set also stops that
     * observer's callbacks.
     */
    public void addDisposable(Observable<?> observable, BaseYObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, and the field is not
     * reset here. Requests added after this call are therefore cancelled rather than run.
     */
    protected void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
