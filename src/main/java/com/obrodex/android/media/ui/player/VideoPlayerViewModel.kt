/*
 * Runs one selected clip on two ExoPlayers that share a single MediaItem. The primary is built
 * with LowLatencyDecoderSelector and decoder fallback, and it carries the optional LutEffect. The
 * secondary pauses at the end of each item and reports to a SecondaryPlayerListener. Context and
 * mediaModel must be set first, then preparePlayers runs initStates and builds both players, and
 * loadMedia attaches this listener to the primary and fills players. Most methods loop over
 * players, so they do nothing while it is empty. The listener callbacks update the state flows,
 * apply a pending seek, and rebuild the players after retriable errors, up to maxRetries per clip.
 */
package com.obrodex.android.media.ui.player

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoDecoderException
import com.obrodex.android.colorutils.luts.Float16Lut
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.PlayerModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.LowLatencyDecoderSelector
import unnamed.SecondaryPlayerListener

@Suppress("SameParameterValue", "CognitiveComplexMethod")
class VideoPlayerViewModel : ViewModel(), Player.Listener {
    /**
     * Set when the primary pauses at the end of its item. seekTo clears it, and updatePlayback
     * also clears it when it rewinds every player to 0 before playing again.
     */
    internal var playbackEnded: Boolean = false
    lateinit var videoPixelRatio: MutableStateFlow<Float>
    lateinit var isPlayingFlow: StateFlow<Boolean>
    lateinit var frameRendered: MutableStateFlow<Boolean>
    internal var released = false
    lateinit var captionsEnabled: StateFlow<Boolean>
    lateinit var errorMessage: MutableStateFlow<String?>
    lateinit var isSeekingFlow: StateFlow<Boolean>
    lateinit var clips: StateFlow<List<BmdMediaItem>>
    lateinit var brightnessLevel: StateFlow<Float>
    lateinit var selectedIndex: StateFlow<Int>
    lateinit var zoomLevel: StateFlow<Float>
    lateinit var muteFlow: StateFlow<Boolean>
    lateinit var lutMap: StateFlow<Map<String?, Any?>>
    lateinit var rotationAngle: StateFlow<Float>
    lateinit var loadingFlow: MutableStateFlow<Boolean>
    lateinit var errorFlag: StateFlow<Boolean>
    lateinit var lutApplied: MutableStateFlow<Boolean>
    lateinit var lutEnabled: StateFlow<Boolean>
    /** The LUT the player's LutEffect applies; none is loaded for clips (identity). */
    @JvmField var activeLut: Float16Lut? = null
    @JvmField val collectorJobs: ArrayList<Any?> = ArrayList<Any?>()
    /**
     * Counts rebuilds after retriable errors, and selectMedia resets it to 0 for each new clip.
     * With maxRetries at 3, errors 1 to 3 each launch recreatePlayerAfterError. The fourth
     * launches navigateBackToMediaScreen instead.
     */
    private var retryCount: Int = 0
    private val maxRetries: Int = 3
    /**
     * Held by recreatePlayer across the release, the 500 ms wait and the rebuild, so two rebuilds
     * cannot interleave their steps.
     */
    protected val playerMutex: Mutex = Mutex()
    lateinit var primaryPlayer: ExoPlayer
    lateinit var secondaryPlayer: ExoPlayer
    lateinit var playbackEvents: MutableSharedFlow<Any?>
    /**
     * Holds [primaryPlayer, secondaryPlayer] in that order once loadMedia or recreatePlayer
     * finishes. It is empty before that and during a rebuild. updatePlayback and
     * applyTrackOverrides treat position 1 as the primary.
     */
    internal var players: Array<out ExoPlayer> = arrayOf<ExoPlayer>()


    /**
     * Set by applyTrackOverrides when a non-first player is given an audio track. updatePlayback
     * then starts every player, not only the first.
     */
    internal var hasAudioOverride: Boolean = false

