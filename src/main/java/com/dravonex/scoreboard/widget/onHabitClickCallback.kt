/*
 * Callback that receives one string value when a selection finishes.
 */
package com.dravonex.scoreboard.widget

interface onHabitClickCallback {
    fun onSelectFinish(value: String)
}
