/*
 * Supplies the three league pages to a ViewPager2 through FragmentStateAdapter. The fragments are
 * created once in init and stored by position. createFragment then hands back the stored instance
 * for the requested page instead of building a new one.
 */
package com.dravonex.scoreboard.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravonex.scoreboard.ui.CLeagueFragment
import com.dravonex.scoreboard.ui.CPlayerFragment
import com.dravonex.scoreboard.ui.CRankFragment

/**
 * 联赛主界面的 Adapter
 */
open class LeagueHomeAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Keys 0 to 2 match the PAGE_ constants, and the array's size is the page count.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(0, CLeagueFragment.getInstance())
        fragments.put(1, CPlayerFragment.getInstance())
        fragments.put(2, CRankFragment.getInstance())
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            PAGE_HOME -> fragment = fragments.get(0) ?: CLeagueFragment.getInstance()
            PAGE_TEAM_MANAGER -> fragment = fragments.get(1) ?: CRankFragment.getInstance()
            PAGE_RANK -> fragment = fragments.get(2) ?: CRankFragment.getInstance()
        }
        // A position other than 0, 1 or 2 matches no branch and leaves fragment null, so this
        // throws NullPointerException.
        return fragment!!
    }

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_TEAM_MANAGER = 1
        const val PAGE_RANK = 2
    }
}
