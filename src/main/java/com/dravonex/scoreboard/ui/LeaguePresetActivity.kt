/*
 * Hosts a two-page swipeable screen whose pages come from LeaguePresetAdapter. TabLayoutMediator
 * links the pager to the tab strip, and each tab gets a custom view holding a name from tabNames
 * and an icon. Other code can move the pager through switchFragment.
 */
package com.dravonex.scoreboard.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2
import com.dravonex.scoreboard.R
import com.dravonex.scoreboard.adapter.LeaguePresetAdapter
import com.dravonex.scoreboard.base.BaseActivityMVC
import com.dravonex.scoreboard.databinding.ActivityLeaguePresetBinding
import com.dravonex.scoreboard.databinding.ItemTablayoutImageBinding
import com.google.android.material.tabs.TabLayoutMediator

class LeaguePresetActivity : BaseActivityMVC() {

    lateinit var binding: ActivityLeaguePresetBinding
    private var menuItem: MenuItem? = null
    /**
     * The mediator reads this list by page position, so it needs an entry for every page the
     * adapter provides.
     */
    val tabNames = arrayListOf("联赛", "运动员管理")

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLeaguePresetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        super.onCreate(savedInstanceState)
    }

    private fun initView() {
        binding.commontopbar.setTitleTextResource(getString(R.string.title_league))
        binding.commontopbar.setOnRightClickListener {
            FadeBackActivity.startActivity(it.context, 1)
        }
        binding.commontopbar.setRightText(getString(R.string.league_fadeback))

        binding.viewpager2.adapter = LeaguePresetAdapter(this)
        binding.viewpager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.tablayoutPreset.addTab(binding.tablayoutPreset.newTab().setText("联赛"))
        binding.tablayoutPreset.addTab(binding.tablayoutPreset.newTab().setText("运动员管理"))

        // false turns off rebuilding tabs when the adapter's data changes, and true makes a tab
        // click smooth-scroll the pager; page 0 gets ic_jump and every other page gets ic_shuzi.
        TabLayoutMediator(binding.tablayoutPreset, binding.viewpager2, false, true) { tab, position ->
            if (position == 0) {
                tab.customView = getTabView(tabNames[position], R.mipmap.ic_jump)
            } else {

                tab.customView = getTabView(tabNames[position], R.mipmap.ic_shuzi)
            }
        }.attach()
    }

    /**
     * Each call inflates a fresh layout with no parent, which is why the lint warning is
     * suppressed, and returns its root to serve as one tab's custom view.
     */
    @SuppressLint("InflateParams")
    private fun getTabView(tab: String, @DrawableRes resouce: Int): View {
        val binding = ItemTablayoutImageBinding.inflate(LayoutInflater.from(this))
        binding.tvTabLayout.text = tab
        binding.ivLeft.setImageResource(resouce)
        return binding.root
    }


    /**
     * 跳转{position}页
     */
    fun switchFragment(position: Int) {
        // The page change is animated, and ViewPager2 clamps an out-of-range position to the first
        // or last page.
        binding.viewpager2.setCurrentItem(position, true)
    }

}
