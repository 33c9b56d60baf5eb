/*
 * When the server returns true for a score-over request, reloads the current game with the flag
 * false. A false result does nothing, and errors appear as a short toast.
 */
package com.dravonex.scoreboard.ui

import android.widget.Toast
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver

class ScoreOverObserver(private val activity: BaseGameActivity<*>) : BaseYObserver<BaseBean<Boolean>>(activity, true) {
    override fun onSuccess(o: BaseBean<Boolean>?) {
        if (o != null) {
            if (o.data as Boolean) {
                activity.requestGameINfo(activity.id!!, false)
            }
        }
    }

    override fun onError(msg: String?) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

}
