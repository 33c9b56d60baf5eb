/*
 * Handles the reply to a restart request whose data is the new game id. Online, the board joins
 * that game. Offline, the id is stored on the board, and the game is either reloaded directly or,
 * when the group differs, first moved through changeGroupId and then reloaded by
 * RestartGameObserver.
 */
package com.dravonex.scoreboard.ui

import android.util.Log
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.SwitchNetManager
import com.draletec.yutils.ToastUtil

class RestartGameResultObserver(private val activity: BaseGameActivity<*>, private val isDifferentGroupId: Boolean) : BaseYObserver<BaseBean<String>>(activity, true) {
    override fun onSuccess(o: BaseBean<String>?) {
        // Replies other than 200 do nothing, and no toast is shown.
        if (o!!.code == 200) {
            if (SwitchNetManager.getInstance().isOnlineGame) {
                activity.joinGame(o.data)
            } else {
                activity.id = o.data
                if (isDifferentGroupId) {
                    if (!SwitchNetManager.getInstance().isOnlineGame) {
                        val gameId = o.data!!
                        Log.d("TAG", "create gameId$gameId")
                        // The new id is parsed with toInt and passed as both arguments, so an id
                        // that is not numeric throws NumberFormatException.
                        val observable = SwitchNetManager.getInstance().changeGroupId(gameId.toInt(), gameId.toInt())
                        activity.addDisposable(observable, RestartGameObserver(activity, gameId!!))
                    }
                } else {
                    activity.requestGameINfo(o.data, false)
                }
            }
            // Counted for any code 200, online or offline. The new game starts without team fouls.
            LoginModel.get().addGameCurrent()
            LoginModel.get().clearGameFoul()
        }
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }

}
