package com.lanbetix.nearbypoc.ui.home.fragments

import androidx.lifecycle.Observer
import com.lanbetix.nearbypoc.data.models.Nudge

/** Shows how many announcements there are; a tap on the announcements row opens them. */
class AnnouncementListObserver(private val fragment: DashboardFragment) : Observer<ArrayList<Nudge>> {
    override fun onChanged(list: ArrayList<Nudge>?) {
        val announcements = list ?: ArrayList()
        fragment.binding.tvAnnouncementCount.text = announcements.size.toString()
        fragment.binding.clAnnnouncement.setOnClickListener {
            AnnouncementFrag.newInstance(announcements).show(fragment.childFragmentManager, "")
        }
    }
}
