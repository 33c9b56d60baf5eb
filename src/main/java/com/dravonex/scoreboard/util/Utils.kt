/*
 * Converts sp and dp to whole pixels with the display metrics of the given Context.
 */
package com.dravonex.scoreboard.util

import android.content.Context
import android.util.TypedValue

object Utils {
    @JvmStatic
    fun sp2px(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

    /**
     * The result is truncated: 10 dp at density 2.625 gives 26.25, so 26.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
