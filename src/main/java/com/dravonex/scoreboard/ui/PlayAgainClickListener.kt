/*
 * Handles the play-again click. Users who do not pay and have used up today's allowance get a
 * limit toast and the payment dialog. Everyone else gets a centered confirmation dialog whose
 * buttons MakeSureViewHandler handles, plus an analytics event. The menu dialog passed in is
 * dismissed on both paths.
 */
package com.dravonex.scoreboard.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.utils.UmengHelper
import com.dravonex.scoreboard.widget.NeedPayDialog
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog

class PlayAgainClickListener(private val activity: BaseGameActivity<*>, private val dialog: BaseLDialog<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        // Paying users skip the daily check entirely, because the && short-circuits;
        // canPlayAgainToday is consulted only for users who do not pay.
        if (!LoginModel.get().isPay && !activity.canPlayAgainToday()) {
            Toast.makeText(activity, activity.getString(R.string.tip_play_again_limit), Toast.LENGTH_SHORT).show()
            // This local dialog shadows the field, so the menu dialog is reached through
            // this.dialog below.
            val dialog = NeedPayDialog(activity, R.style.BottomSheetDialogStyle)
            dialog.show()
            this.dialog.dismiss()
            return
        }
        LDialog.init(activity.supportFragmentManager)
            .setLayoutRes(R.layout.layout_finish_game_makesure)
            .setBackgroundDrawableRes(R.drawable.shape_white_r16p_bg)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.95f)
            .setVerticalMargin(0.015f)
            .setViewHandlerListener_2(MakeSureViewHandler(activity))
            .show()
        // The event is logged when the confirmation opens, before the user has confirmed.
        val map = HashMap<String, String>()
        map["eventName"] = "GameEvent"
        UmengHelper.onEventObject(activity, "再来一局", map)
        this.dialog.dismiss()
    }

}
