/*
 * Fills one leaderboard section from data held in a LeaderBoardViewModel scoped to the host
 * activity. onCreateView inflates the data-bound layout. onViewCreated then calls init, which
 * subscribes to leaderboardData. Each Success that arrives picks one of four states. An active
 * section with winners shows the ranked list and its date range. An active section with no winners
 * shows an up-to-date notice. An inactive section shows its own message. A missing section shows
 * only the error view. init reads binding and view, so it has to run after onCreateView.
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
import com.lanbetix.nearbypoc.databinding.FragmentDincharyachampsBinding
import com.lanbetix.nearbypoc.ui.leaderboard.LeaderBoardViewModel
import com.lanbetix.nearbypoc.ui.models.leaderboard.Success
import com.lanbetix.nearbypoc.utills.CommonUtils

class DincharyaChampionsFrag : Fragment() {
    lateinit var adapter: DincharyaAdapter
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel
    lateinit var binding: FragmentDincharyachampsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_dincharyachamps,container,false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer needs viewLifecycleOwner and the inflated view, and both exist only from
        // this point on.
        init()
    }

    fun init() {
        // Scoping to the activity returns the same instance that FirstTimerFragment gets, so both
        // sections read one shared Success.
        leaderBoardViewModel = ViewModelProviders.of(activity!!)[LeaderBoardViewModel::class.java]
        // Tying the observer to the view lifecycle removes it when the view is destroyed. When a
        // new view subscribes, it receives the latest value again.
        leaderBoardViewModel.leaderboardData.observe(viewLifecycleOwner, object : Observer<Success> {
            override fun onChanged(success: Success) {
                if(success.dinaChamps!=null)
                {
                    if(success.dinaChamps!!.isActive)
                    {
                        // A null winners list and an empty one both fall through to the up-to-date
                        // notice.
                        if(success.dinaChamps!!.winners!=null && success.dinaChamps!!.winners!!.size!=0)
                        {
                            binding.group.visibility=View.VISIBLE
                            binding.rvDinachamps.visibility=View.VISIBLE
                            binding.tvError.visibility=View.GONE
                            // Each emission builds a fresh adapter over that emission's winners
                            // instead of updating the old one.
                            adapter = DincharyaAdapter(success.dinaChamps!!.winners,this@DincharyaChampionsFrag.activity!!)
                            view!!.findViewById<RecyclerView>(R.id.rv_dinachamps).adapter=adapter
                            view!!.findViewById<RecyclerView>(R.id.rv_dinachamps).layoutManager = LinearLayoutManager(activity)
                            // The date text is built from both the start date and the end date of
                            // the section.
                            binding.tvDate.text=CommonUtils.convertInfoDate(success.dinaChamps!!.startDate,success.dinaChamps!!.endDate)

                        }
                        else
                        {
                            // Only the list and the notice are toggled here. The group keeps
                            // whatever visibility it had before.
                            binding.tvError.visibility=View.VISIBLE
                            binding.rvDinachamps.visibility=View.GONE
                            binding.tvError.text=resources.getString(R.string.great_you_are_up_to_date)
                        }

                    }
                    else
                    {
                        //hide Group
                        binding.group.visibility=View.GONE
                        // The message comes straight from the inactive section, so its wording is
                        // decided by the data and not by string resources.
                        binding.tvError.text=success.dinaChamps!!.message
                        binding.tvError.visibility=View.VISIBLE
                    }
                }
                else
                {
                    // The error view is made visible without setting its text, so it shows
                    // whatever the layout or an earlier emission left there.
                    binding.tvError.visibility=View.VISIBLE
                }
            }

        })
    }

}
