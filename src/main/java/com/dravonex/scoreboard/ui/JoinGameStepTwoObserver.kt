/*
 * Opens the scoreboard of a joined online game, using the id it was given and the game type the
 * server returns.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.response.IGameResponse
import com.draletec.yutils.ToastUtil

/**
 * The joined online game, fetched to learn its type, opens on its scoreboard.
 */
class JoinGameStepTwoObserver(private val activity: CreateGameActivity, private val gameId: String) : BaseYObserver<BaseBean<IGameResponse>>(activity, true) {
    override fun onSuccess(o: BaseBean<IGameResponse>) {
        // When no game comes back, the server's message is shown and the screen stays open.
        if (o.data == null) {
            ToastUtil.show(o.message)
            return
        }
        GameHorizonActivity.startActivity(activity, gameId, o.data.type)
        activity.finish()
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }
}
