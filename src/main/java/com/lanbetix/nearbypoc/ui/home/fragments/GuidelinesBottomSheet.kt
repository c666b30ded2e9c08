/*
 * Shows a list of guideline steps in a bottom sheet, using yellow styling when the result is not
 * positive. newInstance stores the flag and the steps in companion fields, so every instance
 * shares them, and they must be set before the view is created. onViewCreated checks them, then
 * hands the list to the inner Adapter. The ViewHolder reads the same flag again on each bind to
 * colour its circle.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.GuidelineBottomsheetBinding
import com.lanbetix.nearbypoc.databinding.RowStepItemBinding
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class GuidelinesBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: GuidelineBottomsheetBinding
    companion object{
        /**
         * Companion state outlives any single sheet: a later newInstance call overwrites what an
         * open sheet reads on its next rebind.
         */
        var isPositive:Boolean?=null
        var stepItemList:List<String>?=null
        fun newInstance( mIsPositive: Boolean,mStepItemList: List<String>):GuidelinesBottomSheet
        {
            stepItemList=mStepItemList
            isPositive=mIsPositive
            return GuidelinesBottomSheet()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=DataBindingUtil.inflate(inflater,R.layout.guideline_bottomsheet,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system after its process was killed, the sheet never passed through
        // newInstance: with no steps to show, it closes.
        if (isPositive == null || stepItemList == null) {
            dismiss()
            return
        }
        // stepItemList was checked non-null just above, so the adapter's null throws are not
        // reached on this path.
        var adapter = Adapter(stepItemList)

        // A positive result keeps the layout's default background; otherwise the root gets the
        // rounded yellow one.
        if(isPositive!!)
        {

        }else
        {
            binding.rootLayout.setBackgroundResource(R.drawable.top_rounded_corner_yellow_layout)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
    }
    inner class Adapter(private val items:List<String>?): RecyclerView.Adapter<Adapter.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated without a parent, so the row root's layout params from XML are not applied
            // by the RecyclerView.
            val binding= RowStepItemBinding.inflate(LayoutInflater.from(parent.context))
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // A null list throws here rather than showing zero rows.
            return items?.size ?: throw NullPointerException()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items?.get(position)?: throw NullPointerException())
        }

        inner class ViewHolder(val binding: RowStepItemBinding):RecyclerView.ViewHolder(binding.root){
            fun bind(item:String){
                binding.tvText.setText(item)

                // Re-reads the companion flag on every bind, e.g. when isPositive is false, each
                // step's circle gets the yellow drawable.
                if(isPositive?: throw NullPointerException())
                {

                }else
                {
                    binding.viewCircle.setBackgroundResource(R.drawable.yellow_circle)
                }
            }
        }
    }

}
