package com.dravonex.scoreboard.ui.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravonex.scoreboard.databinding.ActivityGameChessBinding

/**
 * The layout is never attached in onCreate, and super.onCreate runs only after the views are
 * inflated and wired.
 */
class ChessActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameChessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGameChessBinding.inflate(layoutInflater)
        initView()
        initViewClickLisener()
        super.onCreate(savedInstanceState)
    }

    private fun startCountDonwn() {
        // Starts a five-minute countdown: 5 * 60 * 1000 = 300000 ms.
        binding.chro.start(5 * 60 * 1000, false)
    }

    private fun pauseCountDown() {
        binding.chro.pause();
    }

    private fun initViewClickLisener() {
        binding.chro.setOnClickListener {
            startCountDonwn()
        }

        // Tapping the second clock pauses the first clock, chro, not itself.
        binding.chro2.setOnClickListener {
            pauseCountDown()
        }
    }

    private fun initView() {

    }
}
