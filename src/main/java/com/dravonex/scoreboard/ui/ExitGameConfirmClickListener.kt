/*
 * Closes the dialog, then, if the activity has a game id, ends the game with
 * ExitGameConfirmFinishClick as the finish callback.
 */
package com.dravonex.scoreboard.ui

import android.view.View
import top.limuyang2.ldialog.base.BaseLDialog

class ExitGameConfirmClickListener(private val dialog: BaseLDialog<*>, private val activity: BaseGameActivity<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (activity.id != null) {
            // The callback is assigned before fiishGame is called so it is already in place for
            // whatever that call does next.
            activity.onFinishClick=ExitGameConfirmFinishClick(activity)
            activity.fiishGame(activity.id!!)
        }
    }

}
