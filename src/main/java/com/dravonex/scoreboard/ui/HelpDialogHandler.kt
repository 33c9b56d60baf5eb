/*
 * Fills the shared help dialog with a title and one of two help texts, and leaves a single button
 * that closes it.
 */
package com.dravonex.scoreboard.ui

import android.view.View
import android.widget.TextView
import com.dravonex.scoreboard.R
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * Help text of the create screen: type 0 the game types, 1 the network modes.
 */
class HelpDialogHandler(private val type: Int, private val activity: CreateGameActivity) : ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        holder.setText(R.id.title, activity.getString(R.string.tip_help))
        // Only type 0 picks the game-type text; any other value shows the network-mode text.
        holder.setText(R.id.message, activity.getString(if (type == 0) R.string.help_feature_type else R.string.help_network_game))
        // The negative button is hidden, so the positive one is the only way the dialog shows to
        // close.
        holder.getView<TextView>(R.id.negativeButton).visibility = View.GONE
        holder.setOnClickListener(R.id.positiveButton, View.OnClickListener { dialog.dismiss() })
    }
}
