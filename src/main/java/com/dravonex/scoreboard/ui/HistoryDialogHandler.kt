/*
 * Shows saved names in a three-column grid and, on a tap, writes the chosen name into one input
 * field of the create screen, then closes the dialog. The constructor's type picks both the dialog
 * title and the field that gets the name.
 */
package com.dravonex.scoreboard.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravonex.scoreboard.R
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * Saved names to pick from: type 0, 1, 3 and 4 fill team 1 to 4, 9 the game name.
 */
class HistoryDialogHandler(private val type: Int, private val activity: CreateGameActivity, private val list: MutableList<String>) : ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        // Types up to 8 get the team-name title and anything higher gets the game-name title.
        holder.setText(R.id.tip_list_dialog, activity.getString(if (type <= 8) R.string.tip_history_team else R.string.tip_history_game))
        val adapter = NetworkModeAdapter(list, R.layout.item_team_name)
        val recyclerView = holder.getView<RecyclerView>(R.id.list)
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val editText = when (type) {
                0 -> activity.binding.etTeam1
                1 -> activity.binding.etTeam2
                3 -> activity.binding.etTeam3
                4 -> activity.binding.etTeam4
                else -> activity.binding.etName
            }
            // The click position indexes the same list the adapter was built from, so the text
            // matches the tapped cell.
            editText.setText(list[i])
            dialog.dismiss()
        }
    }
}
