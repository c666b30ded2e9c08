/*
 * Shows the user's rewards in a tab. onCreateView inflates the data-bound layout, and
 * onViewCreated then calls init, which fetches the activity-scoped RewardsViewmodel and observes
 * rewardsListData. A non-empty list gets a new RewardsAdapter on rvRewards. An empty list hides
 * rvRewards and shows an up-to-date message, and a null list only makes tvError visible. Because
 * the ViewModel belongs to the activity, this tab and RecogsFragment share one instance.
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
import com.lanbetix.nearbypoc.data.models.Rewards
import com.lanbetix.nearbypoc.databinding.FragmentRewardsBinding
import com.lanbetix.nearbypoc.ui.leaderboard.RewardsViewmodel

import java.util.ArrayList

class RewardsFragment : Fragment() {
    lateinit var rewardsViewmodel: RewardsViewmodel
    lateinit var binding: FragmentRewardsBinding
    /**
     * The fields are lateinit: binding is set in onCreateView, the ViewModel in init and the
     * adapter only when a non-empty list arrives.
     */
    lateinit var adapter: RewardsAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)
        // Lets any LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    /**
     * Needs binding and viewLifecycleOwner, so it can only run once the view exists, as it does
     * from onViewCreated.
     */
    fun init() {
        // activity!! throws if the fragment is detached; the activity scope keeps the rewards data
        // across tab switches.
        rewardsViewmodel = ViewModelProviders.of(activity!!).get(RewardsViewmodel::class.java)

        // The observer is bound to the view's lifecycle, so a recreated view registers only
        // once.
        rewardsViewmodel.rewardsListData.observe(viewLifecycleOwner, object : Observer<ArrayList<Rewards>> {
            override fun onChanged(list: ArrayList<Rewards>?) {
                if (list != null) {
                    if (list.size != 0) {
                        // A new adapter and layout manager are built on every non-empty update, so
                        // the list always shows the latest value.
                        adapter = RewardsAdapter(list,activity!!)
                        binding.rvRewards.adapter = adapter
                        binding.rvRewards.layoutManager = LinearLayoutManager(activity!!)
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.rvRewards.visibility = View.GONE
                        // The up-to-date text is set only for an empty list.
                        binding.tvError.text = resources.getString(R.string.great_you_are_up_to_date)
                    }
                } else {
                    // For null, tvError shows with the text the layout defines.
                    binding.tvError.visibility = View.VISIBLE

                }
            }
        })

    }
}
