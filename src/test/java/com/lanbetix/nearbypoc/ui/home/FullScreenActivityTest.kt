/*
 * Checks that introduction pages play their video in place and in the full-screen activity, using
 * a generated one-second silent WAV file so no remote media is needed. The pages are hosted in a
 * bare AppCompatActivity, and hiddenOnceReady polls a progress bar until it is hidden. A paused
 * page shows its play button again and can replay, a still page has no play button, and the
 * full-screen screen closes when started without a link.
 */
package com.lanbetix.nearbypoc.ui.home

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.MediaToDisplay
import com.lanbetix.nearbypoc.ui.home.fragments.IntroductionContentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FullScreenActivityTest {

    /** One second of silence as a 8 kHz 16-bit mono WAV file. */
    private fun clip(): File {
        // 8000 samples of 2 bytes each: 16000 bytes of data after the 44-byte header.
        val samples = 8000 * 2
        val b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        // RIFF size is 36 plus the data size; the 16-byte fmt chunk gives format 1 (PCM), 1
        // channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2 and 16 bits; then the data
        // size, and the zeroed body is the silence.
        b.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples)
        // A unique temp file per call; its URI string is what MediaToDisplay carries as the link.
        return File.createTempFile("clip", ".wav").apply { writeBytes(b.array()) }
    }

    private fun hiddenOnceReady(progress: View): Int {
        // Up to 500 rounds of 10 ms looper time plus a 10 ms sleep, at least 5 seconds of real
        // time, because the player prepares off the main thread. The final visibility is returned
        // so a timeout fails on the caller's assertion.
        for (i in 0 until 500) {
            if (progress.visibility == View.GONE) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return progress.visibility
    }

    /** A page paused mid-play (its player released) shows its play button again, which plays again. */
    @Test
    fun pausedIntroductionVideoCanBePlayedAgain() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = IntroductionContentFragment.newInstance(MediaToDisplay("video/mp4", 1.0, "", clip().toURI().toString(), "", "Intro"))
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val play = page.requireView().findViewById<View>(R.id.iv_play)!!
        play.performClick()
        // Pausing releases the page's player; after resuming, the play button must show again.
        host.pause().resume()
        assertEquals(View.VISIBLE, play.visibility)
        play.performClick()
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.video_view)!!.visibility)
    }

    /**
     * An introduction page's video (not a still) plays in place on its play button; its full-screen button
     * opens the full-screen screen on the same "link", which plays it. Each shows its progress bar
     * until its player is ready.
     */
    @Test
    fun introductionVideoPlaysInPlaceAndFullScreen() {
        val link = clip().toURI().toString()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val image = IntroductionContentFragment.newInstance(MediaToDisplay("image/png", 0.0, "", link, "", "Still"))
        val page = IntroductionContentFragment.newInstance(MediaToDisplay("video/mp4", 1.0, "", link, "", "Intro"))
        // Both pages share one container; the still page is used only for the play-button check.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, image).add(android.R.id.content, page).commitNow()
        assertEquals(View.GONE, image.requireView().findViewById<View>(R.id.iv_play)!!.visibility) // a still has no play button
        page.requireView().findViewById<View>(R.id.iv_play)!!.performClick()
        val inline = page.requireView().findViewById<PlayerView>(R.id.video_view)!!
        // The inline player is loaded with the page's own link.
        assertEquals(link, inline.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        val pageProgress = page.requireView().findViewById<ProgressBar>(R.id.progress_bar)!!
        assertEquals(View.VISIBLE, pageProgress.visibility)
        assertEquals(View.GONE, hiddenOnceReady(pageProgress))

        page.requireView().findViewById<View>(R.id.iv_fullscreen)!!.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)
        // Only created, so the player and progress bar are checked before start and resume let
        // playback prepare.
        val controller = Robolectric.buildActivity(FullScreenActivity::class.java, intent).create()
        val progress = controller.get().findViewById<ProgressBar>(R.id.progress_bar)!!
        val player = controller.get().findViewById<PlayerView>(R.id.player_view)!!.player!!
        assertEquals(link, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(View.VISIBLE, progress.visibility)
        controller.start().resume()
        assertEquals(View.GONE, hiddenOnceReady(progress))
    }

    @Test
    fun withoutALinkTheScreenCloses() {
        // With no intent extras at all, the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(FullScreenActivity::class.java).setup().get().isFinishing)
    }
}
