/*
 * Runs a six-step health questionnaire inside a rounded bottom sheet and sends the answers to the
 * server. The fragment builds a fixed list of questions. It shows the first five as tappable
 * option chips in a two-column grid through MultiAdapter, and the sixth as four one-character
 * temperature fields linked by GenericTextWatcher and GenericKeyEvent. Each valid press of the
 * submit button stores the current answer in SelfCheckerViewModelPsr, advances currentIndex and
 * redraws the screen. When the index reaches 6, the view model posts all answers and reports the
 * risk level through the activity-scoped HomeViewModel; a sheet opened with the already-submitted
 * flag starts at the second question.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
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
import com.lanbetix.nearbypoc.databinding.BottomSheetPsrSelfCheckerBinding
import com.lanbetix.nearbypoc.restapi.ApiCallback
import com.lanbetix.nearbypoc.restapi.ApiService
import com.lanbetix.nearbypoc.restapi.RestClient
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.models.Options
import com.lanbetix.nearbypoc.utills.GridItemDecorator
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment
import com.lanbetix.nearbypoc.utills.SingleLiveEvent

/**
 * Expects its arguments bundle to hold KEY_IS_SUBMITTED, so it is created through newInstance;
 * onCreateView throws when arguments are absent.
 */
class PsrSelfCheckerBottomSheet : RoundedBottomSheetDialogFragment() {

