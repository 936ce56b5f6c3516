/*
 * Connects the upload queue, the media store and the cloud project library. The public actions
 * (upload, retry, pause, resume, cancel) launch a coroutine on coroutineScope and hand the work to
 * uploadManager, so they return before that work runs. The upload callbacks update mediaManager's
 * per-project upload records, and onStatsChanged publishes a fresh UploadStatus on stateFlow.
 * Media events are checked against the autoUpload setting and the active flag, then pass through
 * uploadClipIfNeeded into uploadClipsByIds, which applies the uploadClips policy and drops unknown
 * project IDs. Every lateinit dependency must be set before any method runs, and initialize
 * registers the model with mediaManager.
 */
package com.obrodex.android.media.model

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.manager.UploadManager
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.cloud.model.upload.ClipUploadState
import com.obrodex.android.media.manager.InfoManager
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.protobuf.FileInfo
import com.obrodex.android.protobuf.ProtoJson
import com.obrodex.android.utils.FileUtils
import com.obrodex.android.utils.entity.BmdMetadata
import com.obrodex.android.utils.entity.UploadClips
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ClipUploadListener
import unnamed.CommonUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.DeviceSupportChecker
import unnamed.MediaEventListener
import unnamed.MetadataListener
import unnamed.ProjectInfo
import unnamed.UploadProgressListener
import unnamed.UploadStatus
import unnamed.VideoFileInfoMapper

class UploadModel : ClipUploadListener, UploadProgressListener, MediaEventListener, MetadataListener {

    lateinit var coroutineScope: CoroutineScope

    lateinit var context: Context
    lateinit var cloudManager: CloudManager
    lateinit var mediaManager: MediaManager
    lateinit var infoManager: InfoManager
    lateinit var cloudProjectsModel: CloudProjectsModel
    lateinit var uploadManager: UploadManager

    lateinit var settings: SettingsModel
    lateinit var authenticationModel: AuthenticationModel

    lateinit var uploadClips: UploadClips

    lateinit var mutex: kotlinx.coroutines.sync.Mutex
    lateinit var appState: DeviceSupportChecker

    lateinit var pendingClipIds: LinkedHashSet<String>
    lateinit var cancelledClipIds: LinkedHashSet<String>

    /**
     * Becomes true on the first initialize call, so later calls do not register the listener with
     * mediaManager a second time.
     */
    var initialized = false
    /**
     * The clip-generated events need this to be true as well as autoUpload; the metadata-created
     * event also accepts isSaveClipsAllowed in its place.
     */
    var active = false

    /**
     * A default MutableSharedFlow has no replay and no buffer, so a status emitted while nothing
     * is collecting is dropped, and emit suspends until each collector has it.
     */
    lateinit var stateFlow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    lateinit var progressFlow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>

    /** Used by the app graph, which sets the dependency fields afterwards. */
    constructor()

    /**
     * The graph's constructor: the queue state starts empty; context, cloudManager, mediaManager,
     * infoManager, cloudProjectsModel, settings, authenticationModel, uploadClips and appState are set by
     * the graph afterwards.
     */
    constructor(uploadManager: UploadManager, coroutineScope: CoroutineScope) : this() {
        this.uploadManager = uploadManager
        this.coroutineScope = coroutineScope
        mutex = kotlinx.coroutines.sync.Mutex()
        pendingClipIds = LinkedHashSet()
        cancelledClipIds = LinkedHashSet()
        stateFlow = kotlinx.coroutines.flow.MutableSharedFlow()
        progressFlow = kotlinx.coroutines.flow.MutableSharedFlow()
    }

    fun uploadClipsByIds(proxyId: String, proxyUri: Uri?, originalUri: Uri?, projectIds: Set<String>) : Boolean {
        // Rejects the request when the policy needs a URI the caller did not give: for example,
        // PROXIES_ONLY with a null proxyUri returns false and queues nothing.
        if ((proxyUri == null && uploadClips == UploadClips.PROXIES_ONLY) ||
            (originalUri == null && uploadClips == UploadClips.ORIGINALS_ONLY)) {
            return false
        }
        // Flattens the library's groups into a single list, keeping only the ProjectInfo entries.
        val projectList = cloudManager.projectLibrary.projects.flatMap { it.projects.filterIsInstance<ProjectInfo>() }

        val projects = projectList.filter { it.id in projectIds }

        // The proxy URI is passed through as given, but the original URI is kept only when the
        // policy includes originals, so PROXIES_ONLY always sends null here.
        val filteredOriginalUri = if (uploadClips == UploadClips.ORIGINALS_AND_PROXIES || uploadClips == UploadClips.ORIGINALS_ONLY) originalUri else null
        // IDs with no matching project are dropped; if none match, nothing is queued, yet the
        // method still returns true.
        if(projects.isNotEmpty()) uploadClip(proxyId, proxyUri, filteredOriginalUri, projects.toSet())
        return true
    }

