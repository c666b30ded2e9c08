/*
 * Shows a bottom sheet where the user picks symptoms from a two-column grid of chips and sends
 * them as a report through the REST client. newInstance stores a description and a name in the
 * arguments. onCreateView reads them, takes the activity-scoped HomeViewModel, builds the options
 * and adapter, and wires the report button. On click, the selected titles are copied into the
 * inner view model's ReportAdminModel and reportAdmin sends it. The sheet dismisses at once, so
 * progress and success are shown through the activity's HomeViewModel.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.ReportAdminModel
import com.lanbetix.nearbypoc.databinding.BottomSheetSelectSymptomsBinding
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.models.Options
import com.lanbetix.nearbypoc.utills.GridItemDecorator
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

class SymptomsBottomSheet : RoundedBottomSheetDialogFragment() {
    lateinit var viewmodel: SymptomsViewModel

    /**
     * Inner, so it can reach the fragment's dashBoardViewModel. It is built with its constructor
     * in onCreateView, not through a provider, so each onCreateView call makes a fresh one.
     */
    inner class SymptomsViewModel : ViewModel() {
        val restClient = RestClient()
        var reportAdminModel = ReportAdminModel()
        val progress = SingleLiveEvent<Boolean>()

        /**
         * Starts as an empty list so the click handler can append titles through the !! without a
         * null check.
         */
        init {
            reportAdminModel.symptoms = arrayListOf<String>()
        }

        /**
         * Needs dashBoardViewModel assigned first, which onCreateView does before this can be
         * reached. Both callbacks clear the progress flag, so the dialog is turned off on success
         * and on error; only success posts "ShowSuccessDialogue".
         */
        fun reportAdmin() {
            dashBoardViewModel.progressDialog!!.value = true
            restClient.authClient.create(ApiService::class.java).reportAdmin(reportAdminModel)
                .enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        dashBoardViewModel.progressDialog!!.value = false
                        dashBoardViewModel.showModals!!.postValue("ShowSuccessDialogue")

                    }

                    override fun onApiError(errorType: ApiError, error: String?) {
                        dashBoardViewModel.progressDialog!!.value = false
                    }
                })
        }
    }


    lateinit var dashBoardViewModel: HomeViewModel
    var options: ArrayList<Options>? = arrayListOf()
    lateinit var binding: BottomSheetSelectSymptomsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val description = arguments!!.getString(KEY_DESCRIPTION)
        val name = arguments!!.getString(KEY_NAME)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_select_symptoms,
            container,
            false
        )
        // Shares the view model with the host activity, so results outlive this sheet; a detached
        // fragment has no activity and throws here.
        activity?.let {
            ViewModelProviders.of(it).get(HomeViewModel::class.java)?.let {
                dashBoardViewModel = it
            }
        } ?: throw Exception("Invalid Activity")
        options!!.add(Options("Dry Cough"))
        options!!.add(Options("Fever"))
        options!!.add(Options("Difficulty Breathing"))
        options!!.add(Options("Sore Throat"))
        options!!.add(Options("Fatigue"))
        // The employee name field is only asked for when no description was passed in
        if (TextUtils.isEmpty(description)) {
            binding.forCollegesTextBox.visibility = View.VISIBLE
        } else {
            binding.forCollegesTextBox.visibility = View.GONE
        }
        // A description defaults to "" in newInstance, so an empty value is stored here when none
        // was given.
        viewmodel = SymptomsViewModel()
        viewmodel.reportAdminModel.employeeName = name
        viewmodel.reportAdminModel.decription = description

        // Two columns here must match the span count given to GridItemDecorator below.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val adapter = MultiAdapter(options!!)
        binding.recyclerView.adapter = adapter

        val margin = resources.getDimensionPixelSize(R.dimen._10sdp)
        binding.recyclerView.addItemDecoration(GridItemDecorator(margin, 2))
        binding.reportButton.setOnClickListener {
            // The name is asked for only when its box is shown, that is without a description
            if (TextUtils.isEmpty(description) && TextUtils.isEmpty(binding.edtCollegeName.text.toString())) {
                Toast.makeText(activity, "Please enter name of the employee", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Only chips toggled on are copied, in list order; for example, Fever and Fatigue
            // selected add ["Fever", "Fatigue"].
            for (option in adapter.getSelected()) {
                viewmodel.reportAdminModel.symptoms!!.add(option.title!!)
            }
            // Runs after the copy, so with nothing selected the size is 0, the toast shows and no
            // request is sent.
            if (viewmodel.reportAdminModel.symptoms == null || viewmodel.reportAdminModel.symptoms!!.size == 0) {
                Toast.makeText(
                    activity,
                    "Please select atleast one symptom",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The typed name replaces the name argument only when the box was visible.
            if (TextUtils.isEmpty(description)) {
                viewmodel.reportAdminModel.employeeName = binding.edtCollegeName.text.toString()
            }
            viewmodel.reportAdmin()
            // Dismisses right after enqueueing; the callbacks touch only the activity-scoped view
            // model, not this sheet's views.
            dismiss()
        }
        return binding.root

    }

    /**
     * Inner, so it can use the fragment's context when inflating and colouring rows.
     */
    inner class MultiAdapter(var items: ArrayList<Options>) :
        RecyclerView.Adapter<MultiAdapterViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdapterViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.option_list_item, parent, false)
            return MultiAdapterViewHolder(view)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Selection lives on each Options object, not the holder, so recycled rows redraw
         * correctly. A click flips the flag and notifyItemChanged rebinds the row to swap chip
         * background and text colour.
         */
        override fun onBindViewHolder(holder: MultiAdapterViewHolder, position: Int) {
            val option = items[position]
            holder.optionText.text = option.title
            if (option.isSelected) {
                holder.parentView.background =
                    ContextCompat.getDrawable(context!!, R.drawable.chip_selected)
                holder.optionText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white
                    )
                )
            } else {
                holder.parentView.background =
                    ContextCompat.getDrawable(context!!, R.drawable.chip_un_selected)
                holder.optionText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.chip_unselected_color
                    )
                )
            }

            holder.parentView.setOnClickListener {
                option.isSelected = !option.isSelected
                notifyItemChanged(position)
            }

        }

        /**
         * Builds a new list on each call, holding the selected Options objects themselves, in
         * adapter order.
         */
        fun getSelected(): ArrayList<Options> {
            val selected: ArrayList<Options> = ArrayList()
            var i = 0

            while (i < items.size) {
                if (items[i].isSelected) selected.add(items[i])
                i++
            }
            return selected
        }

        /**
         * Clears only rows that were selected, refreshing just those rows.
         */
        fun clearAllOptionSelection() {
            var i = 0
            while (i < items.size) {
                if (items[i].isSelected) {
                    items[i].isSelected = false
                    notifyItemChanged(i)
                }
                i++
            }
        }

        /**
         * Deselects titles equal to "No" (case-sensitive) or "None of the above" (ignoring case).
         * None of the five options built in onCreateView match.
         */
        fun clearNoneOptionSelection() {
            var i = 0
            while (i < items.size) {
                if (items[i].isSelected && (items[i].title.equals("No") || items[i].title.equals(
                        "None of the above",
                        true
                    ))
                ) {
                    items[i].isSelected = false
                    notifyItemChanged(i)
                }
                i++
            }
        }
    }

    class MultiAdapterViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw if option_list_item lacks either id.
         */
        var parentView = view.findViewById<RelativeLayout>(R.id.parent_view)!!
        var optionText = view.findViewById<AppCompatTextView>(R.id.option_text)!!
    }

    companion object {

        var KEY_DESCRIPTION = "KEY_DESCRIPTION"
        var KEY_NAME = "KEY_NAME"
        /**
         * Without a description, the default "" makes onCreateView show the name box. The name
         * argument is still stored and used unless a typed name replaces it.
         */
        fun newInstance(descriptionText: String = "", name: String): SymptomsBottomSheet {
            val fragment = SymptomsBottomSheet()
            val args = Bundle()
            args.putString(KEY_DESCRIPTION, descriptionText)
            args.putString(KEY_NAME, name)
            fragment.arguments = args
            return fragment
        }
    }

}
