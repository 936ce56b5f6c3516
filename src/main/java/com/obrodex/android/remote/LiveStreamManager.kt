/*
 * Routes live stream connections either to a cloud streamer or to a GStreamer-based SRT/RTMP
 * streamer, and passes the streamers' messages, tally and stats on to registered listeners. Each
 * streamer comes from its provider, and the manager registers itself on it as message and tally
 * listener, so events arrive through onMessage, onTally and onStats and then fan out to the lists.
 * Connect, disconnect and reconnect take a coroutine mutex, while the listener lists use a
 * separate reentrant lock so callbacks can arrive on any thread. Connection state is exposed as a
 * StateFlow. The selected router endpoint is saved to and loaded from shared preferences as JSON.
 */
package com.obrodex.android.remote

import android.content.Context
import com.obrodex.android.cloud.api.model.ApiStreamRouterEndpoint
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.remote.livestream.BmdLiveStreamManager
import com.obrodex.android.remote.livestream.EndPointManager
import com.obrodex.android.remote.livestream.GStreamManager
import com.obrodex.android.remote.livestream.LiveStreamTarget
import com.obrodex.android.remote.livestream.LiveStreamSessionTallyState
import com.obrodex.android.utils.entity.LiveStreamService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Provider as InstanceProvider
import unnamed.LiveStreamCallbacks
import unnamed.LiveStreamErrorListener
import unnamed.LiveStreamListener
import unnamed.LiveStreamMessageListener
import unnamed.LiveStreamStreamer
import unnamed.LiveStreamTallySource
import unnamed.Msg
import unnamed.StreamCredentialsFactory
import unnamed.StreamConfig
import unnamed.StreamSocketError

