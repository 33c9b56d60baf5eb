/*
 * Reloads the given game when a restart request returns true as its data; failures show a short
 * toast.
 */
package com.dravonex.scoreboard.ui

import android.widget.Toast
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver

class RestartGameObserver(private val activity: BaseGameActivity<*>, var gameId: String) : BaseYObserver<BaseBean<*>>(activity, true) {

    override fun onSuccess(o: BaseBean<*>) {
        // The cast throws if data is null or not a Boolean, and false leaves the board as it is.
        val b = o.data as Boolean
        if (b) {
            activity.requestGameINfo(gameId, false)
        }
    }

    override fun onError(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
