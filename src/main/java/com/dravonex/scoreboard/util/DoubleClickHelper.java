/*
 * Throttles click handling on a View. Each click overload builds a ClickObservable, which installs
 * its own OnClickListener on the view and forwards clicks into an Rx emitter. throttleFirst then
 * passes only the first click in each window of windowDuration seconds to the caller's Runnable or
 * listener. The two-argument overloads delegate with a one-second window.
 */
package com.dravonex.scoreboard.util;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

/**
 * <p>防重复点击 RxView</p>
 */
public class DoubleClickHelper {

    /**
     * 双击执行代码的时间间隔
     */
    private static final int windowDuration = 1;

    private DoubleClickHelper() {
    }

    /**
     * 点击事件默认间隔1秒
     *
     * @param v        View
     * @param runnable Runnable
     */
    public static void click(View v, final Runnable runnable) {
        // With the one-second default, clicks at 0 s, 0.4 s and 1.2 s run the Runnable twice, at 0
        // s and at 1.2 s.
        click(v, runnable, windowDuration);
    }

    /**
     * 点击事件自定义间隔
     *
     * @param v                View
     * @param runnable         Runnable
     * @param windowDuration   windowDuration
     */
    public static void click(View v, final Runnable runnable, int windowDuration) {
        // A null view or callback returns before any listener is installed, so the view's existing
        // click handling stays unchanged.
        if (v == null || runnable == null) {
            return;
        }
        // 点击事件
        Observable.create(new ClickObservable(v))
                .throttleFirst(windowDuration, TimeUnit.SECONDS)
                .subscribe(o -> runnable.run());
    }


    /**
     * 点击事件默认间隔1秒
     *
     * @param v       View
     * @param onClick OnClickListener
     */
    public static void click(View v, final View.OnClickListener onClick) {
        click(v, onClick, windowDuration);
    }

    /**
     * 点击事件自定义间隔
     *
     * @param v              View
     * @param onClick        OnClickListener
     * @param windowDuration windowDuration
     */
    public static void click(View v, final View.OnClickListener onClick, int windowDuration) {
        // The listener is called with the captured v, which is the same view the emitter forwards.
        if (v == null || onClick == null) {
            return;
        }
        // 点击事件
        Observable.create(new ClickObservable(v))
                .throttleFirst(windowDuration, TimeUnit.SECONDS)
                .subscribe(o -> onClick.onClick(v));
    }


    /**
     * Observable
     */
    public static class ClickObservable implements ObservableOnSubscribe<View> {

        /**
         * This stays null until subscribe runs, and clicks before that are dropped by the null
         * check in onClick.
         */
        private ObservableEmitter mEmitter;

        public ClickObservable(View v) {
            // A View keeps a single OnClickListener, so this replaces any listener set on the view
            // earlier, including one from a previous click call.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEmitter != null) {
                        mEmitter.onNext(v);
                    }
                }
            });
        }

        @Override
        public void subscribe(ObservableEmitter<View> emitter) throws Exception {
            // Runs when click subscribes to the Observable; from then on every click reaches
            // throttleFirst.
            mEmitter = emitter;
        }
    }
}
