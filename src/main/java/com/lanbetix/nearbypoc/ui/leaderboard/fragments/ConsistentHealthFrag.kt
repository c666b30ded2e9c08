/*
 * Shows the consistent-health leaderboard from a LeaderBoardViewModel shared at activity scope.
 * onCreateView inflates the data-binding layout, and onViewCreated then calls init, which needs
 * the view and viewLifecycleOwner to exist. Each leaderboardData emission rebuilds the screen. A
 * non-empty winners list gets a fresh ConsistentHealthAdapter and a date range, and an empty list
 * gets the up-to-date message. An inactive board shows its own message, and a null consistent
 * section only reveals the error view.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentConsistenthealthBinding
import com.lanbetix.nearbypoc.ui.leaderboard.LeaderBoardViewModel
import com.lanbetix.nearbypoc.ui.models.leaderboard.Success
import com.lanbetix.nearbypoc.utills.CommonUtils
import kotlinx.android.synthetic.main.fragment_consistenthealth.view.*

class ConsistentHealthFrag : Fragment() {
    lateinit var leaderBoardViewModel: LeaderBoardViewModel
    lateinit var binding: FragmentConsistenthealthBinding
    lateinit var adapter: ConsistentHealthAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_consistenthealth, container, false
        )
        // Lets any LiveData used in the layout's binding expressions update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // Because it is scoped to the activity, fragments of the same activity that use this call
        // share one instance. activity!! throws if init runs while detached.
        leaderBoardViewModel = ViewModelProviders.of(activity!!).get(LeaderBoardViewModel::class.java)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again when init runs for a new view.
        leaderBoardViewModel.leaderboardData.observe(viewLifecycleOwner, object : Observer<Success> {
            override fun onChanged(success: Success) {
                if (success.consistent != null) {
                    if (success.consistent!!.isActive) {
                        if (success.consistent!!.winners != null && success.consistent!!.winners!!.size != 0) {
                            binding.group.visibility = View.VISIBLE
                            binding.rvConsistentHealthReporting.visibility = View.VISIBLE
                            binding.tvError.visibility = View.GONE
                            // A new adapter and layout manager are set on every emission, so the
                            // list is rebuilt from scratch rather than updated in place.
                            adapter =
                                ConsistentHealthAdapter(success.consistent!!.winners, activity!!)
                            requireView().rv_consistent_health_reporting.adapter = adapter
                            requireView().rv_consistent_health_reporting.layoutManager =
                                LinearLayoutManager(activity)
                            binding.tvDate.setText(
                                CommonUtils.convertInfoDate(
                                    success.consistent!!.startDate,
                                    success.consistent!!.endDate
                                )
                            )
                        } else {
                            // Only the list and the error text are toggled here, so group keeps
                            // whatever visibility an earlier emission left it with.
                            binding.tvError.visibility = View.VISIBLE
                            binding.rvConsistentHealthReporting.visibility = View.GONE

                            binding.tvError.setText(
                                resources.getString(
                                    R.string.great_you_are_up_to_date
                                )
                            )

                        }
                    } else {
                        binding.group.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                        binding.tvError.setText(success.consistent!!.message)
                    }
                } else {
                    // tvError's text is not set in this branch, so it shows whatever it last held.
                    binding.tvError.visibility = View.VISIBLE
                }
            }
        })


    }


}
