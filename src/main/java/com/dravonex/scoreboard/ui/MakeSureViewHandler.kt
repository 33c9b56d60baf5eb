/*
 * Fills the play-again confirmation dialog by setting its title. The positive button counts the
 * replay, restarts the game and dismisses the dialog; the negative button only dismisses it.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.R
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

class MakeSureViewHandler(private val activity: BaseGameActivity<*>) : ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        holder.setText(R.id.title, activity.getString(R.string.make_sure_startagain)!!)
        holder.setOnClickListener(R.id.positiveButton) { view -> //play again
            activity.addPlayAgainCount()
            activity.startGameAgain()
            dialog.dismiss()
        }
        holder.setOnClickListener(R.id.negativeButton) { view -> dialog.dismiss() }
    }

}
