/*
 * Answers REST transport, record, timecode, proxy and tally requests by reading
 * DeviceSupportChecker's flows, RecorderModel and PlayerModel on each call, and turns put and
 * trigger requests into navigation events, settings writes or recorder and player calls. It also
 * acts as a subscription listener. Each subscription is answered with the property's current
 * value, and for most properties a job is launched that republishes the value when the flows it
 * depends on change. The subscriptions map holds one job per property until the property is
 * unsubscribed.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.camera.model.RecorderModel
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.PlayerModel
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AccessStatus
import com.obrodex.android.rest.models.PlaybackStatus
import com.obrodex.android.rest.models.ProxyRecording
import com.obrodex.android.rest.models.RecordStatus
import com.obrodex.android.rest.models.TallyStatus
import com.obrodex.android.rest.models.Timecode
import com.obrodex.android.rest.models.TimecodeInputSourceType
import com.obrodex.android.rest.models.TimecodeSource
import com.obrodex.android.rest.models.TimecodeSourceType
import com.obrodex.android.rest.models.TransportClipIndex
import com.obrodex.android.rest.models.TransportMode
import com.obrodex.android.rest.models.TransportPlay
import com.obrodex.android.rest.models.TransportStatus
import com.obrodex.android.rest.models.TransportStop
import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.TabScreen
import com.obrodex.android.utils.entity.TimeCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import unnamed.ColorStateHolder
import unnamed.DeviceSupportChecker
import unnamed.PropertySubscriptionListener
import unnamed.PropertySubscriptionManager
import unnamed.RecordingStateFactory
import unnamed.RestResponse
import unnamed.ScreenRoute
import unnamed.TabRoute

/**
 * Answers REST transport and record requests from app, recorder and player state. It also pushes
 * property updates through one background job per subscribed property. (Written from the
 * minified TransportManager.java, whose coroutine bodies are the steps below.)
 */