    /**
     * The player is not READY right after prepare, so loadMedia parks the target here. The first
     * STATE_READY callback seeks the primary to it and then clears it.
     */
    internal var pendingSeekPosition: Long? = null
    /**
     * Set after a video frame processing failure. While it is set, loadMedia adds no LutEffect and
     * updateApplyLut never asks for one. selectMedia clears it for the next clip.
     */
    var decoderFallback: Boolean = false



    lateinit var context: Context


    lateinit var mediaModel: PlayerModel

    private var lastUri: String? = null

    /**
     * Last known playhead in milliseconds. It is written by loadMedia, seekTo and
     * pauseAndSavePosition, and set to the duration when the item ends.
     */
    @JvmField var position: Long = 0
    lateinit var selectedUri: MutableStateFlow<String>
    lateinit var mediaUri: StateFlow<String>
    /**
     * Id of the clip selectMedia last found in the clip list. updateApplyLut uses it as the key
     * into the LUT map.
     */
    private var selectedKey: String = ""
    lateinit var loopPlayback: StateFlow<Boolean>

    /**
     * players is empty before the first loadMedia and during a rebuild, so in that case the
     * lateinit players are released directly. The isInitialized checks avoid an exception when
     * preparePlayers never ran.
     */
    override fun onCleared() {
        if (players.isEmpty()) {
            if (::primaryPlayer.isInitialized) primaryPlayer.release()
            if (::secondaryPlayer.isInitialized) secondaryPlayer.release()
        }
        players.forEach {
            it.release()
        }

    }

    /**
     * Builds the two players on first use: the graph makes this view model without them, and
     * recreatePlayer builds them the same way after an error.
     */
    fun preparePlayers() {
        // A second call keeps the existing flows, because initStates returns early, and the
        // isInitialized checks keep the existing players.
        initStates()
        if (!::primaryPlayer.isInitialized) primaryPlayer = createFallbackPlayer()
        if (!::secondaryPlayer.isInitialized) secondaryPlayer = createListeningPlayer()
    }

    /**
     * The graph sets only context and mediaModel, so the states start here: the player's own
     * flags start cleared; the clip list, LUT map and playing state are the model's. The playing
     * state is what updatePlayback and the end of a clip test (loopPlayback), and lutEnabled
     * mirrors lutApplied, the flag updateApplyLut sets.
     */
    private fun initStates() {
        // selectedUri is assigned last, so once it is set every flow below already exists.
        if (::selectedUri.isInitialized) return
        videoPixelRatio = MutableStateFlow(1f)
        @Suppress("UNCHECKED_CAST")
        isPlayingFlow = mediaModel.playingState as StateFlow<Boolean>
        loopPlayback = isPlayingFlow
        frameRendered = MutableStateFlow(false)
        captionsEnabled = MutableStateFlow(false)
        errorMessage = MutableStateFlow(null)
        isSeekingFlow = MutableStateFlow(false)
        clips = mediaModel.clipListState
        brightnessLevel = MutableStateFlow(1f)
        selectedIndex = MutableStateFlow(0)
        zoomLevel = MutableStateFlow(1f)
        muteFlow = MutableStateFlow(false)
        @Suppress("UNCHECKED_CAST")
        lutMap = mediaModel.lutMapState as StateFlow<Map<String?, Any?>>
        rotationAngle = MutableStateFlow(0f)
        loadingFlow = MutableStateFlow(false)
        errorFlag = MutableStateFlow(false)
        lutApplied = MutableStateFlow(false)
        lutEnabled = lutApplied
        playbackEvents = MutableSharedFlow()
        selectedUri = MutableStateFlow("")
        mediaUri = selectedUri
    }

    /**
     * Both branches return the primary, because players always lists it first. When players is
     * empty, primaryPlayer must already be initialized.
     */
    fun getActivePlayer(): ExoPlayer {
        return if (players.isNullOrEmpty()) {
            primaryPlayer
        } else {
            players!!.first()
        }
    }


