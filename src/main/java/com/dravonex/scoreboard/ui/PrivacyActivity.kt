/*
 * Shows one of two string resources in textContent, chosen by the int extra intent_privacy_type
 * that onCreate reads before calling initView.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.databinding.ActivtyPrivacyBinding

class PrivacyActivity : AppCompatActivity() {

    lateinit var binding: ActivtyPrivacyBinding
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivtyPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("intent_privacy_type", 0)
        initView()
    }

    fun initView(){
        // A value of 0, which is also the default when the extra is missing, shows user_xieyi; any
        // other value, such as 1, shows self_privacy.
        if (type == 0){
            binding!!.textContent.text = resources.getString(R.string.user_xieyi)
        }else{
            binding!!.textContent.text = resources.getString(R.string.self_privacy)
        }
    }
}
