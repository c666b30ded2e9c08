/*
 * Shows the safety FAQ as a vertical list with dividers, built from two string-array resources
 * matched by index, with only the first entry starting expanded. onCreate must set the adapter
 * before any row click, because the click callback runs closeAllOtherAnwsers. That method reaches
 * the adapter through the lateinit field and clears every expanded flag before the clicked row
 * toggles.
 */
package com.lanbetix.nearbypoc.ui.safetyupdates

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.ActivitySafetyUpdatesBinding
import com.lanbetix.nearbypoc.ui.models.Faq

class SafetyUpdatesActivity : AppCompatActivity() {
    lateinit var binding : ActivitySafetyUpdatesBinding
    lateinit var safetyUpdatesAdapter: SafetyUpdatesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_safety_updates)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setUpRecyclerViews(binding.rvSafetyUpdates)
        // Answers are read at the same index as questions, so the answers array needs at least as
        // many entries as questions or indexing throws.
        var question=resources.getStringArray(R.array.safety_updates_questions)
        var answers=resources.getStringArray(R.array.safety_updates_answers)
        val itemList=setUpSafetyAdapter(question,answers,true)
        // The trailing lambda becomes the adapter's onCloseClick, which runs on each row click
        // before that row's flag flips.
        safetyUpdatesAdapter = SafetyUpdatesAdapter( itemList,this){
            closeAllOtherAnwsers()
        }
        binding.rvSafetyUpdates.adapter =safetyUpdatesAdapter

    }

    private fun setUpRecyclerViews(recyclerView: RecyclerView){
        recyclerView.layoutManager= LinearLayoutManager(this@SafetyUpdatesActivity)
        recyclerView.addItemDecoration(DividerItemDecoration(this@SafetyUpdatesActivity, DividerItemDecoration.VERTICAL))

    }


    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts as the back button, and returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }
    fun closeAllOtherAnwsers(){
        safetyUpdatesAdapter.closeAllAnswers()
    }


    private fun setUpSafetyAdapter(questions: Array<String>, answers: Array<String>,expandFirst: Boolean): ArrayList<Faq> {
        val dataset = ArrayList<Faq>()
        for (i in questions.indices) {
            // Only index 0 starts expanded, and only when expandFirst is true. An empty questions
            // array yields an empty list.
            if(expandFirst && i==0){
                dataset.add(Faq(questions[i],answers[i],true))
            }

            else{
                dataset.add(Faq(questions[i],answers[i]))
            }
        }
        return dataset }
}