    /**
     * Filled by setUpQuestionsPsr with six entries in display order, so index i here is the same i
     * held in currentIndex and shown as "i+1/6".
     */
    var healthReportQuestion = ArrayList<PsrHealthReport>()
    lateinit var dashBoardViewModel: HomeViewModel
    /**
     * Created once in onCreateView and reused for questions 0 to 4; updateOptions swaps its option
     * list instead of a new adapter being set.
     */
    var adapter: PsrSelfCheckerBottomSheet.MultiAdapter? = null
    /**
     * Constructed directly rather than through a ViewModelProvider, so it lives only as long as
     * this fragment instance; as an inner class it reads dashBoardViewModel.
     */
    lateinit var viewmodel: SelfCheckerViewModelPsr
    /**
     * Zero-based index of the question on screen: 0 to 5 are questions, and 6 triggers submission.
     */
    var currentIndex = 0
    lateinit var binding: BottomSheetPsrSelfCheckerBinding
    /**
     * Must equal the title of the last symptom option exactly, because the submit handler looks it
     * up in secondOption to skip the progression question.
     */
    var noneOfTheAbove = "None of the above"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the dialog title and clears the window background so only the layout's own
        // rounded shape shows.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_psr_self_checker, container, false)
        // The HomeViewModel is scoped to the hosting activity so the results posted below reach
        // the home screen; without an activity this throws.
        activity?.let {
            dashBoardViewModel = ViewModelProviders.of(it).get(HomeViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        val isSubmitted = arguments!!.getBoolean(KEY_IS_SUBMITTED)

        viewmodel = SelfCheckerViewModelPsr()
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // The grid decorator is given the same span count of 2 as the layout manager so spacing
        // lines up with the columns.
        val dimenSize = resources.getDimensionPixelSize(R.dimen._10sdp)
        binding.recyclerView.addItemDecoration(
            GridItemDecorator(
                dimenSize,
                2
            )
        )


        viewmodel.isSubmitted = isSubmitted

        // Must run before the adapter is built, since that reads healthReportQuestion[0].
        setUpQuestionsPsr()
        // A previously submitted report skips the pre-existing conditions question, so firstOption
        // stays empty and answer1 is sent as an empty array.
        if (isSubmitted) {
            currentIndex += 1
        }

        // Starts with question 0's options; setUpQuestionOptionsPsr right after swaps in the
        // options of whichever question currentIndex points at.
        adapter = MultiAdapter(healthReportQuestion[0].options!!, true)
        binding.recyclerView.adapter = adapter
        setUpQuestionOptionsPsr(currentIndex)

        binding.submitButton.setOnClickListener {

            if (adapter == null) return@setOnClickListener
            // Stays true only if the current step's answer passes its check; false keeps the user
            // on the same question.
            var isSelected = true

            if (currentIndex == 0) {
                // Questions 0 and 1 are multi-select, so every selected title is appended to the
                // list.
                val list = adapter!!.selected
                for (opt in list)
                    viewmodel.firstOption.add(opt.title!!);
                if (viewmodel.firstOption.size == 0) {
                    isSelected = false
                    Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                }
            } else if (currentIndex == 1) {
                val list = adapter!!.selected
                for (opt in list)
                    viewmodel.secondOption.add(opt.title!!);
                // Tapping "None of the above" clears every other symptom, so when present it is
                // the only entry; the extra step below plus the common step at the end move
                // currentIndex from 1 to 3, leaving thirdOption empty.
                if (viewmodel.secondOption.size == 0) {
                    isSelected = false
                    Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                }else if(viewmodel.secondOption.contains(noneOfTheAbove)){
                    // No symptoms, so the progression question is skipped
                    currentIndex+=1
                }
            } else if (currentIndex == 2) {
                // Questions 2 to 4 are single-select, so the loop leaves at most one title; each
                // string starts empty, so an empty value means nothing was picked.
                val list = adapter!!.selected
                for (opt in list)
                    viewmodel.thirdOption = opt.title!!;
                if (viewmodel.thirdOption.isEmpty()) {
                    isSelected = false
                    Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                }
            } else if (currentIndex == 3) {
                val list = adapter!!.selected
                for (opt in list)
                    viewmodel.fourthOption = opt.title!!;
                if (viewmodel.fourthOption.isEmpty()) {
                    isSelected = false
                    Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                }
            } else if (currentIndex == 4) {
                val list = adapter!!.selected
                for (opt in list)
                    viewmodel.fifthOption = opt.title!!;
                if (viewmodel.fifthOption.isEmpty()) {
                    isSelected = false
                    Toast.makeText(context, "Please select an answer", Toast.LENGTH_SHORT).show()
                }
            } else if (currentIndex == 5) {
                // Temperature is typed as four one-character fields: three before the decimal
                // point and one after.
                if (binding.etTempOne.text.length == 0 && binding.etTempTwo.text.length == 0 && binding.etTempThree.text.length == 0 && binding.etTempFour.text.length == 0) {
                    isSelected = false
                    Toast.makeText(context, "Please enter temperature", Toast.LENGTH_SHORT).show()
                }else if(binding.etTempOne.text.length != 1 || binding.etTempTwo.text.length != 1 || binding.etTempThree.text.length != 1 || binding.etTempFour.text.length != 1){
                    // Reached when some but not all fields are filled, or when any field holds
                    // more than one character.
                    isSelected = false
                    Toast.makeText(context, "Please enter correct temperature", Toast.LENGTH_SHORT).show()
                }else if (("${binding.etTempOne.text.toString().toInt()}"+
                       "${binding.etTempTwo.text.toString().toInt()}"+
                       "${binding.etTempThree.text.toString().toInt()}"+
                       ".${binding.etTempFour.text.toString().toInt()}").toFloat() <= 110) {
                    // The digits are joined as d1 d2 d3 . d4, so 0, 9, 8, 6 give "098.6", stored
                    // as 98.6; 1, 1, 2, 0 give 112.0, which fails the 110 limit and ends in the
                    // else branch.
                    viewmodel.sixthOption = ("${binding.etTempOne.text.toString().toInt()}"+
                            "${binding.etTempTwo.text.toString().toInt()}"+
                            "${binding.etTempThree.text.toString().toInt()}"+
                            ".${binding.etTempFour.text.toString().toInt()}").toFloat()

                } else {
                    isSelected = false
                    Toast.makeText(context, "Please enter correct temperature", Toast.LENGTH_SHORT).show()
                }
            }

            // Only a valid answer advances; setUpQuestionOptionsPsr then shows the next question
            // or, at index 6, submits.
            if (isSelected) {
                currentIndex += 1
                setUpQuestionOptionsPsr(currentIndex)
            }
        }

        return binding.root
    }

    /**
     * Index 5 swaps the option grid for the temperature fields and shows the disclaimer; indices 0
     * to 4 hide both and load that question's options and selection mode into the adapter.
     */
    private fun setUpQuestionOptionsPsr(currentIndex: Int) {
        // Index 6 is reached only after the temperature step succeeds, so every earlier answer is
        // stored before updateEmployeeHealth runs.
        if (currentIndex < 6) {

            if (currentIndex == 5) {
                binding.disclimerTitle.visibility = GONE
                binding.disclimerDescription.visibility = GONE
                binding.questionTitle.text = healthReportQuestion[currentIndex].question
                binding.recyclerView.visibility = GONE
                binding.temperatureLayout.visibility = VISIBLE
                // Each field moves focus to the next after one character; the fourth gets no next
                // view, and its watcher never reads one because et_temp_four has no branch there.
                binding.etTempOne.addTextChangedListener(
                    GenericTextWatcher(
                        binding.etTempOne,
                        binding.etTempTwo
                    )
                )
                binding.etTempTwo.addTextChangedListener(
                    GenericTextWatcher(
                        binding.etTempTwo,
                        binding.etTempThree
                    )
                )
                binding.etTempThree.addTextChangedListener(
                    GenericTextWatcher(
                        binding.etTempThree,
                        binding.etTempFour
                    )
                )
                binding.etTempFour.addTextChangedListener(
                    GenericTextWatcher(
                        binding.etTempFour,
                        null
                    )
                )

                // The first field has no previous view; GenericKeyEvent skips et_temp_one, so this
                // null is never dereferenced.
                binding.etTempOne.setOnKeyListener(GenericKeyEvent(binding.etTempOne, null))
                binding.etTempTwo.setOnKeyListener(
                    GenericKeyEvent(
                        binding.etTempTwo,
                        binding.etTempOne
                    )
                )
                binding.etTempThree.setOnKeyListener(
                    GenericKeyEvent(
                        binding.etTempThree,
                        binding.etTempTwo
                    )
                )
                binding.etTempFour.setOnKeyListener(
                    GenericKeyEvent(
                        binding.etTempFour,
                        binding.etTempThree
                    )
                )

                // Net effect of the hide above and this show: the disclaimer is visible only on
                // the temperature step.
                binding.disclimerTitle.visibility = VISIBLE
                binding.disclimerDescription.visibility = VISIBLE

            } else {
                binding.recyclerView.visibility = VISIBLE
                binding.temperatureLayout.visibility = GONE
                binding.disclimerTitle.visibility = GONE
                binding.disclimerDescription.visibility = GONE
                binding.questionTitle.text = healthReportQuestion[currentIndex].question
                // Questions 0 to 4 all carry options and a selection mode from setUpQuestionsPsr,
                // so these non-null assertions hold for these indices.
                adapter!!.updateOptions(healthReportQuestion[currentIndex].options!!, healthReportQuestion[currentIndex].isMultiSelect!!)
            }

            // For example, index 5 shows "6/6".
            binding.currentCounter.setText("${currentIndex + 1}/6")
        } else
            viewmodel.updateEmployeeHealth()



    }


    /**
     * Builds the six questions in order, with only the first two multi-select. Each question gets
     * its own option list, so selection flags set on one question do not appear on another.
     */
    private fun setUpQuestionsPsr() {

        var options = ArrayList<Options>()
        options.add(Options("Diabetes"))
        options.add(Options("Heart disease"))
        options.add(Options("Lung Disease"))
        options.add(Options("Blood pressure"))
        // MultiAdapter treats "No" as an exclusive choice that clears the other conditions.
        options.add(Options("No"))
        healthReportQuestion.add(
            PsrHealthReport(
                "Do you have any of the below pre-existing conditions?",
                options,
                true
            )
        )

        options = ArrayList<Options>()
        options.add(Options("Dry Cough"))
        options.add(Options("Fever"))
        options.add(Options("Sore Throat"))
        options.add(Options("Fatigue/ Body Ache"))
        options.add(Options("Difficulty Breathing"))
        options.add(Options("Cold"))
        options.add(Options("Diarrhoea"))
        options.add(Options("Headache"))
        options.add(Options(noneOfTheAbove))
        healthReportQuestion.add(
            PsrHealthReport(
                "Are you experiencing any of the below symptoms?",
                options,
                true
            )
        )

        options = ArrayList<Options>()
        options.add(Options("Improved"))
        options.add(Options("Worsened"))
        options.add(Options("Not applicable"))
        healthReportQuestion.add(
            PsrHealthReport(
                "How has your symptom progressed in the last few days?",
                options,
                false
            )
        )

        options = ArrayList<Options>()
        options.add(Options("Yes"))
        options.add(Options("No"))
        healthReportQuestion.add(
            PsrHealthReport(
                "Have you been in direct contact with a patient?",
                options,
                false
            )
        )

        options = ArrayList<Options>()
        options.add(Options("Company transport"))
        options.add(Options("Public transport"))
        options.add(Options("Work from home"))
        options.add(Options("Own transport"))
        options.add(Options("On leave"))
        healthReportQuestion.add(
            PsrHealthReport(
                "What is your current mode of transport?",
                options,
                false
            )
        )

        // Shares the transport list, but those options are never shown, because index 5 hides the
        // grid and leaves the adapter untouched.
        healthReportQuestion.add(
            PsrHealthReport(
                "Please enter your body temperature (°F)?",
                options,
                false
            )
        )

    }


    // On delete in an empty field, clears the previous field and moves focus back to it
    class GenericKeyEvent constructor(
        private val currentView: EditText,
        private val previousView: EditText?
    ) : View.OnKeyListener {
        /**
         * Only a delete key-down in an empty field other than the first is consumed; every other
         * key returns false, so the field handles it normally, including deleting its own
         * character.
         */
        override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action === KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL && currentView.id != R.id.et_temp_one) {
                    //If current is empty then previous AppCompatEditText's number will also be deleted

                    if (currentView.text.isEmpty()) {
                        previousView!!.setText(null)
                        previousView!!.requestFocus()
                        return true
                    }
                }
            }
            return false
        }

    }
    class GenericTextWatcher constructor(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {
        // Moves focus to the next field once a digit has been entered
        override fun afterTextChanged(editable: Editable) {
            // Only the first three fields move focus, each after exactly one character.
            val text = editable.toString()
            when (currentView.id) {
                R.id.et_temp_one -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_temp_two -> if (text.length == 1) nextView!!.requestFocus()
                R.id.et_temp_three -> if (text.length == 1) nextView!!.requestFocus()
            }
        }

        /**
         * Left empty because only the final text in afterTextChanged drives focus.
         */
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    /**
     * Holds the collected answers, turns them into a JSON body and posts it; the fragment's
     * dashBoardViewModel drives the progress dialog and receives the outcome.
     */
    inner class SelfCheckerViewModelPsr : ViewModel() {

        private val restClient = RestClient()
        /**
         * Kept as a field, so a repeated call replaces the same keys in one object rather than
         * building a fresh body.
         */
        val body: JsonObject = JsonObject();
        var isSubmitted = false
        /**
         * Answers to the two multi-select questions; each valid submit appends to them.
         */
        val firstOption = ArrayList<String>()
        val secondOption = ArrayList<String>()
        var thirdOption = ""
        var fourthOption = ""
        var fifthOption = ""
        /**
         * Temperature in °F, at most 110 once accepted by the submit handler.
         */
        var sixthOption = 0f
        val progress: SingleLiveEvent<Boolean> = SingleLiveEvent()

        fun updateEmployeeHealth() {


            // Uses value rather than postValue, so this must run on the main thread, which the
            // submit click handler provides.
            dashBoardViewModel.progressDialog!!.value = true

            val answer1Array = JsonArray()
            val answer2Array = JsonArray()

            for( s in firstOption){
                answer1Array.add(s)
            }

            for( s in secondOption){
                answer2Array.add(s)
            }


            // answer1 and answer2 are arrays of titles, answer3 to answer5 are single titles or
            // empty strings, and answer6 is the numeric temperature.
            body.add("answer1", answer1Array)
            body.add("answer2", answer2Array)
            body.addProperty("answer3", thirdOption)
            body.addProperty("answer4", fourthOption)
            body.addProperty("answer5", fifthOption)
            body.addProperty("answer6", sixthOption)



            val apiService = restClient.authClient.create(ApiService::class.java)
            apiService.updateEmployeeHealth(body)
                .enqueue(object : ApiCallback<JsonObject>() {
                    // Expects a "success" object holding an integer "status", which is stored
                    // locally and mapped 3 to low, 2 to medium and 1 to high risk, each posting a
                    // modal key and a label. Any other status posts neither, but the done flag and
                    // nudge text are still set.
                    override fun onSuccessResponse(responseBody: JsonObject) {
                        dashBoardViewModel.progressDialog!!.value = false
                        dashBoardViewModel.isSelcfCkeckDone.set(true)
                        val status = responseBody.getAsJsonObject("success").get("status").asInt
                        BeaconApp.localStorageHandler!!.healthReportStatus = status;
                        if (status == 3) {
                            dashBoardViewModel.showModals!!.postValue("ShowSuccessDialogueForHealthLow")
                            dashBoardViewModel.selfCheckerStatus.postValue("Low Risk")

                        } else if (status == 2) {
                            dashBoardViewModel.showModals!!.postValue("ShowSuccessDialogueForHealthMedium")
                            dashBoardViewModel.selfCheckerStatus.postValue("Medium Risk")
                        } else if (status == 1) {
                            dashBoardViewModel.showModals!!.postValue("ShowSuccessDialogueForHealthHigh")
                            dashBoardViewModel.selfCheckerStatus.postValue("High Risk")
                        }
                        dashBoardViewModel.nudgeText.postValue(0)

                    }

                    // Hides the progress dialog and passes the error text to the home screen; the
                    // answers already collected stay in this view model.
                    override fun onApiError(errorType: ApiCallback.ApiError, error: String?) {
                        dashBoardViewModel.progressDialog!!.value = false
                        dashBoardViewModel.userMsg.postValue(error)
                    }
                })
        }
    }


    /**
     * Keeps selection state in each Options item's isSelected, so selected reads choices straight
     * back from the items; being inner, it uses the fragment's context for inflating and styling.
     */
    inner class MultiAdapter(
        var items: ArrayList<Options>,
        var isMultiSelect: Boolean?
    ) : RecyclerView.Adapter<MultiAdapterViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdapterViewHolder {
            val view = LayoutInflater.from(context).inflate(
                R.layout.option_list_item,
                parent, false
            )
            return MultiAdapterViewHolder(view)
        }

        override fun getItemCount() = items.size

        /**
         * Replaces the whole list and refreshes every row; selection flags in the new list are
         * whatever that question's items already hold.
         */
        fun updateOptions(items: ArrayList<Options>, isMultiSelect: Boolean?) {
            this.items = items
            this.isMultiSelect = isMultiSelect
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: MultiAdapterViewHolder, position: Int) {
            val option = items.get(position)
            holder.optionText.text = option.title

            if (option.isSelected) {
                holder.parentView.setBackground(ContextCompat.getDrawable(context!!, R.drawable.chip_selected))
                holder.optionText.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            } else {
                holder.parentView.setBackground(ContextCompat.getDrawable(context!!, R.drawable.chip_un_selected))
                holder.optionText.setTextColor(ContextCompat.getColor(context!!, R.color.chip_unselected_color))
            }

            holder.parentView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Single-select clears everything, then the toggle below turns the tapped
                    // option on, so tapping the selected option keeps it selected: true, cleared
                    // to false, toggled back to true.
                    if(!isMultiSelect!!)
                        clearAllOptionSelection()
                    else {
                        // "No" and "None of the above" clear all others when tapped, and any other
                        // option clears just those two, so exclusive and ordinary choices never
                        // mix.
                        if (holder.optionText.text.toString().equals("No", ignoreCase = true) ||
                            holder.optionText.text.toString().equals("None of the above", ignoreCase = true)) {
                            clearAllOptionSelection()
                        } else {
                            clearNoneOptionSelection()
                        }
                    }

                    // Runs after the clearing, so an exclusive option that was already on is
                    // cleared and turned back on here.
                    option.isSelected = !option.isSelected
                    notifyItemChanged(position)
                }
            })
        }

        /**
         * Recomputed on each read in list order; empty when nothing is chosen.
         */
        val selected: ArrayList<Options>
            get() {
                val selectedOptions = ArrayList<Options>()
                for (i in 0 until items.size) {
                    if (items[i].isSelected) {
                        selectedOptions.add(items[i])
                    }
                }

                return selectedOptions
            }

        /**
         * Only rows whose flag actually changes are refreshed.
         */
        internal fun clearAllOptionSelection() {
            for (i in 0 until items.size) {
                if (items[i].isSelected) {
                    items[i].isSelected = false
                    notifyItemChanged(i)
                }
            }
        }

        /**
         * Used for multi-select taps on ordinary options; "No" is matched with case, while "None
         * of the above" is matched ignoring case.
         */
        internal fun clearNoneOptionSelection() {
            for (i in 0 until items.size) {
                if (items[i].isSelected) {
                    if(items[i].title.equals("No") ||
                            items[i].title.equals("None of the above", ignoreCase = true)) {
                        items[i].isSelected = false
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }



    /**
     * The item layout must contain parent_view and option_text, or the non-null assertions throw
     * when the holder is created.
     */
    class MultiAdapterViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        var parentView = view.findViewById<RelativeLayout>(R.id.parent_view)!!
        var optionText = view.findViewById<AppCompatTextView>(R.id.option_text)!!

    }


    companion object {

        const val KEY_IS_SUBMITTED = "KEY_IS_SUBMITTED"

        /**
         * Passes the flag through the arguments bundle, which the platform keeps across fragment
         * recreation, for onCreateView to read.
         */
        fun newInstance(isAlreadySubmitted: Boolean): PsrSelfCheckerBottomSheet {

            val bottomSheet = PsrSelfCheckerBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean(PsrSelfCheckerBottomSheet.KEY_IS_SUBMITTED, isAlreadySubmitted)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}
