package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.request.RequestCreateGame
import com.draletec.yutils.ToastUtil

/**
 * data is the new game's id. A new game starts the series count and the team fouls afresh; an
 * online game is joined first, a local one opens its scoreboard.
 */
class CreateGameObserver(private val activity: CreateGameActivity, private val game: RequestCreateGame) : BaseYObserver<BaseBean<String>>(activity, true) {
    override fun onSuccess(o: BaseBean<String>) {
        if (o.code != 200) {
            ToastUtil.show(o.message)
            return
        }
        LoginModel.get().setGameGroupCount(activity.totalGameNumber, 1)
        LoginModel.get().clearGameFoul()
        if (SwitchNetManager.getInstance().isOnlineGame) {
            activity.joinGame(o.data)
        } else {
            GameHorizonActivity.startActivity(activity, o.data, game.type)
            activity.finish()
        }
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }
}
