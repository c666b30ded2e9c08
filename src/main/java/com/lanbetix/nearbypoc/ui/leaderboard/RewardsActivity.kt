/*
 * Shows a rewards screen with two tab rows. The graph tabs fill three circular progress bars and
 * score labels, and the Rewards/Recognitions tabs stay in step with a view pager. init runs first
 * because it reads the launch extra, creates the view model and starts the request. The graphData
 * observer assigns graphList and builds the graph tabs, so setProgressBarData has data only after
 * that result arrives.
 */
package com.lanbetix.nearbypoc.ui.leaderboard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.Graph
import com.lanbetix.nearbypoc.databinding.ActivityRewardsBinding
import com.lanbetix.nearbypoc.ui.leaderboard.fragments.TabAdapter
import com.lanbetix.nearbypoc.utills.Constants
import com.lanbetix.nearbypoc.utills.CustomeProgressDialog
import java.io.IOException

class RewardsActivity : AppCompatActivity() {

    lateinit var binding: ActivityRewardsBinding
    lateinit var rewardsViewmodel: RewardsViewmodel
    lateinit var graphList: ArrayList<Graph>
    var customeProgressDialog: CustomeProgressDialog? = null
    /**
     * Read from the Constants.IS_RECOG launch extra and 0 when absent; 1 opens the pager on the
     * Recognitions page.
     */
    var isRecog: Int = 0

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards)
        init()
        rewardsViewmodel.graphData.observe(this, androidx.lifecycle.Observer { graphListResponse ->

            graphList = graphListResponse
            // Tabs are added in list order, so a tab's position is the index into graphList that
            // onTabSelected passes on.
            for (item in graphList) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.name))
            }
            // Shows the first graph's scores without waiting for a tab selection; an empty list
            // shows none.
            if (graphList.isNotEmpty()) setProgressBarData(0)
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Graph tabs are created only from graphList entries, so the position indexes that
                // list.
                setProgressBarData(tab!!.position)
            }

        })

        // Recognitions is created first but added second, so Rewards sits at index 0 and
        // Recognitions at 1, which the isRecog check relies on.
        val tab = binding.tabLayoutRewardRecog.newTab()
        binding.tabLayoutRewardRecog.addTab(binding.tabLayoutRewardRecog.newTab().setText("Rewards"))
        binding.tabLayoutRewardRecog.addTab(tab.setText("Recognitions"))

        binding.tabLayoutRewardRecog.tabGravity = TabLayout.GRAVITY_FILL

        val fragmentManager: FragmentManager = this.supportFragmentManager

        // Built after both tabs are added, so tabCount passes 2 as the page count.
        val adapter =
            TabAdapter(this, fragmentManager, binding.tabLayoutRewardRecog.tabCount)
        binding.viewpager.adapter = adapter
        // Swiping the pager moves the tab indicator here, while the listener below moves the pager
        // on tab taps, keeping both in step either way.
        binding.viewpager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayoutRewardRecog
            )
        )


        binding.tabLayoutRewardRecog.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })


        if (isRecog == 1) {
            binding.viewpager.currentItem = 1
        }
    }

    fun init() {
        isRecog = intent.getIntExtra(Constants.IS_RECOG, 0)
        rewardsViewmodel = ViewModelProviders.of(this).get(RewardsViewmodel::class.java)
        rewardsViewmodel.progressDialog?.observe(this, androidx.lifecycle.Observer {
            if (it!!)
                customeProgressDialog?.show()
            else
                customeProgressDialog?.dismiss()
        })
        // Starts the request whose graphData result the observer in onCreate turns into graph
        // tabs.
        rewardsViewmodel.getRewardsAndRecogs()

        customeProgressDialog = CustomeProgressDialog(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Each bar shows score / max as a truncated percent: a dincharya_score of 7 with maxDinacharya
     * 10 gives 0.7 × 100 = 70. The division is done in Double, so a zero maximum gives Infinity or
     * NaN, which toInt turns into Int.MAX_VALUE or 0. Labels show the raw score and the maximum
     * with a slash in front, such as 7 and /10.
     */
    fun setProgressBarData(position: Int) {

        var graphDataObject = graphList[position].data

        binding.circleProgressDinacharya.progress =
            ((graphDataObject.dincharya_score.toDouble() / graphDataObject.maxDinacharya) * 100).toInt()
        binding.circleProgressHealthStatus.progress =
            ((graphDataObject.health_status_score.toDouble() / graphDataObject.maxHealth) * 100).toInt()
        binding.circleProgressSafetyChecklist.progress =
            ((graphDataObject.safety_checklist.toDouble() / graphDataObject.maxChecklist) * 100).toInt()

        findViewById<TextView>(R.id.tv_total_score_value).text = graphDataObject.total_score.toString()
        findViewById<TextView>(R.id.tv_dincharya_pts).text = (graphDataObject.dincharya_score.toString())
        findViewById<TextView>(R.id.tv_dincharya_pts_max).text = "/" + graphDataObject.maxDinacharya.toString()
        findViewById<TextView>(R.id.tv_health_status_pts).text = (graphDataObject.health_status_score.toString())
        findViewById<TextView>(R.id.tv_health_status_max).text = "/" + graphDataObject.maxHealth.toString()
        findViewById<TextView>(R.id.tv_safety_checklist_pts).text = (graphDataObject.safety_checklist.toString())
        findViewById<TextView>(R.id.tv_safety_checklist_pts_max).text = "/" + graphDataObject.maxChecklist.toString()

    }

    /**
     * Reads the whole asset as text, closing the reader through use. Returns null after printing
     * the stack trace if the file cannot be opened or read.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString

    }


}