    /**
     * Order matters here. players is emptied first, so loops elsewhere skip both players while
     * they are reset. pendingSeekPosition is stored before prepare, so the READY callback finds
     * it. players is refilled only after both players hold the new item. Each call adds this
     * listener to the primary again.
     */
    fun loadMedia(pos: Long) {
        position = pos
        primaryPlayer.addListener(this)

        players = arrayOf()

        // mediaUri is the same flow as selectedUri, so this is the path selectMedia stored.
        val mediaItem = MediaItem.fromUri(mediaUri.value)
        primaryPlayer.clearMediaItems()
        primaryPlayer.stop()
        primaryPlayer.setMediaItem(mediaItem)
        pendingSeekPosition = position
        primaryPlayer.prepare()
        // The effect is attached only when the LUT flag is on and no frame processing failure has
        // been seen for this clip.
        if (lutEnabled.value && !decoderFallback) {
            primaryPlayer.setVideoEffects(listOf(LutEffect(this)))
        }



        secondaryPlayer.clearMediaItems()
        secondaryPlayer.stop()

        secondaryPlayer.setMediaItem(mediaItem)
        secondaryPlayer.prepare()
        players = arrayOf(primaryPlayer, secondaryPlayer)
    }

    /**
     * isPlaying is read once from the primary, so every player pauses only if the primary was
     * playing. The position is saved either way.
     */
    fun pauseAndSavePosition() {
        if (players.isNullOrEmpty()) return

        val playing = getActivePlayer().isPlaying
        position = getActivePlayer().currentPosition
        for (tempPlayer in players) {
            if (playing) tempPlayer.pause()
        }
    }


    /**
     * Each change of playing state launches a new followPlayhead coroutine, handing it a LongRef
     * whose value starts at 100.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        var retryInterval: Long = 100
        viewModelScope.launch {
            followPlayhead(
                isPlaying,
                kotlin.jvm.internal.Ref.LongRef().apply { element = retryInterval }
            )
        }
    }

    /**
     * With setPauseAtEndOfMediaItems(true), the player turns playWhenReady off with this reason
     * when the clip finishes. The model is marked not playing and the position is pinned to the
     * duration. playbackEnded makes the next play request restart from 0.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM) {
            mediaModel.setPlaying(false)

            position = getActivePlayer().duration
            playbackEnded = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // Only the primary is seeked here. The model's playhead is then set from position,
                // which loadMedia made equal to the pending seek.
                if (pendingSeekPosition != null &&
                    primaryPlayer.playbackState == Player.STATE_READY
                ) {
                    primaryPlayer.seekTo(pendingSeekPosition!!)
                    pendingSeekPosition = null
                }
                mediaModel.setPlayheadFrame(position)
            }

            Player.STATE_ENDED -> {
                // loopPlayback reads the model's playing state. If it is still true at the end,
                // the primary is parked on its last position and all players are paused with that
                // position saved.
                if (loopPlayback.value) {
                    primaryPlayer.seekTo(primaryPlayer.duration)
                    pauseAndSavePosition()
                }
            }

            // Clears the flag so the view waits for onRenderedFirstFrame again after the player
            // goes idle.
            Player.STATE_IDLE -> frameRendered.value = false
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The error text is shown even for errors that are not retried. Every player is then
        // paused, stopped and prepared again before the retry decision.
        errorMessage.value = (error.message ?: "Unknown playback error for uri: ${mediaUri.value}")
        frameRendered.value = false
        players.forEach {
            it.pause()
            it.stop()
            it.prepare()
        }

        // Any PlaybackException that is not an ExoPlaybackException stops here, with no retry.
        if (error !is ExoPlaybackException) return

        val cause = error.cause
        val errorCode = error.errorCode
        var tempError = errorCode == PlaybackException.ERROR_CODE_TIMEOUT ||
                errorCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED ||
                errorCode == PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND ||
                errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED ||
                errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED ||
                errorCode == PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED ||
                errorCode == PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED

        if (errorCode == PlaybackException.ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED) {
            // This makes later loads skip the LUT effect for the rest of the clip.
            decoderFallback = true
        }
        // A decoder initialization cause, a video decoder cause or any error code listed above
        // leads to a rebuild, for example a timeout. Any other error leaves the players as reset
        // above.
        val shouldRetry = (cause is MediaCodecRenderer.DecoderInitializationException) ||
                cause is MediaCodecVideoDecoderException ||
                tempError

        if (shouldRetry) {
            if (retryCount < maxRetries) {
                retryCount += 1
                viewModelScope.launch {
                    recreatePlayerAfterError()
                }
            } else {
                viewModelScope.launch {
                    navigateBackToMediaScreen()
                }
            }
        }
    }

    override fun onRenderedFirstFrame() {
        frameRendered.value = true

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Sizes with a zero side, such as an unknown size, are ignored, so the previous ratio
        // stays in place.
        if (videoSize.width > 0 && videoSize.height > 0) {
            videoPixelRatio.value = videoSize.pixelWidthHeightRatio
        }

    }

    /**
     * Built with default renderers, paused, and set to pause at the end of each item. It is
     * prepared at once, even before it has a media item. Its SecondaryPlayerListener receives both
     * this player and this view model.
     */
    protected fun createListeningPlayer(): ExoPlayer {
        val player = ExoPlayer.Builder(context)
            .build()
            .apply {
                playWhenReady = false
                setScrubbingModeEnabled(false)
                setPauseAtEndOfMediaItems(true)
                prepare()
            }

        player.addListener(SecondaryPlayerListener(player, this))
        return player
    }


