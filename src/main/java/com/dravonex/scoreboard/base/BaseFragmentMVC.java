/*
 * Base fragment that implements BaseView and runs RxJava requests in the same way as the base
 * activity. Each observable is subscribed on the io scheduler, its results reach a BaseYObserver
 * on the main thread, and the subscription is kept in one lazily created CompositeDisposable that
 * removeDisposable disposes.
 */
package com.dravonex.scoreboard.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravonex.scoreboard.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BaseFragmentMVC extends Fragment implements BaseView{

    private CompositeDisposable compositeDisposable;// 建立一个集合 将观察者添加进去
    private MyProgressDialog progressDialog = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is built from the host activity in onViewCreated, so the field stays null
        // until the fragment has a view.
        progressDialog = new MyProgressDialog(getActivity());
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
    public void onError(final BaseBean<Object> result) {
        Log.d("TAG23", "onError execute");
    }

    /**
     * The set is created on the first request. The returned observer is itself the Disposable that
     * is stored, so disposing the set stops its callbacks.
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
     * After dispose, the composite rejects later additions by disposing them at once, because the
     * field is not cleared here.
     */
    protected void removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
