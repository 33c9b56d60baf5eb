package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.draletec.yutils.ToastUtil

class JoinGameObserver(private val activity: BaseGameActivity<*>, private val gameId: String) : BaseYObserver<BaseBean<Boolean>>(activity, true) {
    override fun onSuccess(o: BaseBean<Boolean>?) {
        // Only code 200 counts as joined. Any other code shows the server's message.
        if (o!!.code == 200) {//已加入或者加入成功
            // The id is stored first because the info request reads it back.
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
