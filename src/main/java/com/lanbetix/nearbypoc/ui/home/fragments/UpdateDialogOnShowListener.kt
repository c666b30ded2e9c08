package com.lanbetix.nearbypoc.ui.home.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * Gives the update dialog's OK its action: open the new version's link. A mandatory update keeps
 * the dialog open; otherwise OK also closes it.
 */
class UpdateDialogOnShowListener(
    private val fragment: DashboardFragment,
    private val mustUpdate: Boolean
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            fragment.apkDonwloadUrl?.let {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            if (!mustUpdate) {
                dialog.dismiss()
            }
        }
    }
}