    fun uploadClip(proxyId: String, proxyUri: Uri?, originalUri: Uri?, projects: Set<ProjectInfo>) {
        coroutineScope.launch {
            uploadManager.addAssets(proxyId, proxyUri, originalUri, projects)
        }
    }

    fun retryFailedClipUpload(proxyId: String) {
        coroutineScope.launch {
            uploadManager.retryFailedClipUpload(context, proxyId)
        }
    }

    suspend fun getUploadingState(clipId: String, isProxy: Boolean): UploadStatus? {
        // Returns null when the queue holds no record for this clip and kind.
        val record = uploadManager.getUploadInfo(clipId, isProxy) ?: return null
        val state: ClipUploadState = uploadManager.getUploadState(record)
        val hasOriginal = record.isProxy()
        // The queue keeps no byte progress per clip, so a queued clip reads 0.
        val progress = 0
        // The status text is empty while the manager is disconnected; otherwise it is the name of
        // the record's state.
        val status = if(uploadManager.disconnected) "" else record.getState().name
        // True for an original record, or for a proxy record whose clip also has an original
        // upload.
        val showOriginal = !record.isProxy() || uploadManager.hasOriginalUpload(record.getClipId())
        return UploadStatus(clipId, hasOriginal, state, progress, status, showOriginal)
    }

    fun cancelClipUpload(clipId: String) {
        coroutineScope.launch {
            uploadManager.cancel(clipId)
        }
    }

    fun pauseClipUpload(clipId: String) {
        coroutineScope.launch {
            uploadManager.pause(clipId, UploadManager.PauseReason.User)
        }
    }

    fun resumeClipUpload(clipId: String) {
        coroutineScope.launch {
            uploadManager.resume(clipId)
        }
    }

    fun cancelClipOriginalUpload(clipId: String) {
        coroutineScope.launch {
            uploadManager.cancelOriginalUpload(clipId)
        }
    }

    override fun onClipError(proxyId: String?, originalId: String) {
    }

    fun pauseAllClips() {
        coroutineScope.launch {
            uploadManager.pauseAll()
        }
    }

    fun resumeAll() {
        coroutineScope.launch {
            uploadManager.resumeAll()
        }
    }

    fun cancelAll() {
        coroutineScope.launch {
            uploadManager.cancelAll()
        }
    }

    override fun onStatsChanged(proxyId: String?, isProxy: Boolean) {
        coroutineScope.launch {
            // A null proxyId or a missing record means nothing is emitted.
            proxyId?.let { getUploadingState(it, isProxy) }?.let { stateFlow.emit(it) }
        }
    }

    override fun onClipUploadPaused(clipId: String, isProxy: Boolean, projectInfo: ProjectInfo) {
        // A paused upload puts the clip back on the project's list in the media store.
        mediaManager.addClipToProject(clipId, projectInfo.getVolume(), projectInfo.id)
    }

    override fun onUploadListChanged(proxyId: String, isProxy: Boolean, projectIds: List<String>) {
    }

    // Blocks the caller until the media lookup has finished
    fun onClipIdRequested(clipId: String?, isProxy: Boolean) : String? {
        return runBlocking {
            clipId?.let { id ->
                val item = mediaManager.getMedia(id)
                if(isProxy)
                    // Picks the proxy URI or the main URI by kind; a null id or unknown media
                    // gives null.
                    item?.proxyUri
                else
                    item?.uri
            }
        }
    }

    fun onClipInfoAsJsonRequested(context: Context?, uri: Uri, isProxy: Boolean, clipId: String?): String? {
        return runBlocking {
            // Builds the JSON from clipId alone through getFileInfoJson, blocking the caller until
            // it finishes; a null clipId gives null.
            clipId?.let { getFileInfoJson(it, isProxy) }
        }
    }

    override fun onClipUploadStarted(clipId: String, isProxy: Boolean, projectInfo: ProjectInfo) {
        // When an upload starts, the clip's upload entry for this project and kind is removed from
        // the media store.
        mediaManager.removeUploadFromProject(clipId = clipId, volume = projectInfo.getVolume(), isProxy = isProxy, projectId = projectInfo.id)
    }

    override fun onClipUploadProgress(proxyId: String, progress: Int, projectId: String, isProxy: Boolean) {
    }

    override fun onClipUploadedToProject(clipId: String, isProxy: Boolean, projectInfo: ProjectInfo) {
        // When an upload finishes, the clip's upload entry for this project and kind is recorded
        // in the media store.
        mediaManager.addUploadToProject(
            clipId = clipId,
            volume = projectInfo.getVolume(),
            isProxy = isProxy,
            projectId = projectInfo.id
        )
        coroutineScope.launch {
            getUploadingState(clipId, isProxy)
        }
    }

