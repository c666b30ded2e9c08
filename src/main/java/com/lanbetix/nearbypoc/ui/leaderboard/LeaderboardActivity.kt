package com.lanbetix.nearbypoc.ui.leaderboard

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.ActivityLeaderboardBinding
import com.lanbetix.nearbypoc.ui.leaderboard.fragments.ChampionsFragment
import com.lanbetix.nearbypoc.ui.leaderboard.fragments.ConsistentHealthFrag
import com.lanbetix.nearbypoc.ui.leaderboard.fragments.DincharyaChampionsFrag
import com.lanbetix.nearbypoc.ui.leaderboard.fragments.FirstTimerFragment
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.utills.CustomeProgressDialog

/**
 * Leaderboard: loads the board once and shows the champion tabs in a pager; the tabs read the
 * board from this activity's LeaderBoardViewModel.
 */
class LeaderboardActivity : AppCompatActivity() {

    lateinit var binding: ActivityLeaderboardBinding
    lateinit var leaderBoardViewModel: LeaderBoardViewModel
    var customeProgressDialog: CustomeProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard)
        customeProgressDialog = CustomeProgressDialog(this)
        leaderBoardViewModel = ViewModelProviders.of(this).get(LeaderBoardViewModel::class.java)
        leaderBoardViewModel.progressDialog?.observe(this, Observer {
            if (it!!)
                customeProgressDialog?.show()
            else
                customeProgressDialog?.dismiss()
        })

        val titles = intArrayOf(R.string.ks_champions, R.string.consistent_health_champions,
            R.string.dincharya_champions, R.string.first_timers)
        binding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> ChampionsFragment()
                1 -> ConsistentHealthFrag()
                2 -> DincharyaChampionsFrag()
                else -> FirstTimerFragment()
            }

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvRewards.setOnClickListener {
            startActivity(Intent(this, RewardsActivity::class.java).putExtra(Constants.IS_RECOG, 0))
        }
        binding.tvRecognitions.setOnClickListener {
            startActivity(Intent(this, RewardsActivity::class.java).putExtra(Constants.IS_RECOG, 1))
        }

        leaderBoardViewModel.getLeaderBoardResponse()
    }
}
