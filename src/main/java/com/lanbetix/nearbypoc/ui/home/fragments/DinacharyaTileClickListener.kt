package com.lanbetix.nearbypoc.ui.home.fragments

import android.view.View

/**
 * Opens the Dincharya sheet with today's answers and the question contents; the answers the sheet
 * hands back on dismiss are kept in the dashboard's user info.
 */
class DinacharyaTileClickListener(private val fragment: DashboardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.dashboardViewModel
        DincharyaBottomSheet.newInstance(viewModel.userInfo?.dinacharya, viewModel.dincharyaContents) {
            fragment.updateDincharyaObject(it)
        }.show(fragment.childFragmentManager, "")
    }
}
