/*
 * Finish callback whose onfinish closes the activity, nothing more.
 */
package com.dravonex.scoreboard.ui

class ExitGameFinishClick(private val activity: BaseGameActivity<*>) : BaseGameActivity.OnFinishClick {

    override fun onfinish() {
        activity.finish()
    }
}
