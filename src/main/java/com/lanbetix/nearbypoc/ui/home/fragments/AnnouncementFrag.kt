/*
 * Shows a list of Nudge items in a rounded bottom sheet that opens at full height. newInstance
 * stores the list in a field shared through the companion object, and onViewCreated passes it to
 * AnnouncementAdapter in a vertical RecyclerView. The back icon dismisses the sheet. onStart
 * stretches the sheet container to the window height and, after the first layout pass, sets the
 * sheet's peek height to the content height.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.Nudge
import com.lanbetix.nearbypoc.databinding.LayoutAnnouncementBottomsheetBinding
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class AnnouncementFrag:RoundedBottomSheetDialogFragment() {

    lateinit var binding:LayoutAnnouncementBottomsheetBinding

    companion object{
        /**
         * There is one list for every instance, so each newInstance call replaces what any sheet
         * reads in its next onViewCreated.
         */
        var nudge:ArrayList<Nudge>? = null
        fun newInstance(mNudge:ArrayList<Nudge>): AnnouncementFrag{
            // Stays null until newInstance runs (also in a sheet the system restores); the adapter
            // below then gets an empty list.
            nudge = mNudge
            return AnnouncementFrag()


        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = let{
        // attachToRoot is false because the dialog adds the returned root itself.
        binding=DataBindingUtil.inflate(inflater, R.layout.layout_announcement_bottomsheet,container,false)
        binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is not attached when its view is created.
        val adapter = AnnouncementAdapter(nudge ?: ArrayList(), activity!!)


        binding.rvAnnouncements.adapter = adapter
        binding.rvAnnouncements.layoutManager = LinearLayoutManager(activity)

        binding.ivBack.setOnClickListener {
            dismiss()
        }


    }


    override fun onStart() {
        super.onStart()

        if(dialog!=null) {


            val bottomSheet =
                this.dialog?.findViewById<View>(R.id.design_bottom_sheet)
            // MATCH_PARENT makes the Material container fill the window instead of wrapping its
            // content.
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // This relies on the dialog layout having a design_bottom_sheet view that carries a
            // BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val rootLayout  = binding.rootLayout
            // Once laid out, peek at the full content height so the sheet opens expanded
            rootLayout.viewTreeObserver
                ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    try {
                        // Removing the listener first makes it run only once; otherwise each
                        // requestLayout below would fire it again.
                        rootLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    behavior.peekHeight = rootLayout.height
                    // Asks for another layout so the new peek height takes effect.
                    view?.requestLayout()
                    } catch (e: Exception) {

                    }

                }

            })
        }
    }
}
