/*
 * Forwards the time dialog's start and stop presses straight to the board activity's startTime and
 * stopTime.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.widget.TimeOperationDialog

class ChromeTimeCallback(private val activity: BaseGameActivity<*>) : TimeOperationDialog.OperationCallBack {
    override fun onStartTime() {
        activity.startTime()
    }

    override fun onStopTime() {
        activity.stopTime()
    }

}
