/*
 * Callback that receives a user name and a be_masked string when a selection finishes.
 */
package com.dravonex.scoreboard.widget

interface onSuggestClick {
    fun onSelectFinish(userName: String, be_masked: String)
}
