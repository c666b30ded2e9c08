package com.lanbetix.nearbypoc.ui.home.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanbetix.nearbypoc.storage.repository.DeviceRecordRepository
import com.lanbetix.nearbypoc.utills.DateTimeUtils
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Looks up the devices met today and asks the server who they belong to; the answer arrives in
 * the view model's userLists, which opens the user list sheet.
 */
class DrlLayoutClickListener(private val fragment: DashboardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext().applicationContext
        fragment.lifecycleScope.launch {
            val ids = DeviceRecordRepository.getTodaysDevicesUUID(
                context, DateTimeUtils.atStartOfDay(Date()), DateTimeUtils.atEndOfDay(Date())
            )
            fragment.dashboardViewModel.getTodaysContactedUsers(ids)
        }
    }
}
