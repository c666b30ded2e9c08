/*
 * Shows a yes/no question bottom sheet for one of four routine items chosen by type, sends the
 * chosen answer through DincharyaViewModel, and can play an attached video inline with ExoPlayer.
 * newInstance stores the type, the result callback and the media list in companion fields. After
 * the view is created, init reads them to fill the title, subtext and hint and to decide whether
 * to show the video thumbnail. The view model's progress flag drives a progress dialog, and its
 * answers data fires the callback and closes the sheet. Lifecycle callbacks release the player on
 * pause, on stop and when the sheet is no longer visible.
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
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.MediaToDisplay
import com.lanbetix.nearbypoc.databinding.DincharyaQuestionBottomsheetBinding
import com.lanbetix.nearbypoc.ui.home.FullScreenActivity
import com.lanbetix.nearbypoc.ui.models.DinacharyaSuccess
import com.lanbetix.nearbypoc.utills.CustomeProgressDialog
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class DincharyaQuestionBottomsheet : RoundedBottomSheetDialogFragment() {
    /**
     * Holds "Yes" or "No" after a button tap and stays empty until then, which blocks submission
     * in setClicks.
     */
    var answer = ""
    /**
     * These fields live on the companion, not on each instance, so every sheet shares them and the
     * latest newInstance call decides what any sheet shows and whom it notifies.
     */
    companion object {
        var type = 0
        var refreshUI: ((DinacharyaSuccess) -> Unit)? = null
        var mediaToDisplayList: ArrayList<MediaToDisplay>? = null
        /**
         * Although written inside apply on a new instance, the assignments set the shared
         * companion fields; the returned fragment carries no arguments bundle.
         */
        fun newInstance(mType: Int, mMediaToDisplayList:ArrayList<MediaToDisplay>?,mRefreshUI: ((DinacharyaSuccess) -> Unit)?)
        = DincharyaQuestionBottomsheet().apply {
            type = mType
            refreshUI = mRefreshUI
           mediaToDisplayList = mMediaToDisplayList
        }
    }

    lateinit var binding: DincharyaQuestionBottomsheetBinding
    lateinit var dincharyViewModel: DincharyaViewModel
    var customeProgressDialog: CustomeProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container (false), since the fragment's returned root is
        // added to the dialog by the framework.
        binding =
                DataBindingUtil.inflate(
                        inflater,R.layout.dincharya_question_bottomsheet,
                        container,
                        false
                )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, after binding is set, because its steps touch binding and
        // viewLifecycleOwner.
        init()
    }


    /**
     * Any type other than 1 to 4, including the default 0, matches no branch and leaves the
     * layout's own images and texts in place.
     */
    fun init() {
        customeProgressDialog = CustomeProgressDialog(activity!!)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes along with it.
        dincharyViewModel = ViewModelProviders.of(this)[DincharyaViewModel::class.java]
        when (type) {
            1 -> {
                setDisplayData(
                        R.drawable.circle_dincharya1,R.drawable.ic_dincharya_orange,
                        R.string.vitamin_c_thrust,
                        R.string.subtext1,
                        R.string.hint1
                )
            }
            2 -> {
                setDisplayData(R.drawable.circle_dincharya2,R.drawable.ic_dincharya_super_food_boost,
                        R.string.super_food_boost,
                        R.string.subtext2,
                        R.string.hint2
                )
            }
            3 -> {
                setDisplayData(R.drawable.circle_dincharya3,R.drawable.ic_dincharya_breathing_uplift,
                        R.string.breathing_uplift,
                        R.string.subtext3,
                        R.string.hint3
                )
            }
            4 -> {
                setDisplayData(
                        R.drawable.circle_dincharya4,R.drawable.ic_dincharya_health_basics,
                        R.string.health_basics,R.string.subtext4,R.string.hint4
                )
            }
        }


        // Observed with viewLifecycleOwner so the observer stops when the view is destroyed; true
        // shows the dialog and false hides it.
        dincharyViewModel.progressDialog!!.observe(viewLifecycleOwner, Observer {
            if (it!!) customeProgressDialog?.show() else customeProgressDialog?.dismiss()
        })

        // Each emission means the answer was accepted: the dialog is hidden, the shared callback
        // gets the result, and the sheet closes.
        dincharyViewModel.answersData.observe(viewLifecycleOwner, Observer {
            customeProgressDialog?.dismiss()
            refreshUI!!(it)
            dismiss()
        })

        // Only the first media item is used, both for the thumbnail and for playback.
        if(mediaToDisplayList != null && mediaToDisplayList!!.size>0){
            showVideoOptions()
        }

        setClicks()

    }

    fun showVideoOptions() {
            // Glide scales the first item's thumbnail to fit the image view, and the container,
            // thumbnail and play button are made visible so the user can start the video.
            Glide.with(activity!!)
            .load(mediaToDisplayList!![0].thumbnail)
            .fitCenter()
            .into(binding.image)

        binding.clVideo.visibility=View.VISIBLE
        binding.image.visibility=View.VISIBLE
        binding.ivPlay.visibility=View.VISIBLE
    }

    fun setClicks() {
        binding.btnSubmit.setOnClickListener {
            // Type 0 means no question was set, so Submit does nothing; otherwise the key is built
            // from the type, e.g. type 3 with a Yes tap sends "answer3" and "Yes".
            if (type != 0) {
                if (answer.isNotEmpty()) {
                    dincharyViewModel.sendAnswer("answer$type", answer)
                } else showToast("Please Select Yes or No")
            }
        }

        // Tapping again overwrites the earlier choice, so the last tap before Submit is what gets
        // sent.
        binding.btnYes.setOnClickListener {
            answer="Yes"
        }

        binding.btnNo.setOnClickListener {
            answer="No"
        }

        // Swaps the thumbnail for the player view before playback begins.
        binding.ivPlay.setOnClickListener {
            hideViewsForVideo()
            loadVideo(mediaToDisplayList!![0].link)
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(activity!!,msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Takes resource ids, not values: circleId is the background behind the icon imageId, and the
     * three string ids fill the title, subtext and the answer field's hint.
     */
    fun setDisplayData(circleId:Int,imageId:Int, title:Int, subTextId:Int,answerHintId:Int) {
        binding.ivDincharya.setBackgroundResource(circleId)
        binding.ivDincharya.setImageResource(imageId)
        binding.tvTitle.text = resources.getString(title)
        binding.tvSubtext.text = resources.getString(subTextId)
        binding.etAnswer.hint = resources.getString(answerHintId)
    }

    override fun onStart() {
        super.onStart()
        // With media, stretch the sheet to full height and peek at the content's measured height
        if(mediaToDisplayList != null && mediaToDisplayList!!.size>0 && dialog != null) {
            val dialog = dialog
            var mBottomSheet: View? = null
            if (dialog != null) {
                mBottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            }
            if (mBottomSheet != null) {
                val layoutParams = mBottomSheet.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // BottomSheetBehavior is taken from the dialog's design_bottom_sheet container, not
            // from this fragment's own root.
            val behavior = BottomSheetBehavior.from(mBottomSheet!!)
            val rootLayout = binding.rootLayout
            val viewTreeObserver = rootLayout.viewTreeObserver
            // rootLayout has no height until it is laid out, so the peek height is read during the
            // first global layout pass.
            viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // The listener removes itself first so the peek height is set once, not on
                        // every later layout.
                        rootLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        behavior.peekHeight = rootLayout.height
                        // requestLayout makes the sheet measure again with the new peek height.
                        view?.requestLayout()
                    } catch (e: Exception) {
                    }
                }
            })
        }
    }

    /**
     * The full-screen button is shown only while the inline player is visible.
     */
    fun hideViewsForVideo(){
        binding.image.visibility=View.GONE
        binding.ivPlay.visibility=View.GONE
        binding.ivFullscreen.visibility=View.VISIBLE
        binding.videoView.visibility=View.VISIBLE
    }

    /** Puts the thumbnail and play button back once the player can play no more. */
    fun showViewsForPlay(){
        binding.progressBar.visibility=View.GONE
        binding.videoView.visibility=View.GONE
        binding.ivFullscreen.visibility=View.GONE
        binding.image.visibility=View.VISIBLE
        binding.ivPlay.visibility=View.VISIBLE
    }

    var TAG="ViewPagerTag"
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private var player: SimpleExoPlayer? = null
    /**
     * Builds a player that streams the link progressively through a default data source, starts
     * playback once it is ready, and attaches it to videoView.
     */
    fun loadVideo(link:String?) {
        binding.progressBar.visibility=View.VISIBLE
        player = ExoPlayerFactory.newSimpleInstance(activity!!)
        // Util.getUserAgent combines the given name with app and library version details to form
        // the HTTP user agent.
        mediaDataSourceFactory =
                DefaultDataSourceFactory(activity!!, Util.getUserAgent(activity!!, "mediaPlayerSample"))
        val videoSource: MediaSource =
                ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(
                        Uri.parse(link)
                )
        // The two false flags tell prepare not to reset position or state; playWhenReady true
        // starts playback as soon as enough is buffered.
        player!!.prepare(videoSource, false, false)
        player!!.playWhenReady = true
        // A transparent shutter avoids a black box over the view before the first frame is drawn.
        binding.videoView.setShutterBackgroundColor(Color.TRANSPARENT)
        binding.videoView.player = player
        binding.videoView.requestFocus()
        player!!.addListener(object : Player.EventListener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                Log.d(TAG, "onPlaybackParametersChanged: ")
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                Log.d(TAG, "onTracksChanged: ")
            }

            // On error the player is released and the thumbnail and play button return, so a tap
            // on play builds a fresh player.
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.d(TAG, "onPlayerError: ")
                player?.release()
                showViewsForPlay()
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only buffering and ready change the UI: the spinner shows while buffering and
                // hides once frames can play, while idle and ended are just logged.
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.d(TAG, "onPlayerStateChanged - STATE_IDLE")
                    }
                    Player.STATE_BUFFERING -> {
                        binding.progressBar.visibility=View.VISIBLE
                        Log.d(TAG, "onPlayerStateChanged - STATE_BUFFERING")
                    }
                    Player.STATE_READY -> {
                        binding.progressBar.visibility=View.GONE
                        Log.d(TAG, "onPlayerStateChanged - STATE_READY")
                    }
                    Player.STATE_ENDED -> {
                        Log.d(TAG, "onPlayerStateChanged - STATE_ENDED")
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

            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
                Log.d(TAG, "onTimelineChanged: ")
            }
        })

        // The full-screen listener is set here so it captures this link, which it passes to
        // FullScreenActivity under the "link" extra.
        binding.ivFullscreen.setOnClickListener {

            val intent= Intent(activity,FullScreenActivity::class.java)
            intent.putExtra("link",link)
            startActivity(intent)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        // Closed for good (not recreated for a configuration change): the caller's callback is let go
        if (activity?.isChangingConfigurations != true) refreshUI = null
    }
    override fun onStop() {
        super.onStop()
        // Releasing on stop frees the player's decoders and network use while the sheet is off
        // screen.
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // The play button comes back, so the video can be played again on return
        if (player != null) {
            player?.release()
            showViewsForPlay()
        }
    }

    /**
     * When the fragment is marked not visible, the player is released as in onPause, but the play
     * views are not restored here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            if (player != null) {
                player?.release()
            }
        }
    }

}
