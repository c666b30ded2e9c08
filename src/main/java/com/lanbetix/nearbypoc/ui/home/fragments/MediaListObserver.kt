package com.lanbetix.nearbypoc.ui.home.fragments

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lanbetix.nearbypoc.data.models.MediaToDisplay

/** Fills the carousel with the media to display, one page each, and keeps its dots in step. */
class MediaListObserver(private val fragment: DashboardFragment) : Observer<ArrayList<MediaToDisplay>> {
    override fun onChanged(list: ArrayList<MediaToDisplay>?) {
        if (list == null) return
        fragment.mediaList = list
        val pager = fragment.binding.viewPager
        pager.adapter = fragment.MyPagerAdapter(fragment.childFragmentManager)
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragment.updateIndicators(position)
            }
        })
        fragment.updateIndicators(pager.currentItem)
    }
}
