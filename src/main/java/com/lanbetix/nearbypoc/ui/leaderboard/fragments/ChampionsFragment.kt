/*
 * Shows the leaderboard champions screen from a LeaderBoardViewModel shared with the host
 * activity. Each leaderboardData emission either fills the rank sections, the department spinner
 * and the date, or hides them all and shows the server message. Picking a department in the
 * spinner redraws the winners at the same index. setData always clears the rank sections through
 * hideDivisions first, then reveals only the sections whose lists have entries.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentKschampsBinding
import com.lanbetix.nearbypoc.ui.leaderboard.LeaderBoardViewModel
import com.lanbetix.nearbypoc.ui.models.leaderboard.Depts
import com.lanbetix.nearbypoc.ui.models.leaderboard.KsChamps
import com.lanbetix.nearbypoc.ui.models.leaderboard.Success
import com.lanbetix.nearbypoc.ui.models.leaderboard.Winners
import com.lanbetix.nearbypoc.ui.views.UserView
import com.lanbetix.nearbypoc.utills.CommonUtils

class ChampionsFragment : Fragment() {

    /**
     * Assigned in onCreateView and used by every later method, so reading it before the view is
     * created throws.
     */
    lateinit var binding: FragmentKschampsBinding
    /**
     * Last KsChamps received. It is null until the first emission, which the spinner listener
     * checks before indexing winners.
     */
    var ksChampObject: KsChamps? = null
    /**
     * Rebuilt from success.depts on every active emission.
     */
    lateinit var arrayAdapter: ArrayAdapter<Depts>
    lateinit var leaderBoardViewModel: LeaderBoardViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kschamps, container, false)
        // Lets the binding observe LiveData used in the layout for as long as this fragment is
        // alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, not in onCreateView, because it needs viewLifecycleOwner and
        // requireView, which only exist once the view is created.
        init()
    }

    fun init() {

        // Scoping to the activity gives every fragment of that activity the same ViewModel
        // instance and data.
        leaderBoardViewModel = ViewModelProviders.of(activity!!).get(LeaderBoardViewModel::class.java)
        // The view's lifecycle drops this observer when the view is destroyed, so emissions never
        // reach a stale binding.
        leaderBoardViewModel.leaderboardData.observe(this.viewLifecycleOwner, object : Observer<Success?> {
            override fun onChanged(success: Success?) {

                ksChampObject = success!!.ksChamps
                if (ksChampObject!!.isActive) {
                    // The first winners entry is shown with depts[0] as the department label, so
                    // the two lists are paired by index. An empty winners list throws here,
                    // because this call sits outside setData's try.
                    setData(ksChampObject!!.winners[0])
                    arrayAdapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, success.depts)
                    binding.spinnerDepartments.adapter = arrayAdapter

                    // Fills the date label from the contest's start and end dates through
                    // CommonUtils.convertInfoDate.
                    requireView().findViewById<TextView>(R.id.tv_date).text =
                            CommonUtils.convertInfoDate(success.ksChamps.startDate, success.ksChamps.endDate)

                    requireView().findViewById<TextView>(R.id.tv_department).text = success.depts[0].name

                } else {

                    // An inactive contest hides all winner and department views, then shows only
                    // the error text.
                    hideActiveViews()
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = ksChampObject!!.message

                }
            }
        })

        binding.spinnerDepartments.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected department's position indexes into the winners list
                if (ksChampObject != null) {
                    // Position 2, for example, shows winners[2]. A winners list shorter than depts
                    // throws here.
                    setData(ksChampObject!!.winners[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Hides everything hideDivisions hides, plus the spinner, the department block and the date.
     * setData restores only the rank sections, so these extra views stay gone.
     */
    fun hideActiveViews() {

        binding.tvAsmTitle.visibility = View.GONE
        binding.userviewAsm1.visibility = View.GONE
        binding.userviewAsm2.visibility = View.GONE

        binding.tvRsmTitle.visibility = View.GONE
        binding.userviewRsm.visibility = View.GONE

        binding.tvPsrTitle.visibility = View.GONE
        binding.userviewPsr1.visibility = View.GONE
        binding.userviewPsr2.visibility = View.GONE
        binding.userviewPsr3.visibility = View.GONE

        binding.tvVerticalChampion.visibility = View.GONE
        binding.spinnerDepartments.visibility = View.GONE
        binding.tvDepartmentSpinnerTitle.visibility = View.GONE
        binding.clWinnerDepartment.visibility = View.GONE

        binding.tvDate.visibility = View.GONE
    }


    /**
     * Clears every rank section so a department with fewer winners leaves no names from the
     * previous selection.
     */
    fun hideDivisions() {
        binding.tvAsmTitle.visibility = View.GONE
        binding.userviewAsm1.visibility = View.GONE
        binding.userviewAsm2.visibility = View.GONE

        binding.tvRsmTitle.visibility = View.GONE
        binding.userviewRsm.visibility = View.GONE

        binding.tvPsrTitle.visibility = View.GONE
        binding.userviewPsr1.visibility = View.GONE
        binding.userviewPsr2.visibility = View.GONE
        binding.userviewPsr3.visibility = View.GONE

    }

    /**
     * Shows at most one RSM, two ASMs and three PSRs. For example, two psrs reveal psr_1 and
     * psr_2, and psr_3 stays hidden from hideDivisions. A section's title appears only when its
     * list is non-empty.
     */
    fun setData(ksWinners: Winners) {
        hideDivisions()
        // If an exception occurs partway, the sections already filled stay visible and the rest
        // stay hidden.
        try {
            if (ksWinners.rsms.size > 0) {
                requireView().findViewById<TextView>(R.id.tv_rsm_title).visibility = View.VISIBLE

                requireView().findViewById<UserView>(R.id.userview_rsm).username = ksWinners.rsms[0].name
                requireView().findViewById<UserView>(R.id.userview_rsm).points = ksWinners.rsms[0].score
                requireView().findViewById<UserView>(R.id.userview_rsm).visibility = View.VISIBLE
            }


            if (ksWinners.asms.size > 0) {
                requireView().findViewById<TextView>(R.id.tv_asm_title).visibility = View.VISIBLE

                requireView().findViewById<UserView>(R.id.userview_asm_1).username = ksWinners.asms[0].name
                requireView().findViewById<UserView>(R.id.userview_asm_1).points = ksWinners.asms[0].score
                requireView().findViewById<UserView>(R.id.userview_asm_1).visibility = View.VISIBLE

                // The second ASM slot is filled only when a second entry exists.
                if (ksWinners.asms.size > 1) {
                    requireView().findViewById<UserView>(R.id.userview_asm_2).username = ksWinners.asms[1].name
                    requireView().findViewById<UserView>(R.id.userview_asm_2).points = ksWinners.asms[1].score
                    requireView().findViewById<UserView>(R.id.userview_asm_2).visibility = View.VISIBLE
                }
            }

            if (ksWinners.psrs.size > 0) {
                requireView().findViewById<TextView>(R.id.tv_psr_title).visibility = View.VISIBLE

                requireView().findViewById<UserView>(R.id.userview_psr_1).username = ksWinners.psrs[0].name
                requireView().findViewById<UserView>(R.id.userview_psr_1).points = ksWinners.psrs[0].score
                requireView().findViewById<UserView>(R.id.userview_psr_1).visibility = View.VISIBLE

                if (ksWinners.psrs.size > 1) {
                    requireView().findViewById<UserView>(R.id.userview_psr_2).username = ksWinners.psrs[1].name
                    requireView().findViewById<UserView>(R.id.userview_psr_2).points = ksWinners.psrs[1].score
                    requireView().findViewById<UserView>(R.id.userview_psr_2).visibility = View.VISIBLE
                }

                // The third PSR slot follows the same rule, needing at least three entries.
                if (ksWinners.psrs.size > 2) {
                    requireView().findViewById<UserView>(R.id.userview_psr_3).username = ksWinners.psrs[2].name
                    requireView().findViewById<UserView>(R.id.userview_psr_3).points = ksWinners.psrs[2].score
                    requireView().findViewById<UserView>(R.id.userview_psr_3).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, and the screen keeps whatever was drawn before the
            // exception.
            e.printStackTrace()
        }

    }
}
