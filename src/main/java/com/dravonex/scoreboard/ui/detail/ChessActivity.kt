/*
 * Runs two chess clock views from one view binding: onCreate inflates the layout and wires clicks
 * so that tapping the second view pauses the first clock, chro, not itself.
 */
package com.dravonex.scoreboard.ui.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravonex.scoreboard.databinding.ActivityGameChessBinding

/**
 * Chess clocks: tapping the first clock starts its five-minute countdown.
 */
class ChessActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameChessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before initViewClickLisener runs because the listeners read chro and
        // chro2 from it.
        binding = ActivityGameChessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewClickLisener()
    }

    private fun startCountDonwn() {
        binding.chro.start(5 * 60 * 1000L)
    }

    private fun pauseCountDown() {
        binding.chro.pause();
    }

    private fun initViewClickLisener() {
        binding.chro.setOnClickListener {
            startCountDonwn()
        }

        binding.chro2.setOnClickListener {
            pauseCountDown()
        }
    }

    private fun initView() {

    }
}
