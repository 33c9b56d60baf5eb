/*
 * Finish callback that simply closes the activity when onfinish is invoked.
 */
package com.dravonex.scoreboard.ui

class ExitGameConfirmFinishClick(private val activity: BaseGameActivity<*>) : BaseGameActivity.OnFinishClick {

    override fun onfinish() {
        activity.finish()
    }


}
