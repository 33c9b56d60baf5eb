/*
 * On a true result from a score request, reloads the current game by activity.id with the flag
 * true. False, null replies and errors change nothing on the board.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver

class ScoreObserver(private val activity: BaseGameActivity<*>) : BaseYObserver<BaseBean<Boolean>>(activity, true) {
    override fun onSuccess(o: BaseBean<Boolean>?) {
        if (o != null) {
            if (o.data as Boolean) {
                activity.requestGameINfo(activity.id!!, true)
            }
        }
    }

    override fun onError(msg: String?) {

    }

}