class LiveStreamManager(
    val endPointManager: EndPointManager,
    val networkState: NetworkManager,
    val cloudStreamerProvider: InstanceProvider<BmdLiveStreamManager>,
    val gstStreamerProvider: InstanceProvider<GStreamManager>,
) : LiveStreamCallbacks, LiveStreamTallySource,
    LiveStreamMessageListener, LiveStreamListener {
    /**
     * A coroutine Mutex rather than the ReentrantLock below, because the sections it guards
     * suspend while holding it.
     */
    val mutex = Mutex()
    val _connected = MutableStateFlow(false)
    val connectedFlow = _connected.asStateFlow()

    // Set while a connect attempt holds the mutex
    val isConnecting = AtomicBoolean(false)
    /**
     * Its activeService is set on every successful connect.
     */
    val client = LiveStreamClient(this)

    var credentialsFactory = StreamCredentialsFactory()
    /**
     * Reused by later connects while its type matches the requested service; replaced by a
     * provider instance otherwise.
     */
    var activeStreamer: LiveStreamStreamer? = null

    /** The running cloud live stream as the camera stream's target; null for none or another pipeline. */
    val activeTarget: LiveStreamTarget?
        get() = (activeStreamer as? BmdLiveStreamManager)?.let { LiveStreamTarget(it) }
    var currentService: LiveStreamService? = null
    /**
     * The service and config the running session started with. It is null when there is no session
     * and is cleared before any stop or restart, so the next connect takes the full path.
     */
    var currentPipelineConfig: Pair<LiveStreamService, StreamConfig>? = null
    val lock = ReentrantLock()
    val msgListeners = ArrayList<LiveStreamMessageListener>()
    val tallyListeners = ArrayList<LiveStreamListener>()
    val errorListeners = ArrayList<LiveStreamErrorListener>()

    init {
        // Hands the endpoint manager a lambda that returns this manager.
        endPointManager.liveStreamManager = { this }
    }

    override fun onMessage(message: Msg) {
        // Iterating under the lock keeps another thread's add from changing the list mid-loop.
        lock.withLock {
            msgListeners.forEach { it.onMessage(message) }
        }
    }

    override fun onTally(state: LiveStreamSessionTallyState) {
        lock.withLock {
            tallyListeners.forEach { it.onTally(state) }
        }
    }

    override fun onStats(
        fps: Long,
        bitrate: Float,
        maxFps: Long,
    ) {
        lock.withLock {
            tallyListeners.forEach { it.onStats(fps, bitrate, maxFps) }
        }
    }


    override fun addLiveStreamListener(listener: LiveStreamMessageListener) {
        lock.withLock {
            // Listeners are compared by equals, so registering the same one twice has no effect.
            if (!msgListeners.contains(listener))
                msgListeners.add(listener)
        }
    }

    override fun addTallyListener(listener: LiveStreamListener) {
        lock.withLock {
            if (!tallyListeners.contains(listener))
                tallyListeners.add(listener)
        }
    }

    /** The main view model registers here for the stream's errors. */
    fun addListener(listener: LiveStreamErrorListener) {
        lock.withLock {
            if (!errorListeners.contains(listener))
                errorListeners.add(listener)
        }
    }

    suspend fun connect(
        service: LiveStreamService,
        streamSetup: StreamConfig,
    ): Boolean {
        if (isConnected() && currentPipelineConfig == Pair(service, streamSetup))
            return true

        return mutex.withLock {
            isConnecting.set(true)
            try {
                if (isConnected() && currentPipelineConfig == Pair(service, streamSetup))
                    return true

                // Drop the running session before switching to the new one
                if (isConnected()) {
                    // The flow is cleared before stop, so observers see the disconnect first.
                    _connected.update { false }
                    currentPipelineConfig = null
                    activeStreamer?.stop()
                }

                val connected: Boolean
                if (!networkState.isConnected) {
                    // Reported through this manager's own listeners, just like streamer messages.
                    onMessage(StreamSocketError())
                    connected = false
                } else {
                    // Cloud services use BmdLiveStreamManager. Every other service must be SRT or
                    // RTMP, or it throws; the exception still releases the mutex and resets
                    // isConnecting.
                    if (service.isCloudService) {
                        val streamer = activeStreamer as? BmdLiveStreamManager
                            ?: cloudStreamerProvider.get().also {
                                it.addLiveStreamListener(this)
                                it.addTallyListener(this)
                            }
                        activeStreamer = streamer
                        streamer.connect(streamSetup)
                    } else {
                        if (!service.isSrt && !service.isRtmp)
                            throw IllegalArgumentException("Unknown service $service")

                        val streamer = activeStreamer as? GStreamManager
                            ?: gstStreamerProvider.get().also {
                                it.addLiveStreamListener(this)
                                it.addTallyListener(this)
                            }
                        activeStreamer = streamer

                        // With no default server the URL is empty, and the check below returns
                        // false.
                        val server = service.findDefaultServer()
                        val credentials = credentialsFactory.create(
                            server?.url ?: "",
                            service.streamKey,
                            service.requiresKey,
                            server?.name ?: "",
                        )
                        // A key may only be left empty for RTMP services that don't require one
                        if (credentials.url.isEmpty() ||
                            credentials.key.isEmpty() && (!service.isRtmp || service.requiresKey)
                        )
                            // Leaves _connected false, either unchanged or already cleared above,
                            // and skips recording the service and config.
                            return false

                        (activeStreamer as GStreamManager).connect(service.isSrt, streamSetup, credentials)
                    }
                    currentService = service
                    client.activeService = service
                    currentPipelineConfig = Pair(service, streamSetup)
                    connected = true
                }

                _connected.update { connected }
                // The result is read back from the flow instead of returning the local value.
                isConnected()
            } finally {
                isConnecting.set(false)
            }
        }
    }

    suspend fun disconnect() {
        if (!isConnected()) {
            return // Already disconnected
        }

        // There is no second isConnected check under the mutex, so a concurrent connect can finish
        // between the check and this lock and then be stopped here.
        mutex.lock()
        _connected.update { false }
        currentPipelineConfig = null
        activeStreamer?.stop()
        mutex.unlock()
    }

    fun isConnected(): Boolean {
        return _connected.value
    }

    // Expects the caller to hold [mutex]
    suspend fun reclaimRouterLocked() {
        // Releases the router endpoint, then re-claims the one previously claimed, with a 100 ms
        // pause after each step. If nothing was claimed, only the release happens.
        endPointManager.run {
            reclaim()
            delay(100.milliseconds)
            claimedEndpoint?.let { claim(it, true, true) }
            delay(100.milliseconds)
        }
    }

    /**
     * Non-cloud streamers only restart in place. The cloud streamer is stopped, the router is
     * re-claimed and the streamer reconnects with the given config, or with none if it is null.
     * Nothing happens without an active streamer.
     */
    suspend fun reconnect(audio: StreamConfig?) {
        mutex.withLock {
            currentPipelineConfig = null
            val streamer = activeStreamer ?: return
            if (streamer !is BmdLiveStreamManager) {
                streamer.restart()
                return
            }
            streamer.stop()
            reclaimRouterLocked()
            if (audio != null) {
                streamer.connect(audio)
            } else {
                streamer.connect()
            }
        }
    }

    suspend fun loadEndpointSettings(context: Context) {
        // Errors while reading or parsing are swallowed, leaving selectedEndpoint as it was. The
        // login hook below runs either way.
        runCatching {
            val sharedPref = context.getSharedPreferences("endpoint_settings", Context.MODE_PRIVATE)
            val endpointJson = sharedPref.getString("selected_endpoint", "")

            endPointManager.selectedEndpoint =
                Gson().fromJson(
                    endpointJson,
                    object :
                        TypeToken<ApiStreamRouterEndpoint>() {}
                )
        }

        if (endPointManager.apiClient.isLoggedIn) {
            endPointManager.onLoggedIn(false)
        }
    }

    suspend fun saveEndpointSettings(context: Context) {
        // Auto-claim follows whether an endpoint is selected, and a full query is requested on
        // every save.
        endPointManager.autoClaimEnabled = (endPointManager.selectedEndpoint != null)
        endPointManager.needsFullQuery = true

        // A null selection is saved too, so clearing the endpoint persists.
        val json = Gson().toJson(endPointManager.selectedEndpoint)
        val sharedPref = context.getSharedPreferences("endpoint_settings", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("selected_endpoint", json)
            // apply writes asynchronously and doesn't report failure.
            apply()
        }

        // Releases the router only when an endpoint is selected and the network is up.
        if (endPointManager.selectedEndpoint != null && endPointManager.networkStatus.isConnected) {
            endPointManager.reclaim()
        }
    }

    fun isServiceActive(): Boolean {
        // False when no streamer has been created yet.
        return activeStreamer?.isStreaming() == true
    }
}
