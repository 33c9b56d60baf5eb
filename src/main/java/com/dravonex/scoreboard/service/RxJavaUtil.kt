/*
 * Applies the standard threading to an Observable: subscription and disposal on the io scheduler,
 * results delivered on the Android main thread.
 */
package com.dravonex.scoreboard.service

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxJavaUtil {
    companion object{

        fun <T> toSubscribe(observable: Observable<T>): Observable<T> {
            return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
