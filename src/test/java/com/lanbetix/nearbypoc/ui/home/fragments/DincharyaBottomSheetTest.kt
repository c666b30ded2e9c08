/*
 * Tests the daily-routine sheet and the question sheet it opens. Answering a task posts the answer
 * to the stub server and updates the counter, points and done flags. The callback given to
 * newInstance receives the saved record when the sheet is dismissed. A sheet restored with its
 * companion callback cleared must close, and a task with a video plays inline, opens full screen
 * and resets after the host resumes. The last test drives the view model directly, with no server
 * or activity.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lanbetix.nearbypoc.PHONE
import com.lanbetix.nearbypoc.signIn
import com.lanbetix.nearbypoc.ui.home.FullScreenActivity
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.models.DinacharyaSuccess
import com.lanbetix.nearbypoc.ui.models.Quetion1
import com.lanbetix.nearbypoc.ui.models.Quetion3
import com.lanbetix.nearbypoc.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DincharyaBottomSheetTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun answeringATaskPostsItAndUpdatesTheSheet() {
        signIn(server)
        val (activity, vm) = host()
        vm.getDashBoardData()
        waitUntil { vm.dincharyaContents != null }
        var returned: DinacharyaSuccess? = null
        // The lambda keeps whatever the sheet passes back on dismiss, and it is checked at the
        // end.
        val sheet = DincharyaBottomSheet.newInstance(vm.userInfo?.dinacharya, vm.dincharyaContents) { returned = it }
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        // Nothing is answered yet, so the counter starts at 0 of 4 with no points.
        assertEquals(listOf("0/4", "0 pts"), listOf(b.tvAnsweredCount.text.toString(), b.tvPoints.text.toString()))
        tap(b.llVitaminCThrust)
        val question = sheet.childFragmentManager.fragments.single() as DincharyaQuestionBottomsheet
        assertEquals("Vitamin C thrust", question.binding.tvTitle.text.toString())
        tap(question.binding.btnSubmit)
        // Submitting before choosing must show this toast and leave the question sheet open.
        assertEquals("Please Select Yes or No", lastToast())
        tap(question.binding.btnYes)
        tap(question.binding.btnSubmit)
        // One Yes answer moves the counter to 1/4 and adds 10 points.
        waitUntil { b.tvAnsweredCount.text.toString() == "1/4" }
        assertEquals("10 pts", b.tvPoints.text.toString())
        assertEquals(listOf(true, false, false, false),
            sheet.dincharyViewModel.run { listOf(isAnswer1Done, isAnswer2Done, isAnswer3Done, isAnswer4Done) }.map { it.get() })
        // The server stores the answer under dinacharya.quetion1, so the post reached the
        // signed-in user's record.
        assertEquals("Yes", server.user(PHONE)!!.getAsJsonObject("dinacharya").getAsJsonObject("quetion1").get("answer").asString)
        // The question sheet closes itself once the answer is saved.
        assertEquals(emptyList<Any>(), sheet.childFragmentManager.fragments)
        // an answered task is not asked again
        tap(b.llVitaminCThrust)
        assertEquals("Your response is already submitted", lastToast())
        assertEquals(emptyList<Any>(), sheet.childFragmentManager.fragments)
        sheet.dismiss()
        idle()
        assertEquals("Yes", returned!!.quetion1!!.answer)
    }

    /** Restored by the system after its process died, the sheet (its companion empty) closes rather than crash on dismiss. */
    @Test
    fun sheetRestoredAfterProcessDeathCloses() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // A null record, null contents and an empty callback are enough to show the sheet and save
        // its state.
        DincharyaBottomSheet.newInstance(null, null) {}.show(first.get().supportFragmentManager, "dincharya")
        idle()
        val state = Bundle().also { first.saveInstanceState(it) }
        DincharyaBottomSheet.onDialogDimiss = null // as a new process starts
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(state)
        idle()
        // A null lookup shows that the restored sheet removed itself instead of staying open.
        assertNull(second.get().supportFragmentManager.findFragmentByTag("dincharya"))
    }

    @Test
    fun questionVideoPlaysInlineAndFullScreen() {
        signIn(server)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The home view model is scoped to this host activity, so loading data through it fills
        // the contents the sheet is built from.
        val (activity, vm) = host.get().let { it to ViewModelProviders.of(it).get(HomeViewModel::class.java) }
        vm.getDashBoardData()
        waitUntil { vm.dincharyaContents != null }
        val sheet = DincharyaBottomSheet.newInstance(null, vm.dincharyaContents) {}
        sheet.show(activity.supportFragmentManager, "")
        idle()
        // the second task comes with a video
        tap(sheet.binding.llSuperFoodBoost)
        val q = (sheet.childFragmentManager.fragments.single() as DincharyaQuestionBottomsheet).binding
        // Before playing, the video area and play button show, but the video view stays hidden.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(q.clVideo, q.ivPlay, q.videoView).map { it.visibility })
        tap(q.ivPlay)
        // Tapping play swaps the button for the video view and the full-screen control, and
        // attaches a player.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(q.ivPlay, q.videoView, q.ivFullscreen).map { it.visibility })
        assertNotNull(q.videoView.player)
        tap(q.ivFullscreen)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)
        // The full-screen activity receives the video's address as the "link" extra.
        assertEquals("https://media.example/dincharya/breathing.mp4", intent.getStringExtra("link"))
        // back from full screen the released player's play button is shown again, and plays again
        host.pause().resume()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(q.ivPlay, q.videoView, q.ivFullscreen).map { it.visibility })
        tap(q.ivPlay)
        assertEquals(View.VISIBLE, q.videoView.visibility)
    }

    @Test
    fun counterFollowsTheAnsweredQuestions() {
        val model = DincharyaViewModel()
        // The record answers questions 1 and 3 with a score of 20, so flags 1 and 3 are set, the
        // count reads 2/4 and the score is 20.
        model.checkAnswers(DinacharyaSuccess(20, quetion1 = Quetion1("Yes", 1), quetion3 = Quetion3("Yes", 2), employeeId = "A1", id = "d", time = 2))
        assertEquals(listOf(true, false, true, false), listOf(model.isAnswer1Done, model.isAnswer2Done, model.isAnswer3Done, model.isAnswer4Done).map { it.get() })
        assertEquals("2/4", model.countValue.get())
        assertEquals(20, model.score.get())
        // no record: nothing done, no points
        model.checkAnswers(null)
        assertEquals(listOf(false, false, false, false), listOf(model.isAnswer1Done, model.isAnswer2Done, model.isAnswer3Done, model.isAnswer4Done).map { it.get() })
        assertEquals(0, model.score.get())
    }
}
