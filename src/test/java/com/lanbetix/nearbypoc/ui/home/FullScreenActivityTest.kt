package com.lanbetix.nearbypoc.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import com.google.android.exoplayer2.ui.PlayerView
import com.lanbetix.nearbypoc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FullScreenActivityTest {

    /** One second of silence as a 8 kHz 16-bit mono WAV file. */
    private fun clip(): File {
        val samples = 8000 * 2
        val b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples)
        return File.createTempFile("clip", ".wav").apply { writeBytes(b.array()) }
    }

    /** H13: the full-screen screen plays its "link" and shows the progress bar until the player is ready. */
    @Test
    fun playsTheLinkWithProgressUntilReady() {
        val link = clip().toURI().toString()
        val controller = Robolectric.buildActivity(FullScreenActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FullScreenActivity::class.java).putExtra("link", link)).create()
        val progress = controller.get().findViewById<ProgressBar>(R.id.progress_bar)!!
        val player = controller.get().findViewById<PlayerView>(R.id.player_view)!!.player!!
        assertEquals(link, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(View.VISIBLE, progress.visibility)
        controller.start().resume()
        for (i in 0 until 500) {
            if (progress.visibility == View.GONE) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(View.GONE, progress.visibility) // hidden once the player was ready
    }
}
