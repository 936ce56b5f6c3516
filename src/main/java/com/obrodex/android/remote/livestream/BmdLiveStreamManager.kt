/*
 * Bridges encoded media from the app to a native BMD live stream client and passes session events
 * on to listeners. startStreamingSession stores the config. It then, on the IO dispatcher, creates
 * or reuses a LiveStreamSessionController, asks the end point manager for a connection and moves
 * the session from connecting to connected or failed. pushVideoBuffer moves a connected session to
 * streaming, and once a key frame has gone out pushAudioBuffer sends audio too; each video push
 * also reports bitrate once per presentation second and the native tally state. The listener lists
 * share listenerLock, and disconnectSession resets the session counters so the next start begins
 * fresh.
 */
package com.obrodex.android.remote.livestream

import android.content.Context
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.remote.jni.NativeBmdLiveStreamClient
import com.obrodex.android.remote.model.CaptureVideoProperties
import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import unnamed.BaseLiveStreamManager
import unnamed.ClaimStateMessage
import unnamed.LiveStreamSessionController
import unnamed.Logger2
import unnamed.MediaCodecUtils
import unnamed.StreamConfig
import unnamed.SessionStateListener
import unnamed.LiveStreamStreamer
import unnamed.LiveStreamCallbacks
import unnamed.LiveStreamTallySource
import unnamed.LiveStreamMessageListener
import unnamed.LiveStreamListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.SessionListener
import unnamed.SessionStatsCallbacks
import unnamed.StatsListener
import unnamed.LiveStreamControl

/**
 * Forwards encoded audio and video buffers to a BMD live stream session and
 * reports session state, bitrate and tally changes to its listeners.
 */
