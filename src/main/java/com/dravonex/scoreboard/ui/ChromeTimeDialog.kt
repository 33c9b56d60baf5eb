/*
 * Adds nothing to TimeOperationDialog except narrowing its callback to ChromeTimeCallback, passing
 * context and enableControl through unchanged.
 */
package com.dravonex.scoreboard.ui

import android.content.Context
import com.dravonex.scoreboard.widget.TimeOperationDialog

class ChromeTimeDialog : TimeOperationDialog {

    constructor(context: Context, callback: ChromeTimeCallback, enableControl: Boolean) : super(context, callback, enableControl)


}
