/*
 * After the server accepts a point change, it reloads game info using points.toString() as the id,
 * so a null value is sent as the text "null". Errors are toasted.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.draletec.yutils.ToastUtil

class PointChangeObserver(private val activity: BaseGameActivity<*>, var points: Int?) : BaseYObserver<BaseBean<*>>(activity, true) {
    override fun onSuccess(o: BaseBean<*>?) {
        //服务器上状态修改成功
        activity.requestGameINfo(points.toString(), false)
    }

    override fun onError(msg: String?) {
        //失败了，直接弹
        ToastUtil.show(msg)
    }
}
