/*
 * Shows three FAQ sections, about, how to use and troubleshooting, each in its own RecyclerView
 * filled from a pair of question and answer string arrays. Each section gets its own FaqAdapter.
 * All three adapters share one callback, closeAllOtherAnwsers, which collapses every item in every
 * section. Because of this, a tap leaves at most the tapped answer open on the whole screen. In
 * the about section only the first entry is built with a true third argument.
 */
package com.lanbetix.nearbypoc.ui.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.ActivityFrequentlyAskedQuestionsBinding
import com.lanbetix.nearbypoc.ui.models.Faq

class FaqActivity : AppCompatActivity() {

    /**
     * The adapter fields are lateinit. closeAllOtherAnwsers needs all three assigned, which
     * onCreate does before any tap can reach it.
     */
    lateinit var binding:ActivityFrequentlyAskedQuestionsBinding
    lateinit var aboutMeAdapter: FaqAdapter
    lateinit var howToUseAdapter: FaqAdapter
    lateinit var troubleShootAdapter: FaqAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the layout as the content view and returns its binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frequently_asked_questions)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is hidden, leaving only the up arrow on the toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Gives each list a vertical linear layout and a divider line between rows.
        setUpRecyclerViews(binding.recyclerViewAbout)
        setUpRecyclerViews(binding.recyclerViewHowToUse)
        setUpRecyclerViews(binding.recyclerViewTroubleshooting)

        var questions = resources.getStringArray(R.array.about_questions)
        var answers = resources.getStringArray(R.array.about_answers)

        // The about section is the only one built with the flag set.
        var faqs = setUpFaqs(questions, answers, true)

        // The lambda defers to closeAllOtherAnwsers, which collapses all three sections, not just
        // this one.
        aboutMeAdapter = FaqAdapter(faqs, this) { closeAllOtherAnwsers() }

        questions = resources.getStringArray(R.array.pricavy_policy_questions)
        answers = resources.getStringArray(R.array.how_to_use_answers)

        faqs = setUpFaqs(questions, answers)

        howToUseAdapter = FaqAdapter(faqs, this) { closeAllOtherAnwsers() }

        questions = resources.getStringArray(R.array.troubleshoot_questions)
        answers = resources.getStringArray(R.array.troubleshoot_answers)

        faqs = setUpFaqs(questions, answers)

        troubleShootAdapter = FaqAdapter(faqs, this) { closeAllOtherAnwsers() }

        binding.recyclerViewAbout.adapter = aboutMeAdapter
        binding.recyclerViewHowToUse.adapter = howToUseAdapter
        binding.recyclerViewTroubleshooting.adapter = troubleShootAdapter

    }

    /**
     * Clears the expanded state in all three adapters and makes each one redraw.
     */
    fun closeAllOtherAnwsers() {
        aboutMeAdapter.closeAllAnswers()
        howToUseAdapter.closeAllAnswers()
        troubleShootAdapter.closeAllAnswers()
    }

    private fun setUpRecyclerViews(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(itemDecor)
    }

    /**
     * The toolbar up arrow acts like the back button. Returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Pairs questions and answers by index. answers must have at least as many entries as
     * questions, or the indexing throws; any extra answers are ignored. For example, with three
     * questions and isAboutme set, index 0 gets true and indexes 1 and 2 use the default.
     */
    private fun setUpFaqs(
        questions: Array<String>,
        answers: Array<String>,
        isAboutme: Boolean = false
    ): ArrayList<Faq> {

        val list = arrayListOf<Faq>()
        for (index in 0 until questions.size) {
            if(isAboutme && index == 0){
                list.add(Faq(questions[index], answers[index],true))
            }else{
                list.add(Faq(questions[index], answers[index]))
            }
        }

        return list
    }


}
