/*
 * Supplies the pager's pages: position 0 builds a RewardsFragment and position 1 a RecogsFragment,
 * while getCount returns the tab total given to the constructor.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * getItem builds pages only for positions 0 and 1, so totalTabs must be at most 2.
 */
class TabAdapter(var context: Context, fm: FragmentManager, var totalTabs: Int) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                RewardsFragment()
            }
            1 -> {
                RecogsFragment()
            }
            else -> getItem(position)

        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
