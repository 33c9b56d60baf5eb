package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.response.IGameResponse
import com.draletec.yutils.ToastUtil

/**
 * On success the board reloads its game, so the new period shows. Errors surface as a toast.
 */
class AddTurnObserver(private val activity: BaseGameActivity<*>) : BaseYObserver<BaseBean<IGameResponse>>(activity, true) {
    override fun onSuccess(o: BaseBean<IGameResponse>) {
        activity.requestGameINfo(activity.id!!, false)
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }

}
