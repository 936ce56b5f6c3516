package com.obrodex.android.cloud.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.cache.db.project.ProjectEntity
import com.obrodex.android.cloud.cache.db.upload.UploadState
import com.obrodex.android.cloud.model.upload.ClipUploadState
import com.obrodex.android.cloud.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.UploadClip

/**
 * The cloud upload queue: the clips waiting for upload, per target project, kept in the
 * UploadClip table of the cloud cache so the queue survives a restart. Clips can be paused and
 * resumed one by one or all together; losing the network pauses the whole queue until it is back.
 */
class UploadManager(
    private val context: Context,
    internal val apiClient: CloudApi,
    internal val networkClient: NetworkManager,
    internal val scope: CoroutineScope,
    internal val cache: CloudRepository,
    private val dispatcher: CoroutineDispatcher,
    internal val notifier: CloudManager,
) {
    /** Whether the user paused the whole queue. */
    class UploadQueue {
        var isPaused: Boolean = false
    }

    /** Why the queue or a clip is paused. */
    enum class PauseReason {
        User,
        Disconnection,
        AppSuspension,
    }

    /** Share of the clips of a job that are uploaded, 0 to 1. */
    class UploadProgress(var fraction: Float = 0f)

    /**
     * The uploads of one project: the state of each of its clips (by clip id and proxy flag) and
     * how many are done.
     */
    class UploadJob(val projectId: String, val title: String) {
        val clipStates = LinkedHashMap<String, ClipUploadState>()
        var uploadedClipCount: Int = 0
        val progress = UploadProgress()

        val clipCount: Int
            get() = clipStates.size + uploadedClipCount

        internal fun updateProgress() {
            progress.fraction = if (clipCount == 0) 0f else uploadedClipCount.toFloat() / clipCount
        }
    }

    val queue = UploadQueue()

    /** True while the queue is paused because the network is gone. */
    var isPausedDueToNetwork: Boolean = false
        private set

    val disconnected: Boolean
        get() = !networkClient.isConnected

    /** Runs work on the main thread, as the patch-upload finisher needs. */
    val handler = Handler(Looper.getMainLooper())

    internal val mutex = Mutex()

    /** Emits after each change of the queue, so project lists can show the new upload state. */
    val uploadChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The jobs by project id. */
    private val jobs = LinkedHashMap<String, UploadJob>()

    private fun key(clipId: String, isProxy: Boolean) = if (isProxy) "$clipId#proxy" else clipId

    fun getUploadJob(projectId: String): UploadJob? = jobs[projectId]

    /** Adds a clip to the queue for the given projects and stores it. */
    suspend fun queueClip(clip: UploadClip, targetProjects: List<ProjectEntity>) {
        cache.addClip(clip, targetProjects)
        mutex.withLock {
            targetProjects.forEach { project ->
                jobs.getOrPut(project.id) { UploadJob(project.id, project.name) }
                    .clipStates[key(clip.clipId, clip.isProxy)] = queuedState(clip.state)
            }
        }
        uploadChanges.tryEmit(Unit)
    }

    /** Loads the stored queue after login, so that the clips left from before go on. */
    suspend fun startExecuteAllPendingJobs() {
        val stored = cache.getClips()
        mutex.withLock {
            jobs.clear()
            stored.forEach { withProjects ->
                val clip = withProjects.uploadClip
                withProjects.targetProjects.forEach { target ->
                    val project = target as ProjectEntity
                    jobs.getOrPut(project.id) { UploadJob(project.id, project.name) }
                        .clipStates[key(clip.clipId, clip.isProxy)] = queuedState(clip.state)
                }
            }
        }
        uploadChanges.tryEmit(Unit)
    }

    suspend fun pauseUpload(clipId: String, isProxy: Boolean = false) = setPaused(clipId, isProxy, true)

    suspend fun resumeUpload(clipId: String, isProxy: Boolean = false) = setPaused(clipId, isProxy, false)

    /** Removes the clip from the queue and from the store. */
    suspend fun cancelUpload(clipId: String, isProxy: Boolean = false) {
        cache.remove(clipId, isProxy)
        mutex.withLock {
            jobs.values.forEach { it.clipStates.remove(key(clipId, isProxy)) }
            jobs.values.removeAll { it.clipStates.isEmpty() }
        }
        uploadChanges.tryEmit(Unit)
    }

    suspend fun pauseAll() {
        queue.isPaused = true
        setAllPaused(true)
    }

    suspend fun resumeAll() {
        queue.isPaused = false
        setAllPaused(false)
    }

    /** Removes every clip from the queue and from the store. */
    suspend fun cancelAllUploads() {
        cache.getClips().forEach { cache.remove(it.uploadClip.clipId, it.uploadClip.isProxy) }
        mutex.withLock { jobs.clear() }
        uploadChanges.tryEmit(Unit)
    }

    suspend fun cancelAll() = cancelAllUploads()

    /** Empties the queue and forgets any pause, as when the cloud data is erased. */
    suspend fun eraseQueue() {
        cancelAllUploads()
        queue.isPaused = false
        isPausedDueToNetwork = false
    }

    /** With wifiOnly the queue runs only while a Wi-Fi (primary) network is connected. */
    var wifiOnly: Boolean = false
        private set

    fun setWifiOnly(enabled: Boolean) {
        wifiOnly = enabled
    }

    /** Told by NetworkManager when the connection is lost or back. */
    private val networkListener = object : NetworkLifecycleListener {
        private var onWifi = false

        override fun onNetworkStateChanged(isConnected: Boolean, wasConnected: Boolean) {
            onWifi = isConnected
        }

        override fun onNetworkAvailable() {
            scope.launch { onNetworkConnected(onWifi) }
        }

        override fun onNetworkLost() {
            scope.launch { onNetworkDisconnected() }
        }
    }

    init {
        networkClient.addLifecycleListener(networkListener)
    }

    /**
     * The true flag sends this through the disconnected case of the shared pause or resume path.
     */
    suspend fun onNetworkDisconnected() = pauseOrResumeForNetworkConnectivityChange(true)

    /** A connection is back; with wifiOnly, only a Wi-Fi connection resumes the queue. */
    suspend fun onNetworkConnected(wifi: Boolean) {
        if (!wifiOnly || wifi) {
            pauseOrResumeForNetworkConnectivityChange(false)
        }
    }

    /** Losing the network pauses the queue; getting it back resumes it unless the user paused. */
    suspend fun pauseOrResumeForNetworkConnectivityChange(isDisconnected: Boolean) {
        isPausedDueToNetwork = isDisconnected
        if (!queue.isPaused) {
            setAllPaused(isDisconnected)
        }
    }

    private suspend fun setPaused(clipId: String, isProxy: Boolean, paused: Boolean) {
        cache.updateState(clipId, isProxy, paused)
        mutex.withLock {
            jobs.values.forEach { job ->
                if (job.clipStates.containsKey(key(clipId, isProxy))) {
                    job.clipStates[key(clipId, isProxy)] =
                        if (paused) ClipUploadState.pausedInUploadQueue else ClipUploadState.inUploadQueue
                }
            }
        }
        uploadChanges.tryEmit(Unit)
    }

    private suspend fun setAllPaused(paused: Boolean) {
        cache.getClips().forEach { setPaused(it.uploadClip.clipId, it.uploadClip.isProxy, paused) }
    }

    private fun queuedState(state: UploadState): ClipUploadState = when (state) {
        UploadState.QUEUED -> ClipUploadState.inUploadQueue
        UploadState.UPLOADING -> ClipUploadState.waitingToUpload
        UploadState.PAUSED -> ClipUploadState.pausedInUploadQueue
    }
}
