/*
 * Dismisses the menu dialog, starts the board's screenshot share, then logs a GameEvent analytics
 * event for the screenshot action.
 */
package com.dravonex.scoreboard.ui

import android.view.View
import com.dravonex.scoreboard.utils.UmengHelper
import top.limuyang2.ldialog.base.BaseLDialog

class ShareClickListener(private val dialog: BaseLDialog<*>, private val activity: BaseGameActivity<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        activity.shareGameScreenshot()
        //截图事件
        val map = HashMap<String, String>()
        // Uses the same event name as the play-again click, so the event id is what separates the
        // two actions.
        map["eventName"] = "GameEvent"
        UmengHelper.onEventObject(activity, "截图", map)
    }

}
