/*
 * On click, closes the dialog and, only when the activity has a game id, sets ExitGameFinishClick
 * as its finish callback before calling fiishGame; with a null id it just dismisses.
 */
package com.dravonex.scoreboard.ui

import android.view.View
import top.limuyang2.ldialog.base.BaseLDialog

class ExitGameClickListener(private val dialog: BaseLDialog<*>, private val activity: BaseGameActivity<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (activity.id != null) {
            activity.onFinishClick=ExitGameFinishClick(activity)
            activity.fiishGame(activity.id!!)
        }
    }



}
