/*
 * Shows the advanced options screen, titles its top bar, and closes the screen when the bar's
 * right button is tapped.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle

import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityHignOptionBinding

class OptionActivity : BaseActivityMVC() {

    lateinit var binding: ActivityHignOptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding= ActivityHignOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding is inflated and listeners are attached before super.onCreate runs.
        initViewClickListner()
        super.onCreate(savedInstanceState)
    }

    private fun initViewClickListner() {
        binding.commontopbar.setTitleTextResource("高级选项")
        binding.commontopbar.setOnRightClickListener {
            finish()
        }
    }
}
