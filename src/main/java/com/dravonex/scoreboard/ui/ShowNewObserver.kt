/*
 * Copies the returned game list, reverses it so the last item comes first, and passes it to the
 * board's new-game information dialog; errors are ignored.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.response.IGameResponse

class ShowNewObserver(private val activity: BaseGameActivity<*>) : BaseYObserver<BaseBean<List<IGameResponse>>>(activity, true) {
    override fun onSuccess(o: BaseBean<List<IGameResponse>>) {
        // toMutableList makes a new list, so reversing leaves the response's own list in its
        // order.
        val iGameResponses = o.data.toMutableList()
        iGameResponses.reverse()

        activity.showNewV3GameInfomationDialog(iGameResponses!!)
    }

    override fun onError(msg: String?) {

    }

}
