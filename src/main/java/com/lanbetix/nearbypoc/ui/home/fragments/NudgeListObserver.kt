package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.lanbetix.nearbypoc.data.models.Nudge

/**
 * Keeps the nudges whose time window holds now and runs the banner: one nudge after another,
 * every few seconds, until the fragment pauses.
 */
class NudgeListObserver(private val fragment: DashboardFragment) : Observer<ArrayList<Nudge>> {
    override fun onChanged(list: ArrayList<Nudge>?) {
        if (list == null) return
        fragment.getListForCurrentTime(list)
        fragment.currentNudgeIndex = 0
        fragment.runnable?.let { fragment.mainHandler?.removeCallbacks(it) }
        val handler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                fragment.checkNextIndexTimeAndUpdate()
                handler.postDelayed(this, INTERVAL_MS)
            }
        }
        fragment.mainHandler = handler
        fragment.runnable = runnable
        handler.post(runnable)
    }

    companion object {
        const val INTERVAL_MS = 5000L
    }
}
