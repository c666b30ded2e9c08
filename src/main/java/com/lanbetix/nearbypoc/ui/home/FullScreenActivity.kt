/*
 * Plays one video full screen with ExoPlayer from the URI passed in the "link" intent extra.
 * onCreate reads the extra and hands it to loadVideo, which builds the player, prepares a
 * progressive media source for the URI, attaches the player to player_view and registers a
 * listener. That listener drives the progress bar: it shows while the player buffers and hides
 * once it is ready, and the other callbacks only log. The player is held from loadVideo until
 * onDestroy releases it.
 */
package com.lanbetix.nearbypoc.ui.home

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lanbetix.nearbypoc.R
import kotlinx.android.synthetic.main.activity_full_screen.*

class FullScreenActivity : AppCompatActivity() {
    var link:String?=null
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    var TAG="FullScreenTag"
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)
        // Passing the full-screen flag as both value and mask turns it on, which hides the status
        // bar for this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Without the "link" extra there is nothing to play, so the screen closes.
        link=intent.getStringExtra("link") ?: return finish()
        loadVideo(link)
    }

    fun loadVideo(link: String?) {
        // The spinner is shown before preparing starts; the listener below hides it only when the
        // player reaches STATE_READY.
        findViewById<ProgressBar>(R.id.progress_bar).visibility=View.VISIBLE

        player = ExoPlayerFactory.newSimpleInstance(this)
        // Util.getUserAgent builds the user agent from the given name plus the app version and
        // platform release, and the HTTP requests made by the data source carry it.
        val userAgent = Util.getUserAgent(this, "mediaPlayerSample")
        // DefaultDataSourceFactory picks a source by URI scheme, so local files, assets, content
        // URIs and http(s) links all load through it.
        mediaDataSourceFactory = DefaultDataSourceFactory(
            this, userAgent)

        // A progressive source plays a single media file in a container such as MP4, not an
        // adaptive manifest.
        val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            .createMediaSource(Uri.parse(link))
        // The two false arguments mean prepare keeps the current position and state instead of
        // resetting them; on a new player both are still at their start.
        player!!.prepare(mediaSource, false, false)
        // With playWhenReady set, playback starts by itself as soon as enough data is buffered.
        player!!.playWhenReady=true

        // A transparent shutter paints nothing over the video area before the first frame.
        player_view.setShutterBackgroundColor(Color.TRANSPARENT)
        player_view.player = player
        player_view.requestFocus()

        player!!.addListener(object: Player.EventListener{
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                Log.d(TAG, "onPlaybackParametersChanged: ")
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                Log.d(TAG, "onTracksChanged: ")
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d(TAG, "onPlayerError: ")
            }

            // Only buffering and ready change the UI; ended and idle just log, so the spinner
            // keeps whatever visibility it last had.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        findViewById<ProgressBar>(R.id.progress_bar).visibility= View.VISIBLE
                        Log.d(TAG, "onPlayerStateChanged - STATE_BUFFERING")
                    }
                    Player.STATE_ENDED -> Log.d(TAG, "onPlayerStateChanged - STATE_ENDED")
                    Player.STATE_IDLE -> Log.d(TAG, "onPlayerStateChanged - STATE_IDLE")
                    Player.STATE_READY -> {
                        /*hide loader*/
                        findViewById<ProgressBar>(R.id.progress_bar).visibility= View.GONE
                        Log.d(TAG, "onPlayerStateChanged - STATE_READY")
                    }
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                Log.d(TAG, "onLoadingChanged: ")
            }

            override fun onPositionDiscontinuity(reason: Int) {
                Log.d(TAG, "onPositionDiscontinuity: ")
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                Log.d(TAG, "onRepeatModeChanged: ")
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                Log.d(TAG, "onTimelineChanged: ")
            }

        })
    }

    // player is still null when onCreate finished early for a missing link, hence the check;
    // release frees the player's decoders and connections.
    override fun onDestroy() {
        if (player!=null)
            player!!.release()
        super.onDestroy()
    }
}
