/*
 * Shows the user's recognitions in a tab. onCreateView inflates the data-bound layout, and
 * onViewCreated then calls init, which fetches the RewardsViewmodel scoped to the host activity
 * and observes its recogsListData. A non-empty list gets a new RecogsAdapter on rvRecogs. An empty
 * list hides rvRecogs and shows an up-to-date message in tvError, and a null list only makes
 * tvError visible. RewardsFragment gets its ViewModel the same way, so both tabs read the same
 * instance.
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
import com.lanbetix.nearbypoc.data.models.Recognitions
import com.lanbetix.nearbypoc.databinding.FragmentRecogsBinding
import com.lanbetix.nearbypoc.ui.leaderboard.RewardsViewmodel

import java.util.ArrayList

class RecogsFragment : Fragment() {
    /**
     * All three fields are lateinit, so none may be read before onCreateView and init have run.
     */
    lateinit var rewardsViewmodel: RewardsViewmodel
    lateinit var binding: FragmentRecogsBinding
    lateinit var adapter: RecogsAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recogs, container, false)
        // Lets any LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    /**
     * Must run after onCreateView, because it uses binding and viewLifecycleOwner, which only
     * exist once the view has been created.
     */
    fun init() {
        // Scoping to the activity keeps the data alive across tab switches and shares it with the
        // other tab; activity!! throws if the fragment is not attached.
        rewardsViewmodel = ViewModelProviders.of(activity!!).get(RewardsViewmodel::class.java)

        // The owner is the view, so the observer goes with the view and a recreated view registers
        // only once.
        rewardsViewmodel.recogsListData.observe(viewLifecycleOwner, object : Observer<ArrayList<Recognitions>> {
            override fun onChanged(list: ArrayList<Recognitions>?) {
                if (list != null) {
                    if (list.size != 0) {
                        // Each non-empty update builds a fresh adapter and layout manager over the
                        // new list, so rvRecogs shows that list rather than an earlier one.
                        adapter = RecogsAdapter(list, activity!!)
                        binding.rvRecogs.adapter = adapter
                        binding.rvRecogs.layoutManager = LinearLayoutManager(activity!!)
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                        binding.rvRecogs.visibility = View.GONE
                        // tvError's text is set only in this branch, so the up-to-date message
                        // appears only for an empty list.
                        binding.tvError.text = resources.getString(R.string.great_you_are_up_to_date)
                    }
                } else {
                    // For null, tvError keeps whatever text the layout gives it.
                    binding.tvError.visibility = View.VISIBLE
                }
            }
        })

    }

}
