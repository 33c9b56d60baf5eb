package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.widget.HasUnfinishDialog
import com.draletec.yutils.ToastUtil

/**
 * Result of the unfinished-game check before a local game is created: an unfinished game gets its
 * dialog, otherwise the game is created.
 */
class OnlineGameObserver(private val activity: CreateGameActivity) : BaseYObserver<BaseBean<Boolean>>(activity, true) {
    override fun onSuccess(o: BaseBean<Boolean>) {
        if (o.data == true) {
            HasUnfinishDialog(activity, R.style.BottomSheetDialogStyle).show()
        } else {
            activity.createGame()
        }
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }
}
