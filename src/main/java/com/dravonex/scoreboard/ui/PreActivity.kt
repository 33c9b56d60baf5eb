/*
 * Sets activity_pre as the layout, then hands the rest of creation to BaseActivityMVC.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle

import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC

class PreActivity : BaseActivityMVC() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pre)
        super.onCreate(savedInstanceState)
    }
}
