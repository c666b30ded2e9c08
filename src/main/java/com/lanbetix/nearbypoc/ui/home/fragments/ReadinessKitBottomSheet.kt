/*
 * Shows the stored readiness kit item names as a list of checkable rows and sends their tick
 * states to the server once the user certifies. onCreateView reads the names from local storage as
 * a JSON string list, wraps each in a KitItem, attaches the adapter and then wires the listeners.
 * The fragment and the adapter share one safetyKitItems list, so ticks made in the rows are what
 * atLeastOneKitSelected and the submit handler read. The submit button's background is recomputed
 * in three places with one rule: certified and at least one item ticked. After a successful call,
 * the activity's HomeViewModel and local storage record status 1 for a complete kit or 2 for an
 * incomplete one.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.BottomSheetReadinessKitBinding
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

import java.lang.reflect.Type

class ReadinessKitBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetReadinessKitBinding
    lateinit var dashBoardViewModel: HomeViewModel
    lateinit var safetyKitAdapter: SafetyKitAdapter
    /**
     * The adapter gets this same list object, so it stays empty when nothing was stored and then
     * blocks submission with the "not loaded" toast.
     */
    var safetyKitItems = ArrayList<KitItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_readiness_kit,
            container,
            false
        )

        // With no activity attached, the fragment throws instead of building the view; the view
        // model is activity-scoped, so its fields are shared with the rest of that activity.
        activity?.let {
            var dashBoardViewModel = ViewModelProviders.of(it).get(HomeViewModel::class.java)
            if (dashBoardViewModel != null) {
                this.dashBoardViewModel = dashBoardViewModel
            } else throw Exception("Invalid Activity")

            with(binding.recyclerView){
                layoutManager = LinearLayoutManager(it)
            }

            var gson = Gson()
            // The anonymous TypeToken subclass keeps the generic type, so Gson can build an
            // ArrayList of strings from the stored JSON.
            val type: Type = object :
                TypeToken<ArrayList<String?>?>(){}.type

           var kitItems : ArrayList<String>? = gson.fromJson(BeaconApp.localStorageHandler!!.readinessKitAllItems,type)

            // A null or empty result adds nothing, so each stored name becomes exactly one row, in
            // stored order.
            kitItems?.let {
                if (kitItems!=null && kitItems.size > 0) {
                    for(item in kitItems)
                        safetyKitItems.add(KitItem(item))
                }
            }

            safetyKitAdapter = SafetyKitAdapter(safetyKitItems)
            with(binding.recyclerView){
                adapter = safetyKitAdapter
            }
            // Runs after the binding exists because every listener reads views from it.
            listeners()
        } ?: throw Exception("Invalid Activity")

        return binding.root
    }

    private fun listeners() {
        // Fires only on a real state change; it ignores the certify state of the kit rows beyond
        // the atLeastOneKitSelected check.
        binding.certifyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && atLeastOneKitSelected()) {
                binding.submitButton.setBackgroundResource(R.drawable.bg_button_submit)
            } else {
                binding.submitButton.setBackgroundResource(R.drawable.bg_button_before_submit)
            }
        }

        binding.certifyReadinessKit.setOnClickListener(View.OnClickListener {
            // Toggling the checkbox also fires the listener above, so the background is set twice
            // with the same outcome.
            binding.certifyCheckbox.isChecked = !binding.certifyCheckbox.isChecked
            if (binding.certifyCheckbox.isChecked && atLeastOneKitSelected()) {
                binding.submitButton.setBackgroundResource(R.drawable.bg_button_submit)
            } else {
                binding.submitButton.setBackgroundResource(R.drawable.bg_button_before_submit)
            }
        })

        // The checks run in order of loaded, ticked and certified, and only the first one that
        // fails shows its toast.
        binding.submitButton.setOnClickListener(View.OnClickListener {
            if (safetyKitItems.size > 0){
                if (atLeastOneKitSelected()){
                    if (binding.certifyCheckbox.isChecked) {

                        // Sends only booleans in list order; with three items and the second
                        // ticked the body is [false,true,false], so the server must map positions
                        // to item names.
                        var array = JsonArray()

                        safetyKitItems.forEach {
                            array.add(it.isChecked)
                        }

                        // The progress flag is set before the call and cleared in both the success
                        // and error callbacks.
                        dashBoardViewModel.progressDialog!!.value = true
                        val client = RestClient().authClient.create(ApiService::class.java)
                        client.updateReadinessKit(array).enqueue(object : ApiCallback<JsonObject>() {
                            override fun onSuccessResponse(responseBody: JsonObject) {
                                dashBoardViewModel.progressDialog!!.value = false
                                // Expects a body shaped like {"success":{"status":...,
                                // "missingItems":[...]}}.
                                var jsonObject = responseBody.getAsJsonObject("success")
                                val status = jsonObject.get("status")
                                if (status.asBoolean) {
                                    dashBoardViewModel.isReadinessKitDone.set(true)
                                    BeaconApp.localStorageHandler!!.readinessKitStatus = 1
                                    dashBoardViewModel.showModals!!.postValue("ShowSuccessDialogueForCompleteChecklist")
                                } else {
                                    dashBoardViewModel.pendingSafetyKitItems.clear()
                                    val missingItems = jsonObject.get("missingItems")
                                    var missingItemsArray = missingItems.asJsonArray
                                    // Both outcomes mark the kit as done; only the stored status
                                    // of 2 and the saved missing items set this branch apart.
                                    dashBoardViewModel.isReadinessKitDone.set(true)
                                    BeaconApp.localStorageHandler!!.readinessKitIncompleteItems = Gson().toJson(missingItemsArray)
                                    BeaconApp.localStorageHandler!!.readinessKitStatus = 2
                                    dashBoardViewModel.showModals!!.postValue("ShowSuccessDialogueForIncompleteChecklist")
                                }
                                // Runs after either outcome, so the nudge text resets to 0
                                // whenever the server answers.
                                dashBoardViewModel.nudgeText.postValue(0)
                            }

                            override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                                dashBoardViewModel.progressDialog!!.value = false
                                dashBoardViewModel.userMsg.postValue(error)
                            }
                        })
                    } else {
                        Toast.makeText(activity, "Please certify before submitting", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(activity, "Please select at least one kit before submitting", Toast.LENGTH_SHORT).show()
                }

            }else{
                Toast.makeText(activity, "Readiness kit is not loaded", Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        /**
         * Takes no arguments, so the sheet passes no Bundle and loads everything from local
         * storage.
         */
        fun newInstance(): ReadinessKitBottomSheet {
            return ReadinessKitBottomSheet()
        }
    }

    /**
     * Stops at the first ticked item; an empty list returns false.
     */
    internal fun atLeastOneKitSelected(): Boolean {
        for(item in safetyKitItems){
            if (item.isChecked){
                return true
            }
        }
        return false
    }

    inner class SafetyKitAdapter(var items: ArrayList<KitItem>) :
        RecyclerView.Adapter<MultiAdapterViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdapterViewHolder {
            return MultiAdapterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_safety_kit, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun updateMembers(items: ArrayList<KitItem>) {
            this.items.clear()
            this.items = items
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: MultiAdapterViewHolder, position: Int) {
            val item = items[position]

            holder.kit.text = item.kitName

            // The listener is replaced before the tick is set, so setting the tick below can only
            // write to this item, not the item the recycled row showed before.
            holder.kitCheck.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                if (atLeastOneKitSelected() && binding.certifyCheckbox.isChecked) {
                    binding.submitButton.setBackgroundResource(R.drawable.bg_button_submit)
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.bg_button_before_submit)
                }
            }
            // A recycled row shows this item's tick, not the one of the item it showed before
            holder.kitCheck.isChecked = item.isChecked
        }
    }

    /**
     * The !! calls make inflation fail at once if item_safety_kit lacks the kit_text or checkbox
     * ids.
     */
    class MultiAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var kit: AppCompatTextView = view.findViewById(R.id.kit_text)!!

        var kitCheck: CheckBox = view.findViewById<AppCompatCheckBox>(R.id.checkbox)!!
    }
}
