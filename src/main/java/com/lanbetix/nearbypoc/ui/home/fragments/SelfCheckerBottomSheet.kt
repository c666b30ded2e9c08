/*
 * Walks the user through a five-question health self-check inside a rounded bottom sheet, then
 * posts the answers and shares the result with the host activity. Questions and their options are
 * built once into healthReportQuestion, and one MultiAdapter is reused: each step swaps in the
 * next question's options and whether it allows several answers. The submit listener copies the
 * chosen titles into SelfCheckerViewModel and advances currentIndex. Once the index reaches 5,
 * setupQuestionOptions sends the request, and the response updates the activity-scoped
 * HomeViewModel. That shared model drives the progress dialog, the modal and the risk label.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.BottomSheetSelfCheckerBinding
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.models.Options
import com.lanbetix.nearbypoc.utills.DateTimeUtils
import com.lanbetix.nearbypoc.utills.GridItemDecorator
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

class SelfCheckerBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSelfCheckerBinding

    lateinit var dashBoardViewModel: HomeViewModel
    /**
     * Filled by setUpQuestions; positions 0 to 4 are the question order that the submit listener
     * and setupQuestionOptions rely on.
     */
    var healthReportQuestion = ArrayList<HealthReport>()
    var cough = "Cough"
    var fever = "Fever"
    var breathingDifficulty = "Difficulty Breathing"
    /**
     * Used both as a symptom option title and as the value the submit listener looks for to skip
     * the progression question, so the two stay in step.
     */
    var noneOfTheAbove = "None of the above"
    /**
     * Position of the question on screen; values of 5 or more mean all questions are answered and
     * trigger the upload.
     */
    var currentIndex = 0

    lateinit var viewmodel: SelfCheckerViewModel
    var adapter: MultiAdapter? = null

    companion object {
        /**
         * Argument key read in onCreateView; when true the flow starts at the symptoms question.
         */
        val KEY_IS_SUBMITTED = "KEY_IS_SUBMITTED"

        fun newInstance(isAlreadySubmitted: Boolean): SelfCheckerBottomSheet {
            val bottomSheet = SelfCheckerBottomSheet()
            val args = Bundle()
            args.putBoolean(KEY_IS_SUBMITTED, isAlreadySubmitted)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assumes the fragment is shown as a dialog, since both dialog and its window are
        // force-unwrapped.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_self_checker, container, false)
        if (activity != null) {
            // Scoped to the activity so the progress, modal and status values set here reach the
            // screen that opened the sheet.
            dashBoardViewModel =  ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)!!
        }else{
            throw Exception("Invalid Activity")
        }
        val isSubmitted = arguments!!.getBoolean(KEY_IS_SUBMITTED)
        viewmodel = SelfCheckerViewModel()
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val largePadding = resources.getDimensionPixelSize(R.dimen._10sdp)
        binding.recyclerView.addItemDecoration(GridItemDecorator(largePadding, 2))
        viewmodel.isSubmitted = isSubmitted
        setUpQuestions()
        // An earlier submission skips question 0, so the pre-existing-conditions answer is sent as
        // an empty array.
        if (isSubmitted){
            currentIndex++
        }
        // The adapter starts with question 0's options only so it exists; setupQuestionOptions
        // below replaces them with the current question's.
        adapter = MultiAdapter(
            healthReportQuestion[0].options!!, true
        )
        binding.recyclerView.adapter = adapter
        setupQuestionOptions(currentIndex)

        binding.submitButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //submit current question and update question to next only if valid selection found
                if (adapter == null) return
                Log.e("---------", "Items" + adapter!!.getSelected())
                //handle all options differently for each question
                var canContinue = false
                // Each branch copies the selected titles into the matching view-model field and
                // only lets the flow advance when something was chosen.
                if (currentIndex == 0){
                    //preexisting condition
                    adapter!!.getSelected().forEach{
                        // Titles are appended to the existing list rather than replacing it.
                        viewmodel.firstOption.add(it.title!!)
                    }
                    if (viewmodel.firstOption.size == 0){
                        Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                    }else{
                        canContinue = true
                    }
                }else if (currentIndex == 1) {
                    //symptoms
                    adapter!!.getSelected().forEach {
                        viewmodel.secondOption.add(it.title!!)
                    }
                    if (viewmodel.secondOption.size == 0) {
                        Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                    } else {
                        // Skips the progression question: from index 1 this bump plus the one
                        // below gives 3, so answer3 is sent as an empty string.
                        if (viewmodel.secondOption.contains(noneOfTheAbove)) currentIndex++
                        canContinue = true
                    }
                } else if (currentIndex == 2){
                    //symptom progression
                    adapter!!.getSelected().forEach {
                        // Single-select question, so at most one option is selected and the last
                        // assignment is the answer.
                        viewmodel.thirdOption = it.title!!
                    }
                    if (viewmodel.thirdOption.isEmpty()) {
                        Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                    } else {
                        canContinue=true
                    }
                } else if (currentIndex == 3){
                    adapter!!.getSelected().forEach {
                        viewmodel.fourthOption = it.title!!
                    }
                    if (viewmodel.fourthOption.isEmpty()) {
                        Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                    } else {
                        canContinue=true
                    }
                } else if (currentIndex == 4){
                    adapter!!.getSelected().forEach {
                        viewmodel.fifthOption = it.title!!
                    }
                    if (viewmodel.fifthOption.isEmpty()) {
                        Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                    } else {
                        canContinue=true
                    }
                }else {
                    // Any index past the last question advances without validation.
                    canContinue = true
                }
                if (canContinue){
                    currentIndex++
                    setupQuestionOptions(currentIndex)
                }
            }
        })
        return binding.root
    }

    /**
     * Created directly rather than through a provider, and as an inner class it reads
     * dashBoardViewModel from the fragment.
     */
    inner class SelfCheckerViewModel : ViewModel() {
        val restClient = RestClient()
        /**
         * Kept as a field, so a repeated upload overwrites the same keys instead of building a new
         * object.
         */
        val body: JsonObject = JsonObject()
        val firstOption = ArrayList<String>()
        val secondOption = ArrayList<String>()
        var thirdOption = ""
        var fourthOption = ""
        var fifthOption = ""
        var isSubmitted = false
        val progress = SingleLiveEvent<Boolean>()

        fun updateEmployeeHealth() {
            // Shows the host's progress dialog until either callback below hides it.
            dashBoardViewModel!!.progressDialog!!.value = true
            val answer = JsonArray()
            val symptoms = JsonArray()
            firstOption.forEach {
                answer.add(it)
            }
            secondOption.forEach {
                symptoms.add(it)
            }
            // Answers 1 and 2 are sent as string arrays and answers 3 to 5 as plain strings, empty
            // when that question was skipped.
            body.add("answer1", answer)
            body.add("answer2", symptoms)
            body.addProperty("answer3", thirdOption)
            body.addProperty("answer4", fourthOption)
            body.addProperty("answer5", fifthOption)
            restClient!!.authClient!!.create(ApiService::class.java)
                .updateEmployeeHealth(body).enqueue(object : ApiCallback<JsonObject>() {
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        dashBoardViewModel!!.progressDialog!!.value = false
                        dashBoardViewModel!!.isSelcfCkeckDone.set(true)
                        val healthStatus =
                            responseBody["success"].asJsonObject["status"].asInt
                        Log.e("=============", "status-$healthStatus")
                        // Status is persisted before the UI is told, so local storage holds the
                        // latest risk level.
                        BeaconApp.localStorageHandler!!.healthReportStatus = healthStatus
                        Log.e("-------", "Current Date=" + DateTimeUtils.getCurrentDate())
                        // Maps status 3, 2 and 1 to low, medium and high risk; any other value is
                        // stored but posts no modal or label.
                        when (healthStatus) {
                            3 -> {
                                dashBoardViewModel!!.showModals!!.postValue("ShowSuccessDialogueForHealthLow")
                                dashBoardViewModel!!.selfCheckerStatus.postValue("Low Risk")
                            }
                            2 -> {
                                dashBoardViewModel!!.showModals!!.postValue("ShowSuccessDialogueForHealthMedium")
                                dashBoardViewModel!!.selfCheckerStatus.postValue("Medium Risk")
                            }
                            1 -> {
                                dashBoardViewModel!!.showModals!!.postValue("ShowSuccessDialogueForHealthHigh")
                                dashBoardViewModel!!.selfCheckerStatus.postValue("High Risk")
                            }
                        }
                    }

                    override fun onApiError(errorType: ApiError, error: String?) {
                        dashBoardViewModel!!.progressDialog!!.value = false
                        // Hands the error text to the host for display; the sheet itself stays on
                        // its last question.
                        dashBoardViewModel!!.userMsg.postValue(error)
                    }
                })
        }


    }

    /**
     * Reads currentIndex for the range and disclaimer checks but index for the lookup, so callers
     * pass currentIndex.
     */
    fun setupQuestionOptions(index: Int) {
        if (currentIndex < 5) {
            // The disclaimer is shown only on the commute question.
            if (currentIndex==4){
                binding.disclimerTitle.visibility = View.VISIBLE
                binding.disclimerDescription.visibility = View.VISIBLE
            }else{
                binding.disclimerTitle.visibility = View.GONE
                binding.disclimerDescription.visibility = View.GONE
            }
            binding.questionTitle.text = healthReportQuestion[index].question
            adapter!!.updateOptions(healthReportQuestion[index].options!!, healthReportQuestion[index].isMultSelect!!)
            // Shows a one-based counter, for example index 2 gives "3/5".
            binding.currentCounter.text = (currentIndex + 1).toString() +"/5"
        } else {
            // Reached when index hits 5, after the commute answer is stored.
            viewmodel.updateEmployeeHealth()
        }
    }
    class MultiAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views must exist in option_list_item, otherwise binding throws at construction.
         */
        var parentView = view.findViewById<RelativeLayout>(R.id.parent_view)!!
        var optionText = view.findViewById<AppCompatTextView>(R.id.option_text)!!

    }

    /**
     * Selection lives in each Options object's isSelected flag, so it persists in
     * healthReportQuestion when the adapter switches questions.
     */
    inner class MultiAdapter(var items: ArrayList<Options>, var isMultSelect: Boolean?) : RecyclerView.Adapter<MultiAdapterViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdapterViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.option_list_item, parent, false)
            return MultiAdapterViewHolder(view)
        }

        fun updateOptions(items: ArrayList<Options>, isMultSelect: Boolean?){
            this.items = items
            this.isMultSelect = isMultSelect
            // Full refresh because both the list and the selection mode can change together.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: MultiAdapterViewHolder, position: Int) {
            val option = items[position]
            holder.optionText.text = option.title
            if (option.isSelected) {
                holder.parentView.background = ContextCompat.getDrawable(context!!, R.drawable.chip_selected)
                holder.optionText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            } else {
                holder.parentView.background = ContextCompat.getDrawable(context!!, R.drawable.chip_un_selected)
                holder.optionText.setTextColor(ContextCompat.getColor(context!!, R.color.chip_unselected_color))
            }
            holder.parentView.setOnClickListener {
                // Clearing first and then toggling means tapping an already selected single-select
                // option leaves it selected, since it is cleared to false and toggled back to
                // true.
                if (!isMultSelect!!) {
                    //remove current selection before adding the new one.
                    clearAllOptionSelection()
                } else {
                    //"No"/"None of the above" clears everything else; any other choice clears those
                    if (holder.optionText.text.toString().equals("No", ignoreCase = true) ||
                        holder.optionText.text.toString().equals("None of the above", ignoreCase = true))
                    {
                        clearAllOptionSelection()
                    } else {
                        clearNoneOptionSelection()
                    }
                }
                option.isSelected= !option.isSelected
                // Only this row is rebound here; rows changed by the clear helpers were already
                // notified there.
                notifyItemChanged(position)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Returns selected options in list order, and an empty list when nothing is chosen, which
         * the submit listener treats as no answer.
         */
        fun getSelected(): ArrayList<Options> {
            val selected = ArrayList<Options>()
            for (i in items.indices) {
                if (items[i].isSelected){
                    selected.add(items[i])
                }
            }
            return selected
        }

        /**
         * Notifies only rows whose state actually changed.
         */
        fun clearAllOptionSelection() {
            for (i in items.indices) {
                if (items[i].isSelected){
                    items[i].isSelected=false
                    notifyItemChanged(i)
                }
            }

        }
        /**
         * Deselects only the exclusive answers so other multi-select choices survive; "No" is
         * matched case-sensitively here, unlike in the click handler.
         */
        fun clearNoneOptionSelection() {
            for (i in items.indices) {
                if (items[i].isSelected && (items[i].title.equals("No") ||
                            items[i].title.equals("None of the above", ignoreCase = true))) {
                    items[i].isSelected=false
                    notifyItemChanged(i)
                }
            }

        }
    }

    /**
     * Appends to healthReportQuestion rather than replacing it, so it is expected to run once per
     * view creation.
     */
    fun setUpQuestions() {
       val preExisting = ArrayList<Options>()
        preExisting.add(Options("Diabetes"))
        preExisting.add(Options("Heart disease"))
        preExisting.add(Options("Lung Disease"))
        preExisting.add(Options("Blood pressure"))
        preExisting.add(Options("No"))


       val symptoms = ArrayList<Options>()
        symptoms.add(Options("Dry Cough"))
        // Shares its title string with the fever field.
        symptoms.add(Options(fever))
        symptoms.add(Options("Sore Throat"))
        symptoms.add(Options ("Fatigue"))
        symptoms.add(Options(breathingDifficulty))
        symptoms.add(Options(noneOfTheAbove))

        val symptomsProgression = ArrayList<Options>()
        symptomsProgression.add(Options("Improved"))
        symptomsProgression.add(Options("Worsened"))
        symptomsProgression.add(Options("Not applicable"))

        val positiveCasesInteracted = ArrayList<Options>()
        positiveCasesInteracted.add(Options("Yes"))
        positiveCasesInteracted.add(Options("No"))

        val transportMode = ArrayList<Options>()
        transportMode.add(Options("Company transport"))
        transportMode.add(Options("Public transport"))
        transportMode.add(Options("Work from home"))
        transportMode.add(Options ("Own transport"))
        transportMode.add(Options("On leave"))


        // The order of these five adds fixes the indexes 0 to 4 used by the submit listener; only
        // the first two questions allow several answers.
        healthReportQuestion.add(HealthReport("Do you have any of the below pre-existing conditions?", preExisting, true))
        healthReportQuestion.add(HealthReport("Are you experiencing any of the below symptoms?", symptoms, true))
        healthReportQuestion.add(HealthReport("How has your symptom progressed in the last few days?", symptomsProgression, false))
        healthReportQuestion.add(HealthReport("Have you recently interacted or lived with someone who has been tested positive", positiveCasesInteracted, false))
        healthReportQuestion.add(HealthReport("What is your daily commute?", transportMode, false))

    }

}
