/*
 * Finish callback that restarts the game on the same activity.
 */
package com.dravonex.scoreboard.ui

class RestartGameFinishClick(private val activity: BaseGameActivity<*>) : BaseGameActivity.OnFinishClick {

    override fun onfinish() {
        activity.restartGame()
    }


}