class TransportManager(
    @JvmField val scope: CoroutineScope,
    @JvmField val recorderModel: RecorderModel,
    @JvmField val mediaModel: PlayerModel,
    @JvmField val appState: DeviceSupportChecker,
    @JvmField val eventBus: PropertySubscriptionManager,
    @JvmField val settings: SettingsManager,
    @JvmField val store: ColorStateHolder,
) : PropertySubscriptionListener {

    /**
     * A repeat subscription to the same property finds its entry here and reuses the running job.
     * onUnsubscribedFromProperty cancels the job and removes the entry.
     */
    @JvmField val subscriptions = LinkedHashMap<EventProperty, Job>()

    init {
        // Registering in init means subscription callbacks can reach this object as soon as
        // construction ends.
        eventBus.listeners.add(this)
    }

    /**
     * Read fresh on every access, so each answer reflects the state at the moment of the request.
     */
    private val isRecording: Boolean
        get() = appState.recordingState.value.isRecording()

    private val isMediaMode: Boolean
        get() = appState.mediaMode.value

    /** Whether the player plays: the flag play() and stop() switch. */
    private val isPlaying: Boolean
        get() = (mediaModel.transportPlayState as? StateFlow<*>)?.value == true

    /**
     * The cast is unchecked at compile time, so a flow value of another type throws
     * ClassCastException here.
     */
    private val recordingStatus: RecordingStateFactory
        get() = recorderModel.recordingStatusFlow.value as RecordingStateFactory

    /**
     * Recording is checked first, so a camera that is recording reports INPUT_RECORD rather than
     * INPUT_PREVIEW. When neither recording nor camera is active, the mode is OUTPUT.
     */
    fun getTransportStatus(): RestResponse<TransportStatus> {
        val mode = if (isRecording) {
            TransportMode.INPUT_RECORD
        } else if (appState.isCameraActive()) {
            TransportMode.INPUT_PREVIEW
        } else {
            TransportMode.OUTPUT
        }
        return RestResponse(RestResult.OK, TransportStatus(mode))
    }

    // True only in media mode while playing, the same flag play() and stop() use for playback.
    fun getTransportPlay(): RestResponse<TransportPlay> =
        RestResponse(RestResult.OK, TransportPlay(isMediaMode && isPlaying))

    fun getRecordStatus(): RestResponse<RecordStatus> = RestResponse(RestResult.OK, RecordStatus(isRecording))

    /**
     * getTransportStatus always builds its response with data, so the !! does not throw. Stop is
     * true in preview, or in output while not playing, and INPUT_RECORD always gives false.
     * Example: media tab with playback paused gives OUTPUT and !isPlaying, so true.
     */
    fun getTransportStop(): RestResponse<TransportStop> {
        val mode = getTransportStatus().data!!.mode
        return RestResponse(
            RestResult.OK,
            TransportStop(mode == TransportMode.INPUT_PREVIEW || (mode == TransportMode.OUTPUT && !isPlaying))
        )
    }

    /**
     * Outside media mode with an empty clip list nothing is done. In media mode while already
     * playing the call is also a no-op. Every path returns NO_CONTENT.
     */
    fun play(): RestResult {
        if (!isMediaMode) {
            val firstMedia = mediaModel.clipListState.value.firstOrNull()
            if (firstMedia != null) {
                // Launched because playFirstMedia suspends, so play returns before the player is
                // opened.
                scope.launch { playFirstMedia(firstMedia) }
                return RestResult.NO_CONTENT
            }
        } else if (!isPlaying) {
            mediaModel.setClipPlaybackStateRequest(true)
        }
        return RestResult.NO_CONTENT
    }

    /** Opens the player on this clip, then starts playback. */
    private suspend fun playFirstMedia(firstMedia: BmdMediaItem) {
        appState.navigationEvents.emit(TabRoute("media/player/${firstMedia.id}", TabScreen.MEDIA))
        // The play request waits 500 ms after the route is emitted, so it follows the navigation
        // instead of racing it.
        delay(500)
        mediaModel.setClipPlaybackStateRequest(true)
    }

    fun getPlaybackStatus(): RestResponse<PlaybackStatus> {
        if (!isMediaMode) {
            // No data is attached, so a PLAYBACK_STATUS subscriber gets a null value and
            // publishOnChange emits nothing in this state.
            return RestResponse(RestResult.NOT_FOUND)
        }
        val playerModel = mediaModel
        // The playhead is divided by 1000 and multiplied by the frame rate, with non-positive
        // values giving 0. Example: 2500 at 25 fps gives 2.5 × 25 = 62.5, truncated to 62.
        val longValue = (playerModel.playheadFrameState.value as Number).toLong()
        val position = if (longValue > 0) ((longValue / 1000.0) * playerModel.frameRate).toLong() else 0L
        // Only the position varies; the other four fields are the same on every answer.
        return RestResponse(RestResult.OK, PlaybackStatus("Play", false, true, 1.0, position.toInt()))
    }

    fun getProxyRecording(): RestResponse<ProxyRecording> =
        RestResponse(RestResult.OK, ProxyRecording(settings.recordProxy.value))

    fun putProxyRecording(enabled: Boolean): RestResult {
        // The setting is written in a launched coroutine, so a GET right after this PUT can still
        // read the old value.
        scope.launch { settings.setRecordProxy(enabled) }
        return RestResult.NO_CONTENT
    }

    fun putTransportMode(transportMode: TransportMode): RestResult {
        // INPUT_PREVIEW switches to CAMERA and OUTPUT to MEDIA. Any other mode, such as
        // INPUT_RECORD, is rejected.
        val tabScreen = when (transportMode) {
            TransportMode.INPUT_PREVIEW -> TabScreen.CAMERA
            TransportMode.OUTPUT -> TabScreen.MEDIA
            else -> return RestResult.BAD_REQUEST
        }
        // Returns before the tab switch happens, since the route is emitted in a launched
        // coroutine.
        scope.launch { appState.navigationEvents.emit(ScreenRoute(tabScreen)) }
        return RestResult.NO_CONTENT
    }

    fun stop(): RestResult {
        // Recording takes priority: while recording, stop ends only the recording and leaves
        // playback untouched.
        if (isRecording) {
            recorderModel.stopIfRecording()
            return RestResult.NO_CONTENT
        }
        if (isMediaMode && isPlaying) {
            mediaModel.setClipPlaybackStateRequest(false)
        }
        return RestResult.NO_CONTENT
    }

    fun getTimecode(): RestResponse<Timecode> {
        val fps = settings.captureFps.value.toInt()
        val timecode = if (isMediaMode && appState.currentTab.value == TabScreen.MEDIA) {
            val playerModel = mediaModel
            val playerFps = playerModel.frameRate.toInt()
            // A cacheState that is not a StateFlow holding a Number counts as 0.
            val cached = ((playerModel.cacheState as? StateFlow<*>)?.value as? Number)?.toLong() ?: 0L
            // Example: playerFps 25, durationUs 4_000_000 and cached 0 give 100 frames, which
            // formats as "00:00:04:00".
            formatTimecode(framesOfTime(playerFps, playerModel.durationUs + cached), playerFps)
        } else {
            // frameCount − 1 is the index of the last recorded frame, and zero frames coerce from
            // −1 to 0. Example: 91 frames at 30 fps gives frame 90, "00:00:03:00".
            val lastFrame = (recordingStatus.frameCount - 1).coerceAtLeast(0L)
            formatTimecode(lastFrame, fps)
        }
        return RestResponse(RestResult.OK, Timecode(timecode, timecode))
    }

    fun getTimecodeSource(): RestResponse<TimecodeSource> {
        val timeOfDay = settings.timecodeSettings.value == TimeCode.TIME_OF_DAY
        // TIMELINE is chosen only outside media mode without time-of-day timecode; every other
        // case gives CLIP.
        val source = if (!isMediaMode && !timeOfDay) TimecodeSourceType.TIMELINE else TimecodeSourceType.CLIP
        // The branch order decides: media mode or time-of-day first, then idle gives LAST_CLIP,
        // and only while recording does the external timecode choose EXTERNAL over INTERNAL.
        val input = when {
            isMediaMode -> TimecodeInputSourceType.TIME_OF_DAY
            timeOfDay -> TimecodeInputSourceType.TIME_OF_DAY
            !isRecording -> TimecodeInputSourceType.LAST_CLIP
            recordingStatus.externalTimecode != null -> TimecodeInputSourceType.EXTERNAL
            else -> TimecodeInputSourceType.INTERNAL
        }
        return RestResponse(RestResult.OK, TimecodeSource(source, input))
    }

    /** The tally that a switcher set through PUT /tallyStatus (TallyStatus.PREVIEW, PROGRAM or NONE). */
    private val tallyState = MutableStateFlow(TallyStatus.NONE)

    /** Puts the tally back to NONE when the timeout of the last PUT runs out. */
    private var tallyTimeoutJob: Job? = null

    fun getCurrentTallyStatus(): RestResponse<TallyStatus> = RestResponse(RestResult.OK, TallyStatus(tallyState.value))

    /**
     * Sets the tally. With a [timeout] in seconds, the tally falls back to NONE unless it is set
     * again before; without one it stays until the next PUT.
     */
    fun setPausedStatus(status: String, timeout: Int?): RestResult {
        // Cancelling first keeps an older timer from resetting a newer tally. Example: PROGRAM
        // with timeout 5, then PREVIEW at 3 s with no timeout, leaves PREVIEW in place.
        tallyTimeoutJob?.cancel()
        tallyState.value = status
        // A timeout of 0 or below is treated as no timeout.
        if (timeout != null && timeout > 0) {
            tallyTimeoutJob = scope.launch {
                // Int times Long is computed as Long, so large second counts do not overflow Int.
                delay(timeout * 1000L)
                tallyState.value = TallyStatus.NONE
            }
        }
        return RestResult.NO_CONTENT
    }

    fun triggerRecord(recordStatus: RecordStatus): RestResult {
        if (!appState.isCameraActive()) {
            // Blocks the calling thread until the camera tab has been shown, then re-checks below.
            // If the camera is still inactive, the request is dropped and NO_CONTENT is returned.
            runBlocking { showCameraTab() }
        }
        if (appState.isCameraActive()) {
            // Only a false request stops, and only while recording; any other value starts, and
            // only while idle. toggleRecording is therefore never called when the state already
            // matches the request.
            if (recordStatus.recording == false) {
                if (isRecording) {
                    recorderModel.toggleRecording()
                }
            } else if (!isRecording) {
                recorderModel.toggleRecording()
            }
        }
        return RestResult.NO_CONTENT
    }

    /**
     * Called through runBlocking, this holds triggerRecord's thread for at least 2000 ms.
     */
    private suspend fun showCameraTab() {
        appState.navigationEvents.emit(ScreenRoute(TabScreen.CAMERA))
        delay(2000)
    }

    /**
     * The returned pair is the subscription's reply. Null means the property is not handled here.
     * A repeat subscription recomputes the value but launches no second job.
     */
    override fun onSubscribedToProperty(property: EventProperty, param: String?): Pair<EventProperty, Any?>? {
        val subscribed = subscriptions.containsKey(property)
        val value: Any?
        val job: Job?
        when (property) {
            EventProperty.TRANSPORT_MODE -> {
                value = getTransportStatus().data
                // drop(1) skips only the first item of the merged flow, so when several merged
                // state flows each replay their current value on collection, the others can still
                // publish once.
                job = if (subscribed) null else publishOnChange(property, merge(appState.recordingState, appState.cameraActive, appState.refreshEvents)) {
                    getTransportStatus().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.TRANSPORT_STOP -> {
                value = getTransportStop().data
                job = if (subscribed) null else publishOnChange(property, playerChanges()) {
                    getTransportStop().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.TRANSPORT_PLAY -> {
                value = getTransportPlay().data
                job = if (subscribed) null else publishOnChange(property, playerChanges()) {
                    getTransportPlay().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.PLAYBACK_STATUS -> {
                value = getPlaybackStatus().data
                job = if (subscribed) null else publishOnChange(property, merge(mediaModel.playheadFrameState, appState.mediaMode, appState.refreshEvents)) {
                    getPlaybackStatus().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.RECORD_STATUS -> {
                value = getRecordStatus().data
                // With skipFirst false, the subscriber gets the current value in the reply and
                // also pushed once as soon as collection starts.
                job = if (subscribed) null else publishOnChange(property, appState.recordingState, skipFirst = false) {
                    getRecordStatus().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.TIMECODE -> {
                value = getTimecode().data
                // This follows only the recording status and the playhead; a change of tab or
                // capture rate alone publishes nothing.
                job = if (subscribed) null else publishOnChange(property, merge(recorderModel.recordingStatusFlow, mediaModel.playheadFrameState)) {
                    getTimecode().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.TIMECODE_SOURCE -> {
                value = getTimecodeSource().data
                job = if (subscribed) null else publishOnChange(property, merge(recorderModel.recordingStatusFlow, mediaModel.playheadFrameState)) {
                    getTimecodeSource().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            EventProperty.TRANSPORT_CLIP_INDEX -> {
                // The clip index is a fixed null value with no job behind it.
                value = TransportClipIndex(null)
                job = null
            }
            // Returned directly, so it never enters the subscriptions map.
            EventProperty.ACCESS_INFO -> return Pair(property, AccessStatus("control-and-monitor"))
            EventProperty.PROXY_RECORDING -> {
                value = getProxyRecording().data
                job = if (subscribed) null else publishOnChange(property, settings.recordProxy, skipFirst = false) {
                    getProxyRecording().data?.let { Json.encodeToJsonElement(it) }
                }
            }
            else -> return null
        }
        // job is null for a repeat subscription or a property with no job, so the map keeps the
        // first job.
        if (job != null) {
            subscriptions[property] = job
        }
        return Pair(property, value)
    }

    override fun onUnsubscribedFromProperty(property: EventProperty, param: String?) {
        // Unsubscribing from a property with no job is a no-op.
        subscriptions.remove(property)?.cancel(null)
    }

    /** The player state that the stop and play values follow. */
    private fun playerChanges(): Flow<Any?> {
        // Null flows are dropped, so the merge follows only the flows that exist.
        val flows = listOfNotNull(mediaModel.transportPlayState, appState.mediaMode, appState.recordingState, appState.refreshEvents)
        return merge(*flows.toTypedArray())
    }

    /**
     * Publishes the property's value on its route each time [changes] emits; a newer change
     * cancels a publish still running. The subscription already answered the current value, so
     * the first emission of a state flow is skipped unless [skipFirst] is false.
     */
    private fun publishOnChange(
        property: EventProperty,
        changes: Flow<Any?>,
        skipFirst: Boolean = true,
        body: () -> JsonElement?,
    ): Job = scope.launch {
        (if (skipFirst) changes.drop(1) else changes).collectLatest {
            // Only STATIC properties publish; a job for a property of another type keeps
            // collecting without emitting.
            if (property.type == EventType.STATIC) {
                body()?.let { eventBus.emitEvent(property.route, it) }
            }
        }
    }

    /**
     * framesOfTime multiplies before dividing, so sub-second time is kept. Example: 1_500_000 µs
     * at 24 fps gives 36 frames.
     */
    private companion object {
        /** The frame at [timeUs] microseconds, at [fps]. */
        fun framesOfTime(fps: Int, timeUs: Long): Long = timeUs * fps / 1_000_000L

        /** HH:MM:SS:FF of a frame count at [fps]. */
        fun formatTimecode(frames: Long, fps: Int): String {
            // An fps of 0 or below counts as 1, which avoids division by zero. Example: 93132
            // frames at 25 fps gives 3725 seconds and remainder 7, "01:02:05:07". Hours are not
            // wrapped at 24.
            val rate = fps.coerceAtLeast(1)
            val totalSeconds = frames / rate
            return String.format(
                "%02d:%02d:%02d:%02d",
                totalSeconds / 3600,
                (totalSeconds / 60) % 60,
                totalSeconds % 60,
                frames % rate,
            )
        }
    }
}