    /**
     * Decoder fallback lets the renderer try another decoder when the first one fails to
     * initialize. This player is not prepared or listened to until loadMedia runs.
     */
    protected fun createFallbackPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setRenderersFactory(
                DefaultRenderersFactory(context)
                    .setMediaCodecSelector(LowLatencyDecoderSelector(10))
                    .setEnableDecoderFallback(true)
            )
            .build()
            .apply {
                setScrubbingModeEnabled(false)
                setPauseAtEndOfMediaItems(true)
                playWhenReady = false
                videoScalingMode = C.VIDEO_SCALING_MODE_DEFAULT
            }
    }


    /**
     * Clearing playbackEnded stops updatePlayback from rewinding to 0 after a manual seek. READY
     * players move now. Each other player is handed to its own seekAgainWhenReady coroutine, and
     * the model's playhead moves immediately either way.
     */
    fun seekTo(it: Long) {
        if (playbackEnded) {
            playbackEnded = false
        }
        position = it
        players.forEach {
            if (it.playbackState == Player.STATE_READY) {
                it.seekTo(position)
            } else {
                // Players that are not READY get their position set later through
                // seekAgainWhenReady.
                viewModelScope.launch {
                    seekAgainWhenReady(it)
                }
            }
        }
        mediaModel.setPlayheadFrame(position)
    }

    /**
     * The branch depends on the model's playing state, read after setPlaying. If the primary is
     * already playing, no player changes. No player starts unless totalFrames is above 100. Then
     * the first player always starts, and the others start only when hasAudioOverride is set. For
     * example, with 50 frames nothing starts, even though the model was told to play.
     */
    fun updatePlayback(shouldPlay: Boolean) {
        mediaModel.setPlaying(shouldPlay)

        if (loopPlayback.value) {
            val isEnded = playbackEnded
            val isPlaying = getActivePlayer().isPlaying
            var counter = 0
            players.forEach {
                counter += 1
                if (!isPlaying) {
                    if (isEnded) {
                        playbackEnded = false
                        position = 0
                        it.seekTo(0)
                    }
                    if (mediaModel.totalFrames > 100L && (counter == 1 || hasAudioOverride)) {
                        it.play()
                    }
                }
            }
        } else {
            pauseAndSavePosition()
        }
    }

    /**
     * Only a change between the applied flag and the desired state triggers a rebuild, so matching
     * states do nothing. The flag is flipped before the coroutine launches, so a repeated call
     * with the same map does not launch a second rebuild.
     */
    fun updateApplyLut(lutMap: Map<String?, Any?>) {
        val isApplied = lutEnabled.value
        val hasLut = lutMap[selectedKey] != null
        val shouldApply =
            (mediaModel.lutState.value && mediaModel.selectedClipState.value != null) && hasLut && !(decoderFallback)
        when {
            !isApplied && shouldApply -> {
                lutApplied.value = true
                viewModelScope.launch {
                    recreatePlayerWithLut()
                }
            }

            isApplied && !shouldApply -> {
                lutApplied.value = false
                viewModelScope.launch {
                    recreatePlayerWithoutLut()
                }
            }
        }
    }


    fun selectMedia(mediaPath: String) {
        // Reselecting the current path does nothing. A new path resets the per-clip state:
        // fallback, retries, frame rates and thumbnails.
        if (mediaPath != mediaUri.value) {
            mediaModel.setPlaying(false)
            selectedUri.value = mediaPath
            decoderFallback = false
            retryCount = 0
            mediaModel.frameRateState.value = listOf<Any>()
            mediaModel.mediaManager.clearThumbnails()
            position = 100
            players.forEach {
                if (it.isPlaying) {
                    it.pause()
                }
            }
            val selectedClip = mediaModel.clipListState.value.firstOrNull { it.uri == mediaPath }
            if (selectedClip != null) {
                mediaModel.applyClipMetadata(selectedClip)
                mediaModel.updateMediaLut(selectedClip)
                // selectedKey is updated before updateApplyLut, so the LUT lookup uses the new
                // clip. selectedUri is set before loadMedia, which reads it.
                selectedKey = selectedClip.id
            }
            updateApplyLut(lutMap.value)
            loadMedia(0)
        }
    }


    /**
     * The first player keeps its own tracks. Each later player clears its overrides, turns off
     * video, turns off the audio groups at indexes 0 and 1, and selects track 0 of the audio group
     * whose index equals the player's 1-based place in the list. For the secondary (place 2), that
     * is group 2. setOverrideForType keeps one override per track type, so a later matching group
     * replaces an earlier one.
     */
    protected fun applyTrackOverrides() {
        hasAudioOverride = false

        var counter = 0
        players.forEach {
            counter += 1
            if (counter == 1) {
                return@forEach
            }

            val trackGroups = it.currentTracks.groups
            val builder = it.trackSelectionParameters.buildUpon().clearOverrides()

            trackGroups.forEachIndexed { index, group ->
                val mediaTrackGroup = group.mediaTrackGroup
                val trackType = mediaTrackGroup.type


                if (trackType == C.TRACK_TYPE_VIDEO) {
                    builder.setOverrideForType(TrackSelectionOverride(mediaTrackGroup, emptyList()))
                }

                if (trackType == C.TRACK_TYPE_AUDIO && index < 2) {
                    builder.setOverrideForType(TrackSelectionOverride(mediaTrackGroup, emptyList()))
                }

                if (trackType == C.TRACK_TYPE_AUDIO &&
                    index == counter
                ) {
                    hasAudioOverride = true
                    builder.setOverrideForType(TrackSelectionOverride(mediaTrackGroup, listOf(0)))
                }
            }


            it.trackSelectionParameters = builder.build()
        }
    }

    /**
     * Stops and releases every listed player, then waits 500 ms with players empty. It builds both
     * players again and clears the error text. loadMedia(0) then reloads the selected clip from
     * the start, and this is where the new primary regains this listener.
     */
    suspend fun recreatePlayer() {
        playerMutex.withLock {
            players.forEach {
                it.playWhenReady = false
                it.stop()
                it.release()
            }
            players = arrayOf()
            delay(500)
            primaryPlayer = createFallbackPlayer()
            secondaryPlayer = createListeningPlayer()
            players = arrayOf(primaryPlayer, secondaryPlayer)
            errorMessage.value = null
            loadMedia(0)
        }
    }

}
