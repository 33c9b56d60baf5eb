/*
 * Supplies two preset pages, LeaguePresetFragment and PlayerPresetFragment, to a ViewPager2. Both
 * fragments are built once in init, and createFragment returns the one stored for the page.
 */
package com.dravonex.scoreboard.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravonex.scoreboard.ui.LeaguePresetFragment
import com.dravonex.scoreboard.ui.PlayerPresetFragment

/**
 * 联赛预设界面的 Adapter
 */
open class LeaguePresetAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(0, LeaguePresetFragment.getInstance())
        fragments.put(1, PlayerPresetFragment.getInstance())
    }

    /**
     * Two entries, so the pager shows pages 0 and 1.
     */
    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            PAGE_LEAGUELIST -> fragment = fragments.get(0) ?: LeaguePresetFragment.getInstance()
            PAGE_CPLAYER -> fragment = fragments.get(1) ?: PlayerPresetFragment.getInstance()
        }
        // Positions other than PAGE_LEAGUELIST and PAGE_CPLAYER leave fragment null, so the
        // non-null assertion throws.
        return fragment!!
    }

    companion object {
        const val PAGE_LEAGUELIST = 0
        const val PAGE_CPLAYER = 1
    }
}
