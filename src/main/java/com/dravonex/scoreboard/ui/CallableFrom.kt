/*
 * Wraps a ready value in an Observable that, on each subscription, builds and emits a BaseBean
 * with 0 as its first argument and the value as its data.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import io.reactivex.Observable
import java.util.concurrent.Callable

class CallableFrom<T> {

    fun convert(ob:T):Observable<BaseBean<T>>{

        return Observable.fromCallable(object : Callable<BaseBean<T>> {

            override fun call(): BaseBean<T>? {
                return BaseBean(0, ob)
            }

        })

    }
}
