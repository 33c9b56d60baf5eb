/*
 * Formats the game total with its majority count, value / 2 + 1, so 5 gives 3.
 */
package com.dravonex.scoreboard.util

import android.content.Context
import com.dravonex.scoreboard.R

object CreateGameUtil {
    fun getTotalNumberText(context: Context, value: Int): String {
        return context.getString(R.string.total_game_format).format(value, value / 2 + 1)
    }
}
