/*
 * Fills the first-timers leaderboard section from the LeaderBoardViewModel shared with the host
 * activity. It follows the same inflate-then-observe flow as the Dincharya section. Each Success
 * that arrives picks one of four states. An active section with winners shows the list and a
 * single start date. An active section with no winners shows an up-to-date notice. An inactive
 * section hides the group and shows its message. A missing section shows the error view. The
 * success branch changes no visibility, so the views stay as the layout or an earlier emission
 * left them.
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
import androidx.recyclerview.widget.RecyclerView

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentFirsttimerBinding
import com.lanbetix.nearbypoc.ui.leaderboard.LeaderBoardViewModel
import com.lanbetix.nearbypoc.ui.models.leaderboard.Success
import com.lanbetix.nearbypoc.utills.CommonUtils

class FirstTimerFragment : Fragment() {
    lateinit var adapter: FirstTimerAdapter
    lateinit var leaderBoardViewModel: LeaderBoardViewModel
    lateinit var binding: FragmentFirsttimerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_firsttimer,container,false)
        binding.lifecycleOwner=this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // The activity scope means this fragment and DincharyaChampionsFrag observe the same
        // leaderboardData.
        leaderBoardViewModel = ViewModelProviders.of(activity!!)[LeaderBoardViewModel::class.java]
        leaderBoardViewModel.leaderboardData.observe(viewLifecycleOwner, object : Observer<Success> {
            override fun onChanged(success: Success) {
                if(success.firstTimers!=null)
                {
                    if(success.firstTimers!!.isActive) {
                        // Both null and empty winners lead to the up-to-date notice rather than an
                        // empty list.
                        if (success.firstTimers!!.winners != null && success.firstTimers!!.winners!!.size != 0) {
                            // A new adapter is created per emission, and the activity serves as
                            // the context for resolving row colours.
                            adapter = FirstTimerAdapter(success.firstTimers!!.winners,this@FirstTimerFragment.activity!!)
                            view!!.findViewById<RecyclerView>(R.id.rv_firsttimer).adapter = adapter
                            view!!.findViewById<RecyclerView>(R.id.rv_firsttimer).layoutManager = LinearLayoutManager(activity!!)
                            // Only the start date is formatted here. The end date is not used for
                            // this section.
                            binding.tvDate.text = CommonUtils.convertSingleDate(success.firstTimers!!.startDate)
                        } else {
                            binding.tvError.visibility = View.VISIBLE
                            binding.rvFirsttimer.visibility = View.GONE
                            // The group's visibility is left unchanged, so only the list is
                            // swapped for the notice.
                            binding.tvError.text = resources.getString(R.string.great_you_are_up_to_date)
                        }
                    }
                    else{
                        //hide Group
                        binding.group.visibility=View.GONE
                        // Hiding the group and showing the error view lets the section's own
                        // message replace the list.
                        binding.tvError.visibility=View.VISIBLE

                        binding.tvError.text=success.firstTimers!!.message
                    }

                }
                else{
                    // Only visibility changes here. The error text stays as previously set.
                    binding.tvError.visibility=View.VISIBLE
                }
            }
        })
    }

}
