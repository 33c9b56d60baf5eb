/*
 * Shows the league settings screen through view binding and registers a right-text click callback
 * on the vcTaotaiTime value control.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityLeagueSettingBinding
import com.dravonex.scoreboard.widget.ValueChangeLayout

class LeagueSettingActivity:BaseActivityMVC() {
     lateinit var binding: ActivityLeagueSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_league_setting)
        binding = ActivityLeagueSettingBinding.inflate(layoutInflater)
        // The binding's root replaces the layout set just before it, so the views the binding
        // reaches are the ones on screen.
        setContentView(binding.root)


        binding.vcTaotaiTime.onRightTextClick = (object :ValueChangeLayout.onValueClick{
            override fun onRightClick(type: Int, newValue: Int) {

            }

        })
        super.onCreate(savedInstanceState)
    }
}
