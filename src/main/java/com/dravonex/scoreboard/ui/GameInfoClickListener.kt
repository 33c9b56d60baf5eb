/*
 * Handles a click that only works while the board allows operations. With at most one game group
 * it asks for confirmation on the current game, and with more groups it shows the series dialog.
 * When operations are not allowed it toasts an error. The hosting dialog is dismissed in every
 * case.
 */
package com.dravonex.scoreboard.ui

import android.view.View
import android.widget.Toast
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import top.limuyang2.ldialog.base.BaseLDialog

class GameInfoClickListener(private val activity: BaseGameActivity<*>, private val dialog: BaseLDialog<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.isOptionable) {
            // With zero or one group, nothing is shown while gameresponse is still null.
            if (LoginModel.get().gameGroupTotal <= 1) {
                val gameresponse = activity.gameresponse
                if (gameresponse != null) {
                    val id = gameresponse.id
                    activity.showMakeSureDialog(id.toString())
                }
            } else {
                activity.showDialogSeries()
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.tip_operation_error), Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }

}
