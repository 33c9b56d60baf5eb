package com.dravonex.scoreboard.ui.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravonex.scoreboard.databinding.ActivityGameChessBinding

/**
 * Chess clocks: each side has five minutes. Tapping your clock after your move stops it and runs
 * the other side's clock.
 */
class ChessActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameChessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameChessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewClickLisener()
    }

    private var started = false

    private fun startCountDonwn() {
        // Both clocks start at five minutes: 5 * 60 * 1000 = 300000 ms.
        binding.chro.start(5 * 60 * 1000L)
        binding.chro2.start(5 * 60 * 1000L)
        binding.chro2.pause()
        started = true
    }

    private fun initViewClickLisener() {
        // The first tap starts the game on the first clock; later taps hand the turn over.
        binding.chro.setOnClickListener {
            if (!started) {
                startCountDonwn()
            } else {
                binding.chro.pause()
                binding.chro2.restart()
            }
        }

        binding.chro2.setOnClickListener {
            if (started) {
                binding.chro2.pause()
                binding.chro.restart()
            }
        }
    }

    private fun initView() {
        binding.chro.updateShow(5 * 60 * 1000L)
        binding.chro2.updateShow(5 * 60 * 1000L)
    }
}