    fun getThumbnailBytes(context: Context, uri: Uri): ByteArray? {
        // The name carries the current time in milliseconds, so calls made in different
        // milliseconds write to different files in filesDir.
        val tempFile = File(context.filesDir, CommonUtils.concatLong("tempFile_", System.currentTimeMillis(), ".jpg"))
        val thumbnail: Bitmap? = FileUtils.createVideoThumbnail(context, uri, FileOutputStream(tempFile))

        // Copies the raw pixels in the bitmap's own format, not a JPEG: a 100×100 ARGB_8888 bitmap
        // gives byteCount 40000 bytes.
        val byteArray = thumbnail?.let {
            val size = it.byteCount
            val byteBuffer = ByteBuffer.allocate(size)
            val bytes = ByteArray(size)
            it.copyPixelsToBuffer(byteBuffer)
            // copyPixelsToBuffer leaves the position at the end of the buffer; without rewinding,
            // get would throw BufferUnderflowException.
            byteBuffer.rewind()
            byteBuffer.get(bytes)
            bytes
        }
        // The temporary JPEG is deleted whether or not a thumbnail came back.
        tempFile.delete()
        return byteArray
    }

    internal suspend fun getFileInfoJson(clipId: String, isProxy: Boolean): String? {
        // Each lookup returns null at once if the media item or its metadata is missing.
        val item = mediaManager.getMedia(clipId) ?: return null
        val clipMetadata = infoManager.getFileMetadataFromMedia(context, item) ?: return null
        val state = infoManager.getInfoState(context, item, true)
        val fileInfo: FileInfo.VideoFileInfo = VideoFileInfoMapper.toVideoFileInfo(clipMetadata, item, state, isProxy)
        return ProtoJson().provideJson(fileInfo)
    }

    internal fun uploadClipIfNeeded(item: BmdMediaItem, isProxy: Boolean) {
        val fileHash = item.id
        val originalUri = item.uri
        val proxyUri = item.proxyUri
        // Nothing is uploaded unless a current cloud project is set.
        val project = cloudProjectsModel.currentProject.value ?: return
        val projectId = project.id
        // Uses the URI for the requested kind and stops when that URI is missing.
        val uri = (if(isProxy) proxyUri else originalUri) ?: return

        // The branches are tried in order: a proxy with saving allowed is queued from a new
        // coroutine, an original is queued when the policy includes originals, and any other proxy
        // is queued directly. An original under PROXIES_ONLY queues nothing.
        if(isProxy && settings.isSaveClipsAllowed()) {
            coroutineScope.launch {
                uploadClipsByIds(fileHash, Uri.parse(uri), null, setOf(projectId))
            }
        }
        else if(!isProxy && (uploadClips == UploadClips.ORIGINALS_AND_PROXIES || uploadClips == UploadClips.ORIGINALS_ONLY)) {
            // originalUri is known to be non-null here because the check on uri above returned
            // otherwise.
            uploadClipsByIds(fileHash, null, Uri.parse(originalUri), setOf(projectId))
        }
        else if(isProxy) {
            uploadClipsByIds(fileHash, Uri.parse(proxyUri), null, setOf(projectId))
        }
    }

    override fun onUploadFlagsChanged(isProxy: Boolean, isOriginal: Boolean) {

    }

    // ********
    // Events
    // ********

    override fun onMetadataCreated(clipId: String?, isProxy: Boolean) {
        // autoUpload must be on, plus either active or saving allowed: autoUpload on, active false
        // and saving allowed true still proceeds.
        val settingsEnabled = settings.settings.autoUpload.value && (active || settings.isSaveClipsAllowed())
        if(!settingsEnabled) return

        coroutineScope.launch {
            val item = clipId?.let { mediaManager.getMedia(it) } ?: return@launch
            uploadClipIfNeeded(item, isProxy)
        }
    }

    fun onOriginalClipGenerated(item: BmdMediaItem?) {
        // Stricter than the metadata-created gate: the model must also be active.
        if(!settings.settings.autoUpload.value || !active) return
        coroutineScope.launch {
            item?.let { uploadClipIfNeeded(it, false) }
        }
    }

    fun onProxyClipGenerated(item: BmdMediaItem?) {
        if(!settings.settings.autoUpload.value || !active) return
        coroutineScope.launch {
            item?.let { uploadClipIfNeeded(it, true) }
        }
    }

    override fun onMetadataUpdated(item: BmdMediaItem?, metadata: BmdMetadata) {
        // Metadata changes only read the item's original (non-proxy) upload state and never queue
        // an upload.
        if(!settings.settings.autoUpload.value) return
        coroutineScope.launch {
            item?.let { getUploadingState(it.id, false) }
        }
    }

    // ********
    // Initialise
    // ********

    fun initialize() {
        if(!initialized) {
            coroutineScope.launch {
                // Registration runs in a launched coroutine, so it happens after initialize
                // returns.
                mediaManager.addListener(this@UploadModel)
            }
            // The upload settings reach the model and its upload manager as they change.
            coroutineScope.launch { observeUploadClips() }
            coroutineScope.launch { observeWifiOnlySetting() }
        }
        // Set right away, so a second call is skipped even before the launched coroutines have
        // run.
        initialized = true
    }
}