class BmdLiveStreamManager(
    logger: unnamed.Logger2
) : BaseLiveStreamManager(logger), LiveStreamControl, SessionStateListener, SessionStatsCallbacks,
    LiveStreamStreamer, LiveStreamCallbacks, LiveStreamTallySource {

    /** The app graph builds the manager with the app context and scope; sessions run on IO. */
    constructor(context: Context, scope: CoroutineScope) : this(Logger2.withTag("BmdLiveStreamManager")) {
        // The secondary constructor fills the lateinit fields that the listener methods need.
        // cloudApi, endPointManager and previewConfig stay unset, so previewConfig must come from
        // startStreamingSession before reconnect, connect() or restartStreamingSession run, or the
        // access throws.
        this.context = context
        this.scope = scope
        this.ioDispatcher = Dispatchers.IO
        this.sessionListeners = ArrayList()
        this.statsListeners = ArrayList()
        this.listenerLock = ReentrantLock()
    }

    lateinit var scope: CoroutineScope
    /**
     * These two lists are built at declaration. The failed-state path and the stats and tally
     * notifications walk them under listenerLock as well.
     */
    val messageListeners = ArrayList<LiveStreamMessageListener>()
    val tallyListeners = ArrayList<LiveStreamListener>()

    /**
     * Written only by onStateChanged: true for connecting, connected and streaming, and false for
     * disconnecting, disconnected and failed.
     */
    var streamActive: Boolean = false
    /**
     * Created on the first start by startStreamingSessionBlock and reused after that; while it is
     * null every push returns false.
     */
    var session: LiveStreamSessionController? = null

    lateinit var cloudApi: CloudApi
    /**
     * Optional: startStreamingSessionBlock checks isInitialized and fails the session when this
     * was never set.
     */
    lateinit var endPointManager: EndPointManager
    lateinit var context: Context
    lateinit var previewConfig: StreamConfig
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var sessionListeners: ArrayList<SessionListener>
    lateinit var statsListeners: ArrayList<StatsListener>
    lateinit var listenerLock: ReentrantLock

    override fun isStreamActive(): Boolean {
        return streamActive
    }

    /**
     * Adds under listenerLock and skips a listener already present by equals, so repeated
     * registration still gives one callback per event; the other add methods follow the same rule.
     */
    override fun addStatsListener(listener: StatsListener) {
        listenerLock.withLock {
            if (!statsListeners.contains(listener)) {
                statsListeners.add(listener)
            }
        }
    }

    override fun onSelected(listener: SessionListener) {
        listenerLock.withLock {
            if (!sessionListeners.contains(listener)) {
                sessionListeners.add(listener)
            }
        }
    }

    /**
     * The disconnect must come first, because startStreamingSessionBlock returns early unless the
     * session is disconnected or failed. Between the two steps there is a 500 ms wait, and
     * previewConfig must already be set.
     */
    override suspend fun reconnect() {
        logger.logDebug("Reconnecting to BMD Live Stream")
        disconnectSession()
        delay(500)
        startStreamingSession(previewConfig)
    }

    override fun pushVideoBuffer(
        buffer: ByteBuffer,
        presentationTimeUs: Long,
        durationUs: Long,
        settings: CaptureVideoProperties,
        codecConfig: ByteArray,
        isConfigFrame: Boolean,
        streamId: String?
    ): Boolean {
        // The stream id is recorded even when no session exists; a null session makes the whole
        // call return false.
        this.streamId = streamId
        return session?.let { currentSession ->
            var isKeyframe: Boolean = settings.isKeyFrame
            val nativeClient: NativeBmdLiveStreamClient = currentSession.client
            val sessionLogger: Logger2 = currentSession.logger

            var success: Boolean = false
            // Only connected and streaming sessions send; any other state just logs and returns
            // false.
            when (currentSession.sessionState) {
                LiveStreamSessionState.streaming, LiveStreamSessionState.connected -> {
                    if (currentSession.sessionState == LiveStreamSessionState.streaming) {
                        settings.isAudioPresent
                    }

                    // The first buffer after connecting moves the session to streaming
                    if (currentSession.sessionState == LiveStreamSessionState.connected) {
                        currentSession.onStateChanged(LiveStreamSessionState.streaming)
                    }

                    // Frames are sent only when startTimeMillis is nonzero. It is set when a
                    // connection is made, zeroed by disconnectSession, and passed to each native
                    // call.
                    if (currentSession.sessionState == LiveStreamSessionState.streaming &&
                        currentSession.startTimeMillis != 0L
                    ) {
                        val startTime: Long = currentSession.startTimeMillis

                        // Report the bitrate once per second of presentation time
                        val presentationTimeNs: Long = presentationTimeUs * 1000L
                        val presentationSecs: Long = presentationTimeNs / 1000000000L

                        // Frames in the first presentation second report nothing.
                        if (presentationSecs > 0) {
                            // bytesSent holds the last reported second, so a report fires once per
                            // new second, and bitrate holds the running byte total. For example,
                            // at 3,500,000 us the second is 3; a total of 2,500,000 after a
                            // previous 1,250,000 gives 1,250,000 bytes, which is 1.25 MB and is
                            // sent as 10.0 megabits.
                            if (currentSession.bytesSent != presentationSecs) {
                                currentSession.bytesSent = presentationSecs
                                val totalBytesSent: Long = nativeClient.totalBytesSinceLastQuery(startTime)
                                val bytesSinceLastReport: Long = totalBytesSent - currentSession.bitrate
                                val megabytes: Double = bytesSinceLastReport.toDouble() / 1000000.0
                                val megabits: Double = 8.0 * megabytes
                                currentSession.bitrate = totalBytesSent
                                // Stats go through the session's listener, which
                                // startStreamingSessionBlock sets to this manager; the cast throws
                                // for any other listener type.
                                if (currentSession.listener != null) {
                                    (currentSession.listener as BmdLiveStreamManager).notifyStatsListeners(-1L, megabits.toFloat(), presentationSecs)
                                }
                            }
                        }

                        // Advance the video timestamp
                        val currentDelay: Long = maxOf(currentSession.retryDelay, presentationTimeUs)
                        // retryDelay tracks the furthest video time. If it is already at or past
                        // the frame time it grows by durationUs, otherwise it jumps to the frame
                        // time. For example, 1,000,000 with a frame at 990,000 lasting 33,333
                        // becomes 1,033,333, while a frame at 1,100,000 sets it to 1,100,000.
                        if (currentSession.retryDelay == currentDelay) currentSession.retryDelay += durationUs else currentSession.retryDelay = presentationTimeUs

                        // Push the video buffer to the native client
                        success = nativeClient.pushVideoBuffer(
                            buffer,
                            isKeyframe,
                            buffer.remaining(),
                            presentationTimeUs,
                            durationUs,
                            startTime
                        )

                        if (currentSession.listener != null) {
                            // The native tally is read after every push; a value outside the
                            // enum's ordinal range, such as -1, maps to Unknown.
                            val state: Int = nativeClient.tallyState(startTime).toInt()
                            var tallyState: LiveStreamSessionTallyState
                            tallyState = if (state >= 0 && state < LiveStreamSessionTallyState.entries.size) {
                                LiveStreamSessionTallyState.entries[state]
                            } else {
                                LiveStreamSessionTallyState.Unknown
                            }
                            val listenerManager = currentSession.listener as BmdLiveStreamManager
                            // Stats listeners get onTallyStateChanged and tally listeners get
                            // onTally, both under the manager's lock.
                            listenerManager.listenerLock.lock()
                            for (listener in listenerManager.statsListeners) {
                                listener.onTallyStateChanged(tallyState)
                            }
                            for (listener in listenerManager.tallyListeners) {
                                listener.onTally(tallyState)
                            }
                            listenerManager.listenerLock.unlock()
                        }

                        if (success) {
                            // Frames only count as sent once a key frame has gone out
                            if (!currentSession.connected) {
                                if (isKeyframe) {
                                    // Setting connected also opens pushAudioBuffer, which sends
                                    // nothing until this flag is true. A successful non-key frame
                                    // before this point is reported as false.
                                    currentSession.connected = true
                                } else {
                                    success = false
                                }
                            }
                        } else {
                            sessionLogger.logError("Live streaming session has failed to send video frame.", false)
                        }
                    }
                }

                else -> {
                    sessionLogger.logDebug("Trying to send video buffer on bad state " + currentSession.sessionState + ", return")
                }
            }

            success
        } ?: false
    }

    override fun pushAudioBuffer(
        buffer: ByteBuffer,
        presentationTimeUs: Long,
        durationUs: Long,
        settings: StreamConfig
    ): Boolean {
        var isKeyframe: Boolean = false
        session?.let { currentSession ->
            var success: Boolean = false
            // Audio waits for both the streaming state and the first sent key frame, so audio
            // buffers that arrive earlier are not pushed and the call returns false.
            if (currentSession.sessionState == LiveStreamSessionState.streaming && currentSession.connected) {
                val currentDelay: Long = maxOf(currentSession.lastUpdateTime, presentationTimeUs)
                val previousDelay: Long = currentSession.lastUpdateTime
                // lastUpdateTime follows the same rule as the video retryDelay: it advances by
                // durationUs when already ahead, and otherwise jumps to the frame time.
                if (previousDelay == currentDelay) {
                    currentSession.lastUpdateTime += durationUs
                } else {
                    currentSession.lastUpdateTime = presentationTimeUs
                }
                success = currentSession.client.pushAudioBuffer(
                    buffer,
                    buffer.remaining(),
                    presentationTimeUs,
                    durationUs,
                    currentSession.startTimeMillis
                )
                if (!success) {
                    currentSession.logger.logError("Live streaming session has failed send audio frame.", false)
                }
            }

            if (success) {
                isKeyframe = true
            }
        }
        // True only when the native client accepted the audio frame.
        return isKeyframe
    }

    override suspend fun disconnectSession() {
        // Only connecting, connected, streaming and failed sessions are torn down. Disconnected or
        // disconnecting ones are left alone, so repeated calls do nothing.
        session?.let { currentSession ->
            if (currentSession.sessionState == LiveStreamSessionState.connecting ||
                currentSession.sessionState == LiveStreamSessionState.connected ||
                currentSession.sessionState == LiveStreamSessionState.streaming ||
                currentSession.sessionState == LiveStreamSessionState.failed
            ) {
                // Clearing connected first stops pushAudioBuffer and restarts key frame gating for
                // the next session.
                currentSession.connected = false
                val previousState = currentSession.sessionState
                currentSession.onStateChanged(LiveStreamSessionState.disconnecting)
                // The native client is told to disconnect only from connected or streaming, the
                // states reached after a connection was made.
                if (previousState == LiveStreamSessionState.connected ||
                    previousState == LiveStreamSessionState.streaming
                ) {
                    currentSession.client.disconnect(currentSession.startTimeMillis)
                }
                currentSession.onStateChanged(LiveStreamSessionState.disconnected)
                // Zeroing the start time stops pushVideoBuffer from sending, and the next session
                // reports bitrate from a zero byte total.
                currentSession.startTimeMillis = 0
                currentSession.bytesSent = 0L
                currentSession.bitrate = 0L
            }
        }
    }

    suspend fun startStreamingSession(previewConfig: StreamConfig) {
        logger.logDebug("Start Bmd Live Stream Session")

        // Stored before the dispatcher switch, so reconnect, connect() and restartStreamingSession
        // reuse it even when the start fails.
        this.previewConfig = previewConfig

        // The start runs on ioDispatcher, and the caller suspends until it returns.
        withContext(ioDispatcher) {
            startStreamingSessionBlock(this@BmdLiveStreamManager, previewConfig)
        }
    }

    fun onStateChanged(sessionState: LiveStreamSessionState) {
        logger.logDebug("BMD Live Stream state changed: $sessionState.")
        when (sessionState) {
            LiveStreamSessionState.disconnected, LiveStreamSessionState.disconnecting -> {
                streamActive = false
                // Listeners get a zero bitrate and count when the stream stops.
                notifyStatsListeners(-1L, 0.0f, 0L)
            }

            LiveStreamSessionState.connected, LiveStreamSessionState.connecting, LiveStreamSessionState.streaming -> {
                streamActive = true
            }

            // A failure also sends ClaimStateMessage(true, true) to session listeners as a claim
            // state and to message listeners as a message.
            LiveStreamSessionState.failed -> {
                streamActive = false
                notifyStatsListeners(-1L, 0.0f, 0L)
                val claimState = ClaimStateMessage(true, true)
                listenerLock.lock()
                for (listener in sessionListeners) {
                    listener.onClaimStateChanged(claimState)
                }
                for (listener in messageListeners) {
                    listener.onMessage(claimState)
                }
                listenerLock.unlock()
            }
        }
    }

    /**
     * Both stats and tally listeners get onStats under listenerLock; the first argument passed is
     * -1L whatever bufferSize is.
     */
    fun notifyStatsListeners(bufferSize: Long, bitrate: Float, totalFramesSent: Long) {
        listenerLock.lock()
        for (listener in statsListeners) {
            listener.onStats(-1L, bitrate, totalFramesSent)
        }
        for (listener in tallyListeners) {
            listener.onStats(-1L, bitrate, totalFramesSent)
        }
        listenerLock.unlock()
    }

    /**
     * Routes SessionStateListener state events into onStateChanged.
     */
    override fun handleStateChange(state: LiveStreamSessionState) = onStateChanged(state)

    override fun addLiveStreamListener(listener: LiveStreamMessageListener) {
        listenerLock.withLock {
            if (!messageListeners.contains(listener)) {
                messageListeners.add(listener)
            }
        }
    }

    override fun addTallyListener(listener: LiveStreamListener) {
        listenerLock.withLock {
            if (!tallyListeners.contains(listener)) {
                tallyListeners.add(listener)
            }
        }
    }

    /** Starts a session with [config]; later reconnects use it too. */
    suspend fun connect(config: StreamConfig) = startStreamingSession(config)

    /** Starts a session with the last configuration. */
    suspend fun connect() = startStreamingSession(previewConfig)

    /**
     * Blocks the calling thread until disconnectSession finishes.
     */
    override fun stop() = runBlocking { disconnectSession() }

    override fun restart() {
        // Launches on scope and returns at once; the reconnect completes later.
        scope.launch { reconnect() }
    }

    override fun isStreaming(): Boolean = streamActive

    companion object {
        /** Starts a session with the manager's last preview configuration. */
        @JvmStatic
        suspend fun restartStreamingSession(manager: BmdLiveStreamManager) {
            manager.startStreamingSession(manager.previewConfig)
        }

        /**
         * The start of a session, run on the manager's dispatcher: a disconnected (or failed) session on
         * the native client asks the selected router end point for a connection and is connected when it
         * gets one; without an end point manager or a connection it fails.
         */
        suspend fun startStreamingSessionBlock(manager: BmdLiveStreamManager, previewConfig: StreamConfig) {
            // A new controller starts disconnected and wired to this manager, so it passes the
            // state check below; an existing one is reused.
            val session = manager.session ?: LiveStreamSessionController().also {
                it.client = NativeBmdLiveStreamClient()
                it.listener = manager
                it.logger = manager.logger
                it.sessionState = LiveStreamSessionState.disconnected
                manager.session = it
            }
            // A session that is already connecting, connected, streaming or disconnecting is left
            // as it is, so a second start does nothing.
            if (session.sessionState != LiveStreamSessionState.disconnected && session.sessionState != LiveStreamSessionState.failed) {
                return
            }
            manager.logger.logDebug("Live stream session with ${previewConfig}.")
            session.onStateChanged(LiveStreamSessionState.connecting)
            val endPoints = if (manager::endPointManager.isInitialized) manager.endPointManager else null
            val connection = endPoints?.let { it.connect(it.selectedEndpoint) }
            if (connection == null) {
                manager.logger.logDebug("Couldn't connect to endpoint.")
                session.onStateChanged(LiveStreamSessionState.failed)
                return
            }
            // A nonzero start time enables pushVideoBuffer's send path. bytesSent and connected
            // are reset so that bitrate reports and key frame gating begin afresh.
            session.startTimeMillis = System.currentTimeMillis()
            session.bytesSent = 0L
            session.connected = false
            session.onStateChanged(LiveStreamSessionState.connected)
        }
    }
}

