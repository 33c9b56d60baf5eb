/*
 * Settings screen whose single wired action sends the user to LoginActivity from the unregister
 * text view. Click listeners are attached in onCreate, while initView is called on every onResume.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivitySettingBinding

class SettingActivity : BaseActivityMVC() {

    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewClickListener()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        initView()
    }


    private fun initViewClickListener() {
        binding.tvUnregister.setOnClickListener {
            val intent = Intent(it.context, LoginActivity::class.java)
            // LoginActivity receives type 2 under the key "type" with this navigation.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

    private fun initView() {

    }
}
