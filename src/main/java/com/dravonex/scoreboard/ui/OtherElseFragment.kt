/*
 * Shows a fragment with two buttons. One opens CountAnyActivity directly. The other is wrapped in
 * CheckLoginClick: it records a "LeagueGame" event through UmengHelper and then opens
 * LeaguePresetActivity. The view binding is created in onCreateView, used in onViewCreated and
 * cleared in onDestroyView, so it can only be read between those calls.
 */
package com.dravonex.scoreboard.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dravonex.scoreboard.databinding.FragmentOtherElseBinding
import com.dravonex.scoreboard.util.CheckLoginClick
import com.dravonex.scoreboard.utils.UmengHelper

class OtherElseFragment : Fragment() {
    private var _binding : FragmentOtherElseBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtherElseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps a reference to the fragment so the anonymous listener below can call startActivity
        // on it, because inside that object `this` means the listener.
        val s: Fragment = this
        binding.btnCount.setOnClickListener {
            val intent = Intent(requireActivity(), CountAnyActivity::class.java)
            startActivity(intent)
        }
        binding.btnPlayBook.setOnClickListener(object : CheckLoginClick() {
            override fun clickAfterLogin(v: View) {
                val map = HashMap<String, Any>()
                //umeng数据统计
                map["eventName"] = "LeagueGame"

                UmengHelper.onEventObject(requireActivity(), "HomeFragment", map)
                val intent = Intent(requireActivity(), LeaguePresetActivity::class.java)
                s.startActivity(intent)
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Each read of this getter creates a new fragment rather than returning a shared one.
         */
        val instance: Fragment
            get() = OtherElseFragment()
        const val EDIT_GROUP = 11
    }
}
