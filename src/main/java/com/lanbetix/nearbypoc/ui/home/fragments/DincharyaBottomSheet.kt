/*
 * Shows a bottom sheet with four daily-routine entries; tapping an entry opens a question sheet
 * for it unless the view model already marks that answer done. newInstance must run first, because
 * it stores the starting result, the question contents and the dismiss callback in companion
 * fields that every instance reads. init hands the starting result to the view model. Each
 * question sheet reports back through refreshUI, which updates the view model and keeps the latest
 * result. onDismiss then passes that result to the stored callback.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.DincharyaContents
import com.lanbetix.nearbypoc.databinding.LayoutDincharyaBottomsheetBinding
import com.lanbetix.nearbypoc.ui.models.DinacharyaSuccess
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class DincharyaBottomSheet : RoundedBottomSheetDialogFragment() {

    /**
     * Holds the latest non-null result from any question sheet, or null until one arrives;
     * onDismiss hands it to the callback.
     */
    var globalDinacharyaSuccess: DinacharyaSuccess? = null

    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    lateinit var binding: LayoutDincharyaBottomsheetBinding

    lateinit var dincharyViewModel: DincharyaViewModel

    /**
     * These fields are static, so all instances share them, and each newInstance call replaces the
     * values set by the previous one.
     */
    companion object {
        var dincharyObj: DinacharyaSuccess? = null
        var onDialogDimiss: ((DinacharyaSuccess?) -> Unit)? = null
        var dincharyaContents: DincharyaContents? = null

        /**
         * Sets the shared fields, then returns a fresh sheet for the caller to show; the sheet
         * takes no fragment arguments.
         */
        fun newInstance(
            mDincharyObj: DinacharyaSuccess?, mDincharyaContents: DincharyaContents?,
            mOnDialogDimiss: ((DinacharyaSuccess?) -> Unit)?
        ): DincharyaBottomSheet {
            dincharyObj = mDincharyObj
            onDialogDimiss = mOnDialogDimiss
            dincharyaContents = mDincharyaContents
            return DincharyaBottomSheet()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onStart and init both read binding, so it has to be assigned here before either of them
        // runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_dincharya_bottomsheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system after its process was killed, the sheet never passed through
        // newInstance: with nothing to show or hand back, it closes.
        if (onDialogDimiss == null) {
            dismiss()
            return
        }
        init()
    }

    override fun onStart() {
        super.onStart()
        // Stretch the sheet to full height and set its peek height to the measured content height
        dialog?.apply {
            findViewById<View>(R.id.design_bottom_sheet)?.apply {
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }.let {
                val behavior = BottomSheetBehavior.from(it!!)
                val rootLayout = binding.rootLayout
                // Peek height can only be read after layout, so it is set on the first layout
                // pass; for example, content measured at 600 px gives a peek of 600 px.
                rootLayout.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            // The listener is removed first so it runs once; later layout passes
                            // keep the first height even if the content grows.
                            rootLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                            behavior.peekHeight = rootLayout.height
                            view?.requestLayout()
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    fun init() {
        // The view model is scoped to this fragment, so its answer flags survive a rotation of
        // this sheet.
        dincharyViewModel = ViewModelProviders.of(this).get(DincharyaViewModel::class.java)

        binding.dincharyaViewModel = dincharyViewModel
        // Sets the done flags from the result passed to newInstance, so entries answered earlier
        // start out locked.
        dincharyViewModel.checkAnswers(dincharyObj)

        binding.llVitaminCThrust.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Entry 1 opens the sheet for question 1; the other three handlers follow the same
                // pattern with indices 2, 3 and 4. The flag must already hold a value, because the
                // !! would throw on null.
                if (!dincharyViewModel.isAnswer1Done.get()!!) {
                    DincharyaQuestionBottomsheet.newInstance(1, dincharyaContents?.question1,
                        { refreshUI(it) }).show(childFragmentManager, "")
                } else {
                    showToast("Your response is already submitted")
                }
            }
        })

        binding.llSuperFoodBoost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!dincharyViewModel.isAnswer2Done.get()!!) {
                    DincharyaQuestionBottomsheet.newInstance(2, dincharyaContents?.question2,
                        { refreshUI(it) }).show(childFragmentManager, "")
                } else {
                    showToast("Your response is already submitted")
                }
            }
        })

        binding.llBreathingUplift.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!dincharyViewModel.isAnswer3Done.get()!!) {
                    DincharyaQuestionBottomsheet.newInstance(3, dincharyaContents?.question3,
                        { refreshUI(it) }).show(childFragmentManager, "")
                } else {
                    showToast("Your response is already submitted")
                }
            }
        })

        binding.llHealthBasics.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!dincharyViewModel.isAnswer4Done.get()!!) {
                    DincharyaQuestionBottomsheet.newInstance(4, dincharyaContents?.question4,
                        { refreshUI(it) }).show(childFragmentManager, "")
                } else {
                    showToast("Your response is already submitted")
                }
            }
        })
    }

    /**
     * A null result is ignored, so the result kept from an earlier answer still stands.
     */
    fun refreshUI(dinacharyaSuccess: DinacharyaSuccess?) {
        dinacharyaSuccess?.let {
            globalDinacharyaSuccess = it
            dincharyViewModel.checkAnswers(it)
        }

    }

    fun showToast(msg: String) {
        // The sheet must be attached to an activity here; otherwise activity!! throws.
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the last non-null result from a question sheet, or null if none came back.
        onDialogDimiss?.invoke(globalDinacharyaSuccess)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed for good (not recreated for a configuration change): the caller's callback is let go
        if (activity?.isChangingConfigurations != true) onDialogDimiss = null
    }
}
