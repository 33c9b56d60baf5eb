/*
 * Supplies the four main pages to a ViewPager2, keyed by the PAGE_ constants, so the pages run
 * home, OtherElseFragment, setting, mine. The fragments are created once in init, and
 * createFragment looks up the one stored under the requested position. The OtherElseFragment entry
 * comes from its instance property; the others come from getInstance().
 */
package com.dravonex.scoreboard.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravonex.scoreboard.ui.HomeFragment
import com.dravonex.scoreboard.ui.MineFragment
import com.dravonex.scoreboard.ui.OtherElseFragment
import com.dravonex.scoreboard.ui.SettingFragment

/**
 * 首页的 Adapter
 */
open class MainHomeAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        // SparseArray orders entries by key, so putting PAGE_MINE (3) before PAGE_SETTING (2) does
        // not change their positions.
        fragments.put(PAGE_HOME, HomeFragment.getInstance())
        fragments.put(PAGE_COUNT_ANYTHING, OtherElseFragment.instance)
        fragments.put(PAGE_MINE,  MineFragment.getInstance())
        fragments.put(PAGE_SETTING, SettingFragment.getInstance())
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        when (position) {
            PAGE_HOME -> fragment = fragments.get(PAGE_HOME) ?: HomeFragment.getInstance()
            // If slot 1 were empty, this branch would return the fragment stored under PAGE_MINE
            // rather than building one.
            PAGE_COUNT_ANYTHING -> fragment = fragments.get(PAGE_COUNT_ANYTHING) ?: fragments.get(PAGE_MINE)
            PAGE_SETTING -> fragment = fragments.get(PAGE_SETTING) ?: SettingFragment.getInstance()
            PAGE_MINE -> fragment = fragments.get(PAGE_MINE) ?: MineFragment.getInstance()
        }
        // Any position outside 0 to 3 leaves fragment null, and the non-null assertion throws.
        return fragment!!
    }

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_COUNT_ANYTHING = 1
        const val PAGE_SETTING = 2
        const val PAGE_MINE = 3
    }
}
