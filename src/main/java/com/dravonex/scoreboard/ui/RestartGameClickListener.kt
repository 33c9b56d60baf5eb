/*
 * On click, closes the dialog and, if a game id exists, ends the game with RestartGameFinishClick
 * as the finish callback.
 */
package com.dravonex.scoreboard.ui

import android.view.View
import top.limuyang2.ldialog.base.BaseLDialog

class RestartGameClickListener(private val dialog: BaseLDialog<*>, private val activity: BaseGameActivity<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (activity.id != null) {
            activity.onFinishClick=RestartGameFinishClick(activity)
            activity.fiishGame(activity.id!!)
        }
    }

}
