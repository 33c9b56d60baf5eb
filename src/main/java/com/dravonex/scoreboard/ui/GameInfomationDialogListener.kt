/*
 * Fills the game-summary dialog: it counts rounds won per team from the result list, shows those
 * totals in the team colours from DataManager, and lists every round through
 * MultipleItemChildAdapter. The positive button either confirms ending a single game or opens the
 * series dialog, depending on LoginModel's group total, and logs an analytics event. Offline games
 * also get a play-again and a screenshot-share button, both wired to listeners that receive this
 * dialog.
 */
package com.dravonex.scoreboard.ui

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravonex.scoreboard.DataManager
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.adapter.MultipleItemChildAdapter
import com.dravonex.scoreboard.service.SwitchNetManager
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.utils.UmengHelper
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText
import top.limuyang2.ldialog.base.setTextColor

class GameInfomationDialogListener(private val list: List<IGameResponse>, private val activity: BaseGameActivity<*>) : ViewHandlerListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        // Running totals for team 1 and team 2. For example, results 3-1, 2-2 and 0-1 give x1 = 2
        // and x2 = 2.
        var x1 = 0
        var x2 = 0
        // a draw counts for both teams
        for (iGameResponse in list) {
            if (iGameResponse.team1 > iGameResponse.team2) {
                x1++
            } else if (iGameResponse.team1 >= iGameResponse.team2) {
                x1++
                x2++
            } else {
                x2++
            }
        }

        holder.setText(R.id.tv_total_team1, "" + x1)
        holder.setText(R.id.tv_total_team2, "" + x2)
        // Color.parseColor throws IllegalArgumentException if the stored colour string cannot be
        // parsed, so both colours must be valid colour strings.
        holder.setTextColor(R.id.tv_total_team1, Color.parseColor(DataManager.instance.colorOne))
        holder.setTextColor(R.id.tv_total_team2, Color.parseColor(DataManager.instance.colorTwo))
        val gameResponse = activity.gameresponse

        gameResponse?.name?.let {
            holder.setText(R.id.tv_game_name, it)
        }
        holder.setOnClickListener(R.id.positiveButton, View.OnClickListener {
            // When the activity is not in an operable state only a toast is shown, but the dialog
            // is still dismissed and the event still logged below.
            if (activity.isOptionable) {
                // A total of 0 or 1 groups is treated as a single game, confirmed by its id;
                // larger totals go through the series dialog.
                if (LoginModel.get().gameGroupTotal <= 1) {
                    activity.gameresponse?.let { activity.showMakeSureDialog(it.id.toString()) }
                } else {
                    activity.showDialogSeries()
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.tip_operation_error), Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()

            var param = HashMap<String, String>()
            param["eventName"] = "GameEvent"
            UmengHelper.onEventObject(activity,"结束",param)
        })
        val listviewGroup = holder.getView<RecyclerView>(R.id.listviewGroup)
        val childQuickAdapter = MultipleItemChildAdapter(activity, true)
        listviewGroup.adapter = childQuickAdapter
        childQuickAdapter.setList(list)
        listviewGroup.layoutManager = LinearLayoutManager(activity)
        // The play-again listener is attached for every offline game, but the button is made
        // visible here only for a single-group game.
        if (!SwitchNetManager.instance.isOnlineGame) {
            if (LoginModel.get().gameGroupTotal <= 1) {
                holder.getView<Button>(R.id.negativeButton).visibility = View.VISIBLE
            }
            holder.setOnClickListener(R.id.negativeButton, PlayAgainClickListener(activity, dialog))
        }

        // The share button is revealed and wired only for offline games; online games leave it as
        // the layout defines it.
        if (!SwitchNetManager.instance.isOnlineGame) run {
            holder.getView<Button>(R.id.btn_share_screenshot).visibility = View.VISIBLE
            holder.setOnClickListener(R.id.btn_share_screenshot,
                    ShareClickListener(dialog, activity))
        }

    }
}
