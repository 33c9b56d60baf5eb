/*
 * Handles a join-game reply. On code 200 it either continues creation through joinGameStepTwo or
 * records gameId on the board and reloads that game. Any other code toasts the server message.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.draletec.yutils.ToastUtil

/**
 * Serves the scoreboard (which then loads the game) and the create screen (which then opens it).
 */
class JoinGameObserver(private val activity: BaseActivityMVC, private val gameId: String) : BaseYObserver<BaseBean<Boolean>>(activity, true) {
    override fun onSuccess(o: BaseBean<Boolean>?) {
        if (o!!.code == 200) {//已加入或者加入成功
            if (activity is CreateGameActivity) {
                activity.joinGameStepTwo(gameId)
                return
            }
            // Any activity that is not a CreateGameActivity must be a BaseGameActivity, or this
            // cast throws ClassCastException; the cast also smart-casts activity for the lines
            // below.
            activity as BaseGameActivity<*>
            // The id is stored first because the reload reads it back through activity.id.
            activity.id = gameId
            activity.requestGameINfo(activity.id!!, false)
        } else {
            ToastUtil.show(o.message)
        }
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }

}
