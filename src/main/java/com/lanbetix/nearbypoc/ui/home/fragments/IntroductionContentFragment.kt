/*
 * Shows one media item as a page: a plain image, or for a video a thumbnail with a play button
 * that builds an ExoPlayer and plays the link in place. newInstance packs the content type, link
 * and thumbnail into the arguments, and onCreateView reads them and picks the path. The player
 * field is shared. loadVideo creates it, while onPause, onStop, setUserVisibleHint and the error
 * callback release it. onPause, loss of visibility and errors also restore the thumbnail and play
 * button, so the next tap builds a fresh player.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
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
import com.lanbetix.nearbypoc.data.models.MediaToDisplay
import com.lanbetix.nearbypoc.databinding.FragmentIntroductionContentBinding
import com.lanbetix.nearbypoc.ui.home.FullScreenActivity

class IntroductionContentFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    lateinit private var binding: FragmentIntroductionContentBinding
    /**
     * Replaced with a new factory on each loadVideo call.
     */
    lateinit private var mediaDataSourceFactory: DataSource.Factory
    /**
     * Null until the first play tap. After a release it still points at the released instance
     * until the next tap replaces it, so the null checks below only tell whether a player was ever
     * made.
     */
    private var player: SimpleExoPlayer? = null
    var TAG = "ViewPagerTag"

    companion object {
        val LINK = "link"
        val CONTENT_TYPE = "content_type"
        val THUMBNAIL="thumbnail"

        /**
         * Only these three values reach the fragment, through its arguments.
         */
        fun newInstance(mediaToDisplay: MediaToDisplay): IntroductionContentFragment {
            val fragment = IntroductionContentFragment()
            val bundle = Bundle()
            bundle.putString(CONTENT_TYPE, mediaToDisplay.contentType )
            bundle.putString(LINK, mediaToDisplay.link)
            bundle.putString(THUMBNAIL,mediaToDisplay.thumbnail)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_introduction_content, container, false)

        val contentType = arguments?.getString(CONTENT_TYPE)
        val link = arguments?.getString(LINK)
        val thumbnail=arguments?.getString(THUMBNAIL)

        // Any type containing "video", for example "video/mp4", takes the video path. A null type
        // throws here because of the assertion.
        if (contentType!!.contains("video")) {
            // The thumbnail stands in as a still image until the user taps play.
            Glide
                    .with(activity!!)
                    .load(thumbnail)
                    .fitCenter()
                    .into(binding.image)
            binding.ivPlay.visibility = View.VISIBLE
            binding.ivPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Swaps the views first, so the video view and fullscreen button are showing
                    // when loadVideo attaches the player.
                    hideViewsForVideo()
                    loadVideo(link)
                }

            })

        } else {
            // For non-video content the link itself is loaded as the image.
            Glide
                    .with(activity!!)
                    .load(link)
                    .fitCenter()
                    .into(binding.image)

        }

        Log.e("---------", "contentType= " + contentType + " imagelink: " + link)

        return binding.root
    }

    /**
     * The reverse of showViewsForPlay, apart from the progress bar, which loadVideo shows.
     */
    fun hideViewsForVideo() {
        binding.image.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        binding.ivFullscreen.visibility = View.VISIBLE
        binding.videoView.visibility = View.VISIBLE

    }

    /**
     * Puts the still image and play button back once the player can play no more.
     */
    fun showViewsForPlay() {
        binding.progressBar.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.ivFullscreen.visibility = View.GONE
        binding.image.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new player and overwrites the field. prepare with both reset flags false
     * keeps the player's position and state, and playWhenReady true starts playback as soon as
     * enough data is buffered.
     */
    fun loadVideo(link: String?) {
        binding.progressBar.visibility = View.VISIBLE
        player = ExoPlayerFactory.newSimpleInstance(activity!!)
        mediaDataSourceFactory = DefaultDataSourceFactory(activity!!, Util.getUserAgent(activity!!, "mediaPlayerSample"));
        // A progressive source reads the link as a single media file, parsed into a Uri.
        val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(link))
        player!!.prepare(mediaSource, false, false)
        player!!.setPlayWhenReady(true)
        // A transparent shutter means no solid colour covers the view before the first frame is
        // drawn.
        binding.videoView.setShutterBackgroundColor(Color.TRANSPARENT)
        binding.videoView.setPlayer(player)
        binding.videoView.requestFocus()

        // Only an error and the buffering and ready states change the UI. Every other callback just
        // logs.
        player!!.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d(TAG, "onPlayerError: ")
                // Reads the field, so it releases whichever player is current when the error
                // arrives, then restores the thumbnail and play button.
                player?.release()
                showViewsForPlay()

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

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                Log.d(TAG, "onTracksChanged: ")

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                Log.d(TAG, "onPlaybackParametersChanged: ")

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.d(TAG, "onPlayerStateChanged - STATE_IDLE")
                    }
                    Player.STATE_BUFFERING -> {
                        // The spinner shows while buffering and hides once ready. The ended state
                        // changes nothing, so the last frame stays on screen.
                        binding.progressBar.visibility = View.VISIBLE
                        Log.d(TAG, "onPlayerStateChanged - STATE_BUFFERING")
                    }
                    Player.STATE_READY -> {
                        binding.progressBar.visibility = View.GONE
                        Log.d(TAG, "onPlayerStateChanged - STATE_READY")
                    }
                    Player.STATE_ENDED -> {
                        Log.d(TAG, "onPlayerStateChanged - STATE_ENDED")
                    }

                }

            }

        })


        // The listener is set only here, so the fullscreen button does anything only after a play
        // tap. Only the link is passed on, not the playback position.
        binding.ivFullscreen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(activity, FullScreenActivity::class.java)
                intent.putExtra("link", link)
                startActivity(intent)
            }
        })
    }

    /**
     * Stops any player that was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player!!.stop()

        }

    }

    /**
     * onPause runs before onStop and has already restored the views, so this only releases the
     * player.
     */
    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.release()
        }
    }

    /**
     * The player is released whenever the page pauses, stops or leaves view. The play button comes
     * back, and a new player comes only from another play tap.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.release()
            showViewsForPlay()
        }
    }

    /**
     * Fires when a pager page scrolls out of view. It releases the player and restores the play
     * button, like onPause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            if (player != null) {
                player!!.release()
                showViewsForPlay()
            }
        }
    }


}
