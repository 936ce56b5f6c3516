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
import unnamed.TransferProgress
import com.obrodex.android.cloud.cache.db.upload.PatchUploadClip
import unnamed.UploadClipWithProjects
import unnamed.ProjectInfo
import android.provider.OpenableColumns
import android.net.Uri
import com.obrodex.android.cloud.api.upload.CloudUpload
import kotlinx.coroutines.Job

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
        runQueue()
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
        runQueue()
    }

    suspend fun pauseUpload(clipId: String, isProxy: Boolean = false) = setPaused(clipId, isProxy, true)

    suspend fun resumeUpload(clipId: String, isProxy: Boolean = false) = setPaused(clipId, isProxy, false)

    /** Pauses the uploads of a clip, its proxy and its original (the upload panel's pause of a clip). */
    suspend fun pause(clipId: String, reason: PauseReason) {
        pauseUpload(clipId, true)
        pauseUpload(clipId, false)
    }

    /** Resumes the uploads of a clip, its proxy and its original. */
    suspend fun resume(clipId: String) {
        resumeUpload(clipId, true)
        resumeUpload(clipId, false)
    }

    /** Removes the clip from the queue and from the store. */
    suspend fun cancelUpload(clipId: String, isProxy: Boolean = false) {
        // The running upload of this clip stops first.
        if (runningClip?.let { it.clipId == clipId && it.isProxy == isProxy } == true) running?.cancelUpload()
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
        running?.cancelUpload()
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

    /** A connection is back; with wifiOnly, only a Wi-Fi connection resumes the queue, and one without Wi-Fi holds it. */
    suspend fun onNetworkConnected(wifi: Boolean) {
        pauseOrResumeForNetworkConnectivityChange(wifiOnly && !wifi)
    }

    /** The clips (by key) that losing the network paused; only these resume when it is back. */
    private val pausedByNetwork: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Losing the network pauses the queue; getting it back resumes it unless the user paused. */
    suspend fun pauseOrResumeForNetworkConnectivityChange(isDisconnected: Boolean) {
        isPausedDueToNetwork = isDisconnected
        if (!queue.isPaused) {
            cache.getClips().map { it.uploadClip }.forEach {
                if (isDisconnected && it.state != UploadState.PAUSED) {
                    pausedByNetwork.add(key(it.clipId, it.isProxy))
                    setPaused(it.clipId, it.isProxy, true)
                } else if (!isDisconnected && pausedByNetwork.remove(key(it.clipId, it.isProxy))) {
                    setPaused(it.clipId, it.isProxy, false)
                }
            }
            if (isDisconnected) running?.pauseUpload() else runQueue()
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
        if (!paused) runQueue()
    }

    private suspend fun setAllPaused(paused: Boolean) {
        cache.getClips().forEach { setPaused(it.uploadClip.clipId, it.uploadClip.isProxy, paused) }
        if (paused) running?.pauseUpload() else runQueue()
    }

    /** The queued upload of a clip's proxy or original, or null when none is queued. */
    suspend fun getUploadInfo(clipId: String, isProxy: Boolean): UploadClip? =
        cache.getClips().map { it.uploadClip }.firstOrNull { it.clipId == clipId && it.isProxy == isProxy }

    /** The queue state of a stored upload; the running one reads as uploading. */
    fun getUploadState(clip: UploadClip): ClipUploadState =
        if (runningClip?.clipId == clip.clipId && runningClip?.isProxy == clip.isProxy) ClipUploadState.uploading
        else queuedState(clip.state)

    /** Whether the original of the clip has an upload of its own in the queue. */
    suspend fun hasOriginalUpload(clipId: String): Boolean = getUploadInfo(clipId, false) != null

    private fun queuedState(state: UploadState): ClipUploadState = when (state) {
        UploadState.QUEUED -> ClipUploadState.inUploadQueue
        UploadState.UPLOADING -> ClipUploadState.waitingToUpload
        UploadState.PAUSED -> ClipUploadState.pausedInUploadQueue
    }

    /** The upload running now, if any; the queue uploads one clip at a time. */
    private var running: CloudUpload? = null
    private var runningClip: UploadClip? = null
    private var runnerJob: Job? = null

    /** Receives the results of the running CloudUpload. */
    internal val callbacks = UploadCallbacks().also { it.uploadManager = this }

    /**
     * Uploads the queued clips one after another, highest priority first, until the queue is
     * empty, paused, offline or signed out. Each clip goes to the volume and folder of its first
     * target project.
     */
    fun runQueue() {
        if (runnerJob?.isActive == true) return
        runnerJob = scope.launch(dispatcher) {
            while (!queue.isPaused && !isPausedDueToNetwork && !suspendedForApp && apiClient.isLoggedIn) {
                val next = cache.getClips()
                    .filter { it.uploadClip.state == UploadState.QUEUED }
                    .minByOrNull { it.uploadClip.priority } ?: break
                uploadClip(next)
            }
        }
    }

    private suspend fun uploadClip(withProjects: UploadClipWithProjects) {
        val clip = withProjects.uploadClip
        val uri = Uri.parse(clip.fileUri)
        val project = withProjects.targetProjects.firstOrNull() as? ProjectEntity
        if (project == null) {
            cancelUpload(clip.clipId, clip.isProxy)
            return
        }
        cache.updateStateToUploading(clip.clipId, clip.isProxy)
        setClipState(clip, ClipUploadState.uploading)
        val upload = CloudUpload(context, apiClient, uri, clip.fileSize, networkClient, dispatcher, callbacks)
        running = upload
        runningClip = clip
        runningProgress = TransferProgress().also { it.totalBytes = clip.fileSize }
        lastProgressTime = System.currentTimeMillis()
        try {
            val data = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            if (data == null) {
                onFailure(uri, -1, "File not readable")
                return
            }
            val path = if (project.dirPath.isEmpty()) clip.fileName else project.dirPath.trimEnd('/') + "/" + clip.fileName
            val response = upload.upload(project.volume, path, path, data) as okhttp3.Response
            response.use {
                if (it.isSuccessful) {
                    updateProgress(uri, 0L, clip.fileSize, clip.fileSize)
                    onSuccess(uri)
                } else {
                    onFailure(uri, it.code, it.message)
                }
            }
        } catch (e: Exception) {
            // A lost connection pauses the clip; it goes on when the network is back.
            if (disconnected) onNetworkLost(uri) else onFailure(uri, -1, e.message ?: "Upload failed")
        } finally {
            running = null
            runningClip = null
        }
    }

    private suspend fun findClip(uri: Uri): UploadClip? =
        cache.getClips().map { it.uploadClip }.firstOrNull { it.fileUri == uri.toString() }

    private suspend fun setClipState(clip: UploadClip, state: ClipUploadState) {
        mutex.withLock {
            jobs.values.forEach { job ->
                if (job.clipStates.containsKey(key(clip.clipId, clip.isProxy))) {
                    job.clipStates[key(clip.clipId, clip.isProxy)] = state
                }
            }
        }
        uploadChanges.tryEmit(Unit)
    }

    /** A clip is stored in the cloud: it leaves the queue and counts as uploaded in its jobs. */
    suspend fun onSuccess(uri: Uri) {
        val clip = findClip(uri) ?: return
        cache.remove(clip.clipId, clip.isProxy)
        mutex.withLock {
            jobs.values.forEach { job ->
                if (job.clipStates.remove(key(clip.clipId, clip.isProxy)) != null) {
                    job.uploadedClipCount++
                    job.updateProgress()
                }
            }
        }
        uploadChanges.tryEmit(Unit)
    }

    /** A clip failed: it stays in the store, paused, and shows as failed. */
    suspend fun onFailure(uri: Uri, errorCode: Int, message: String) {
        val clip = findClip(uri) ?: return
        cache.updateState(clip.clipId, clip.isProxy, true)
        setClipState(clip, ClipUploadState.failed)
    }

    /** The connection went away during the upload: the clip shows as paused and stays queued for the network. */
    suspend fun onNetworkLost(uri: Uri) {
        val clip = findClip(uri) ?: return
        cache.updateState(clip.clipId, clip.isProxy, false)
        setClipState(clip, ClipUploadState.pausedInUploadQueue)
    }

    /** Bytes offset to endOffset of total are stored; lists showing progress are told. */
    fun updateProgress(uri: Uri, offset: Long, endOffset: Long, total: Long) {
        if (runningClip?.fileUri == uri.toString()) {
            val now = System.currentTimeMillis()
            if (now > lastProgressTime) runningProgress.speedMeter.recordSample(endOffset - offset, lastProgressTime, now)
            lastProgressTime = now
            runningProgress.totalBytes = total
            runningProgress.bytesDone = endOffset
        }
        uploadChanges.tryEmit(Unit)
    }

    /** The running upload's bytes sent of its total, and the speed that gives the time left. */
    private var runningProgress = TransferProgress()
    private var lastProgressTime = 0L

    /** An upload in progress: the queued clip, how far it has come, and whether the queue is held. */
    class CurrentUpload(val clip: UploadClip, val progress: TransferProgress, val isPaused: Boolean)

    /** The clip being uploaded now, or null when none is. */
    fun currentUpload(): CurrentUpload? = runningClip?.let {
        CurrentUpload(it, runningProgress, queue.isPaused || isPausedDueToNetwork || suspendedForApp)
    }

    /** The clips uploaded while they are recorded (createUpload), by file uri. */
    private val patchUploads = LinkedHashMap<Uri, PatchUploadClip>()

    /**
     * Starts the upload of a clip that is still being recorded to [project]: the clip is kept as a
     * patch upload (the PatchUploadClip table) that uploadPatch follows as the file grows. A
     * project not in the cloud cache is left out.
     */
    suspend fun createUpload(clipUri: Uri, title: String, isProxy: Boolean, project: ProjectInfo) {
        val target = cache.getProject(notifier.projectLibrary.userEmail, project.id, project.volume) ?: return
        val patchUpload = PatchUploadClip(0L, clipUri.toString(), target.dbId, isProxy, 0L, 0L, 0L, 0L)
        cache.insertOrReplace(patchUpload)
        mutex.withLock { patchUploads[clipUri] = patchUpload }
        uploadChanges.tryEmit(Unit)
    }

    /**
     * The recorded clip at [uri] has grown. Sending the grown part goes through a cloud patch
     * session, which this build does not have (the patch uploader is out of it): the patch upload
     * stays as createUpload stored it, and the lists showing uploads are told.
     */
    suspend fun uploadPatch(uri: Uri) {
        mutex.withLock { patchUploads[uri] } ?: return
        uploadChanges.tryEmit(Unit)
    }

    /** True while the app is in the background: the running upload stops and none starts. */
    private var suspendedForApp = false

    fun pauseForAppSuspension() {
        suspendedForApp = true
        running?.pauseUpload()
    }

    fun resumeFromAppSuspension() {
        suspendedForApp = false
        runQueue()
    }

    /** Loads the stored queue and goes on with it. */
    suspend fun enqueueSavedClips() = startExecuteAllPendingJobs()

    /**
     * Queues the proxy and (when given) the original of a clip for the given projects; projects
     * not in the cloud cache are left out.
     */
    suspend fun addAssets(clipId: String, proxyUri: Uri?, originalUri: Uri?, projects: Set<ProjectInfo>) {
        val userEmail = notifier.projectLibrary.userEmail
        val targets = projects.mapNotNull { cache.getProject(userEmail, it.id, it.volume) }
        if (targets.isEmpty()) return
        proxyUri?.let { queueClip(newClip(clipId, it, true), targets) }
        originalUri?.let { queueClip(newClip(clipId, it, false), targets) }
    }

    /** A queue entry for the file at uri, with its name and size from the content resolver. */
    private fun newClip(clipId: String, uri: Uri, isProxy: Boolean): UploadClip {
        var name = uri.lastPathSegment ?: clipId
        var size = 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                name = it.getString(0) ?: name
                size = it.getLong(1)
            }
        }
        return UploadClip(0L, clipId, name, uri.toString(), size, isProxy, UploadState.QUEUED, 0)
    }

    /** Queues a failed clip (proxy and original) again. */
    suspend fun retryFailedClipUpload(context: Context, clipId: String) = resume(clipId)

    /** Removes the proxy and the original of the clip from the queue. */
    suspend fun cancel(clipId: String) {
        cancelUpload(clipId, true)
        cancelUpload(clipId, false)
    }

    suspend fun cancelOriginal(clipId: String) = cancelUpload(clipId, false)

    suspend fun cancelOriginalUpload(clipId: String) = cancelUpload(clipId, false)
}
