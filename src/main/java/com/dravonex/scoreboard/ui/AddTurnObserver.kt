package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.response.IGameResponse
import com.draletec.yutils.ToastUtil

/**
 * Success is ignored here. Only errors surface, as a toast.
 */
class AddTurnObserver(activity: BaseGameActivity<*>) : BaseYObserver<BaseBean<IGameResponse>>(activity, true) {
    override fun onSuccess(o: BaseBean<IGameResponse>) {

    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }

}
