package com.obrodex.android.media.manager

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.util.Size
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.library.repository.SortPreferencesRepository
import com.obrodex.android.library.utils.MediaUtils
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.BmdMediaSorting
import com.obrodex.android.media.model.BmdUploadStatus
import com.obrodex.android.media.model.UploadModel
import com.obrodex.android.media.ui.media.MediaUploadResultHandler
import java.util.UUID
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorHandler
import unnamed.FileResultFailure
import unnamed.FileResultSuccess
import unnamed.MediaData
import unnamed.MediaStorageManager
import unnamed.OperationFailure
import unnamed.OperationSuccess
import unnamed.SortState
import unnamed.UpgradeManager
import com.obrodex.android.media.model.toMediaModel
import com.obrodex.android.library.entity.SortOrder
import kotlinx.coroutines.delay

/**
 * Holds the media list, latest media, thumbnail and sort state as flows. Most changes launch on
 * applicationScope and then refresh those flows.
 */
class MediaManager(
    val context: Context,
    val applicationScope: CoroutineScope,
    private val mainDispatcher: MainCoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val mediaStorageManager: MediaStorageManager,
    val mediaUtils: MediaUtils,
    val mediaRepository: MediaRepository,
    val sortPreferencesRepository: SortPreferencesRepository,
    private val upgradeManager: UpgradeManager,
    val errorHandler: ErrorHandler,
) {

    lateinit var pendingJobs : MutableList<MediaData>
    val uploadStatusRepository : SortPreferencesRepository get() = sortPreferencesRepository

    private val _searchQuery = MutableStateFlow("")

    var currentFilter = ""

    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    internal val _lastMedia = MutableStateFlow<BmdMediaItem?>(null)
    val lastMedia: StateFlow<BmdMediaItem?> = _lastMedia.asStateFlow()

    private val _medias = MutableStateFlow<List<BmdMediaItem>>(emptyList())
    val medias: StateFlow<List<BmdMediaItem>> = _medias.asStateFlow()

    /**
     * -1 means the recording observer is not registered. The start and stop methods switch it
     * between 0 and -1, and only a value other than -1 gets incremented.
     */
    private val _newVideoCount = MutableStateFlow(-1)
    val newVideoCount: StateFlow<Int> = _newVideoCount.asStateFlow()

    private val _sorting = MutableStateFlow(
        BmdMediaSorting(BmdMediaSorting.OrderBy.DateTime, BmdMediaSorting.Direction.Descending)
    )
    val sorting: StateFlow<BmdMediaSorting> = _sorting.asStateFlow()

    var deletedMediaUris: ArrayList<String>? = null
    var lastThumbnailPair: Pair<*, *>? = null
    var lastLocation: Location? = null
    val thumbnailSize = Size(71, 40)
    val mediaList = ArrayList<BmdMediaItem>()

    private val _thumbnailPair = MutableStateFlow<Pair<BmdMediaItem, Bitmap?>?>(null)
    val thumbnailPair: StateFlow<Pair<BmdMediaItem, Bitmap?>?> =
        _thumbnailPair.asStateFlow()

    private val clientProxyGenerator by lazy {
        Client(
            context,
            mediaUtils,
            errorHandler
        )
    }

    val listeners = ArrayList<UploadModel>()
    private var thumbnailUpdateJob: Job? = null

    // Jobs
    private val jobs = ArrayList<Job?>()

    private val proxyGenerationMutex = Semaphore(1)
    private val thumbnailMutex = Semaphore(1)

    // The names under which the helper steps and actions of this class reach its state.
    val scope: CoroutineScope get() = applicationScope
    val mediaDispatcher: CoroutineDispatcher get() = ioDispatcher
    val mediaImporter: MediaUtils get() = mediaUtils
    val thumbnailLock: Semaphore get() = thumbnailMutex
    val proxyLock: Semaphore get() = proxyGenerationMutex
    val mediasState: MutableStateFlow<List<BmdMediaItem>> get() = _medias
    val mediaItemsFlow: StateFlow<List<BmdMediaItem>> get() = medias
    val newVideoCountState: MutableStateFlow<Int> get() = _newVideoCount
    val sortingState: MutableStateFlow<BmdMediaSorting> get() = _sorting

    fun addListener(listener: UploadModel) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    suspend fun getItem(mediaId: String): BmdMediaItem? = getMedia(mediaId)

    suspend fun getMediaItem(mediaId: String): BmdMediaItem? = getMedia(mediaId)

    suspend fun getMediaSince(timestamp: Long): List<BmdMediaItem> = getMediasFrom(timestamp)

    suspend fun emitMediaList(medias: List<MediaData>) = emitMediaListStep(medias)

    suspend fun deleteDuplicateMedias(medias: List<MediaData>) = DuplicateMediaCleaner(this, medias).run()

    // Failures of the database checks are swallowed so they don't cancel the application scope.
    private val databaseCheckExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    init {
        applicationScope.launch(ioDispatcher) {
            updateLastMedia()
        }
        applicationScope.launch(ioDispatcher) {
            // This collect runs for the life of applicationScope and reloads the list on every new
            // SortPreferences value.
            sortPreferencesRepository.userPreferencesFlow.collect { initMediaList(it) }
        }
    }

    /**
     * Generates a proxy for one entity. On success it notifies the listeners and reports
     * OperationSuccess, and on an exception it reports OperationFailure.
     */
    internal suspend fun generateProxyFile(
        context: Context,
        media: MediaData,
        onResult: (Any) -> Unit,
    ) {
        var error: Exception? = null
        val progress = MutableStateFlow(0)
        var isGenerated = false
        withContext(backgroundDispatcher) {
            // This is a blocking java.util.concurrent.Semaphore, so it is acquired on
            // backgroundDispatcher. It lets only one proxy generate at a time, even when several
            // database-check jobs call in at once.
            proxyGenerationMutex.acquire()
            try {
                isGenerated = clientProxyGenerator.generateProxy(context, media, progress)
            } catch (e: Exception) {
                error = e
            } finally {
                // The permit is released in finally so that a throwing generateProxy does not
                // leave every later generation waiting forever.
                proxyGenerationMutex.release()
            }
            // The var is copied into a val so it can be smart-cast to non-null in the when below.
            val failure = error
            // If nothing was generated and nothing failed, onResult is never called.
            when {
                failure != null -> onResult(OperationFailure(failure))
                isGenerated -> {
                    triggerClipGenerationEvents(media, false, true)
                    onResult(OperationSuccess())
                }
            }
        }
    }

    internal suspend fun triggerClipGenerationEvents(
        model: MediaData,
        triggerEventForOriginalClipGenerated: Boolean,
        triggerEventForProxyClipGenerated: Boolean,
    ) {
        val projects = mediaRepository.getMediaProjects(model)
        val media = model.toMediaModel(projects)
        // For each listener the proxy event comes before the original event when both flags are
        // set.
        listeners.forEach { listener ->
            if (triggerEventForProxyClipGenerated) {
                listener.onProxyClipGenerated(media)
            }
            if (triggerEventForOriginalClipGenerated) {
                listener.onOriginalClipGenerated(media)
            }
        }
    }

    // ------------------------------------------------------------------------------------------------
    // Public
    // ------------------------------------------------------------------------------------------------

    fun mediasDeletedFromSystemPrompt(ids: ArrayList<String>) {
        applicationScope.launch(ioDispatcher) {
            // Kept for later getMediasInDisk calls, which receive these ids.
            deletedMediaUris = ids
            updateMedias()
        }
    }

    fun removeAllPendingMediaReferences() {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.removeAllPendingMediaReferences(
                upgradeManager.isPaidAccount(),
                upgradeManager.isActivated()
            )
        }
    }

    fun removeAllProjectReferences() {
        applicationScope.launch(ioDispatcher) {
            updateMedias()
        }
    }

    fun removeProjectFilter() {
        applicationScope.launch(ioDispatcher) {
            updateMedias()
        }
    }

    fun removeUploadFromProject(
        projectId: String,
        mediaId: String,
        shouldRemove: Boolean,
        mediaName: String,
    ) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.removeUploadFromProject(projectId, mediaId, shouldRemove, mediaName)
            updateMedias()
        }
    }

    fun setSortDirection(direction: BmdMediaSorting.Direction) {
        applicationScope.launch(ioDispatcher) {
            // An unchanged direction returns early, so it neither emits nor queries again.
            if (_sorting.value.direction == direction) return@launch
            _sorting.emit(
                _sorting.value.copy(direction = direction)
            )
            updateMedias()
        }
    }

    fun setSortOrder(orderBy: BmdMediaSorting.OrderBy) {
        applicationScope.launch(ioDispatcher) {
            // An unchanged order returns early, so it neither emits nor queries again.
            if (orderBy == _sorting.value.orderBy) return@launch
            _sorting.emit(
                _sorting.value.copy(orderBy = orderBy)
            )
            updateMedias()
        }
    }

    suspend fun startListeningNewVideosRecorded(context: Context) {
        withContext(ioDispatcher) {
            mediaUtils.registerRecordingObserver(context)
            _newVideoCount.value = 0
        }
    }

    suspend fun stopListeningVideosRecorded(context: Context) {
        withContext(ioDispatcher) {
            mediaUtils.unregisterRecordingObserver(context)
            _newVideoCount.value = -1
        }
    }

    fun syncMediaProjects(storageProjects: LinkedHashMap<String, List<String>>) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.syncMediaProjects(storageProjects)
            updateMedias()
            updateLastMedia()
        }
    }

    suspend fun updateLastMedia() {
        // Emits null when the repository has no media for the current project.
        _lastMedia.emit(
            mediaRepository.getMedia(getCurrentProject())?.let { media ->
                media.toMediaModel(emptyList())
            }
        )
    }

    /**
     * Update the media's uploadStatus
     */
    fun updateMediaUploadStatus(id: String, uploadStatus: BmdUploadStatus) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.updateMediaUploadStatus(id, uploadStatus)
            updateMedias()
        }
    }

    /**
     * The sort preferences are read once through first(). initMediaList launches its own
     * coroutine, so this returns before the new list is emitted to medias.
     */
    suspend fun updateMedias() {
        initMediaList(sortPreferencesRepository.userPreferencesFlow.first())
        updateLastMedia()
    }

    suspend fun updateNotes(id: String, hasNotes: Boolean) {
        mediaRepository.updateHasNotes(id, hasNotes)
        updateMedias()
    }

    fun updateThumbnails(
        context: Context,
        media: BmdMediaItem,
        pair: Pair<*, *>,
        forceReset: Boolean,
    ) {
        // Only the latest request should emit. thumbnailMutex still keeps to one getThumbnail call
        // at a time.
        thumbnailUpdateJob?.cancel()
        // The reset happens on the caller's thread, so observers see null before any new bitmap
        // arrives.
        if (forceReset) _thumbnailPair.value = null
        thumbnailUpdateJob = applicationScope.launch(ioDispatcher) {
            thumbnailMutex.acquire()
            try {
                lastThumbnailPair = pair
                val bitmap = mediaUtils.getThumbnail(context, media, thumbnailSize)
                _thumbnailPair.emit(
                    Pair(
                        media,
                        bitmap
                    )
                )
            } finally {
                thumbnailMutex.release()
            }
        }
    }

    fun addClipToProject(
        projectId: String,
        mediaId: String,
        name: String,
    ) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.addClipToProject(projectId, mediaId, name)
            updateMedias()
        }
    }

    /**
     * resultHandler is told the outcome either way. A uri that resolves to no media adds nothing
     * and returns false.
     */
    suspend fun addMedia(context: Context, uri: Uri, resultHandler: MediaUploadResultHandler) =
        withContext(ioDispatcher) {
            val media = mediaUtils.getMediaFromUri(context, uri, getCurrentProject())
            if (media != null) {
                mediaRepository.addMedia(media)
                updateMedias()
            }
            resultHandler.onMediaAdded(media != null)
            media != null
        }

    fun addUploadToProject(
        id: String,
        mediaId: String,
        toBeRemoved: Boolean,
        uploadId: String,
    ) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.addUploadToProject(id, mediaId, toBeRemoved, uploadId)
            updateMedias()
        }
    }

    fun checkForNewRecordedFile(context: Context?, uri: Uri, shouldSort: Boolean) {
        applicationScope.launch(ioDispatcher) {
            // A null context counts as no new file.
            val isNewFile = context != null &&
                mediaUtils.addRecordedMedia(context, uri, getCurrentProject())
            if (isNewFile && shouldSort) {
                updateMedias()
            }
        }
        if (!shouldSort && newVideoCount.value != -1) {
            // This runs right away, not inside the launched check, so every call without sorting
            // counts while the observer is registered, whether or not the file turns out to be
            // new.
            _newVideoCount.update { newVideoCount.value + 1 }
        }
    }

    fun checkMediaDatabase(context: Context) {
        // Earlier check jobs are cancelled so repeated calls don't overlap. The four jobs below
        // then run at the same time.
        jobs.forEach { it?.cancel() }
        jobs.clear()
        jobs.apply {
            add(
                applicationScope.launch(ioDispatcher + databaseCheckExceptionHandler) {
                    // The uploaded medias are copied into an ArrayList before the existence check.
                    val media = ArrayList(mediaRepository.getUploadedMedias())
                    val idList = MediaStoreUtil.checkMediaExistence(context, media)
                    // A null id list skips the delete and the refresh.
                    idList?.let { ids ->
                        mediaRepository.deleteMediaByIds(ids)
                        updateMedias()
                        updateLastMedia()
                    }
                }
            )
            add(
                applicationScope.launch(ioDispatcher + databaseCheckExceptionHandler) {
                    mediaRepository.getMediasWithoutProxy().forEach {
                        // Results are ignored. Each generation still waits its turn on
                        // proxyGenerationMutex.
                        generateProxyFile(context, it) {}
                    }
                }
            )
            add(
                applicationScope.launch(ioDispatcher + databaseCheckExceptionHandler) {
                    mediaRepository.getMediasWithProxyOnlyUpload(getCurrentProject()).forEach {
                        generateProxyFile(context, it) {}
                    }
                }
            )
            add(
                applicationScope.launch(ioDispatcher + databaseCheckExceptionHandler) {
                    updateMedias()
                }
            )
        }
    }

    fun clearThumbnails() {
        applicationScope.launch(ioDispatcher) {
            lastThumbnailPair = null
            _thumbnailPair.emit(null)
        }
    }

    suspend fun deleteAll(context: Context) =
        withContext(ioDispatcher) {
            // The in-memory list and the database are cleared before the files on disk are
            // deleted.
            mediaList.clear()
            mediaRepository.deleteAll()
            updateMedias()
            updateLastMedia()
            mediaUtils.deleteAllMedias(context)
        }

    fun deleteMediaById(
        context: Context,
        id: String,
        mediaUri: String,
        proxyPath: String?,
        shouldNotifyItemChanged: Boolean,
        onResult: (Any) -> Unit,
    ) {
        val result = mediaUtils.deleteRecording(
            context,
            mediaUri,
            proxyPath,
            shouldNotifyItemChanged
        )
        when (result) {
            is FileResultSuccess -> {
                // This launch uses the scope's own dispatcher, and onResult fires before the
                // database delete finishes.
                applicationScope.launch {
                    mediaRepository.deleteMediaById(id)
                    updateMedias()
                }
                onResult(OperationSuccess())
            }

            is FileResultFailure -> {
                // Failures other than permission problems still drop the database entry
                if (result.exception !is SecurityException && result.code != 0) {
                    // On this path the entry is removed but onResult is not called.
                    applicationScope.launch(ioDispatcher) {
                        mediaRepository.deleteMediaById(id)
                        updateMedias()
                    }
                    return
                }
                onResult(OperationFailure(result.exception))
            }
        }
    }

    suspend fun deleteProxyById(
        context: Context,
        id: String,
        proxyPath: String,
        onResult: (Any) -> Unit,
    ) {
        val result = mediaUtils.deleteFile(context, proxyPath)
        when (result) {
            is FileResultSuccess -> {
                // The entity is stored again as a copy with proxyPath set to null. An unknown id
                // skips the store, but the refresh still runs.
                mediaRepository.getMediaById(id)?.copy(proxyPath = null)?.let {
                    mediaRepository.addMedia(it)
                }
                updateMedias()
                // lastMedia is refreshed only when the removed proxy belonged to it.
                if (_lastMedia.value?.id == id) {
                    updateLastMedia()
                }
                onResult(OperationSuccess())
            }

            is FileResultFailure -> Unit
        }
    }

    fun filterByProject(projectId: String, projectName: String) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.filterByProject(projectId, projectName)
            updateMedias()
        }
    }

    fun filterClips(query: String) {
        applicationScope.launch(ioDispatcher) {
            _searchQuery.emit(query)
            updateMedias()
        }
    }

    suspend fun getMatchingMedias(mediaName: String, durationCode: Long): List<BmdMediaItem> {
        return mediaRepository.getMatchingMedias(
            mediaName,
            durationCode,
            getCurrentProject()
        ).map {
            it.toMediaModel(emptyList())
        }
    }

    suspend fun getMedia(mediaId: String): BmdMediaItem? {
        val media = mediaRepository.getMediaById(mediaId) ?: return null
        val model = media.toMediaModel(mediaRepository.getMediaProjects(media))
        // isSelected is carried over from the listed copy, since a model rebuilt from the
        // repository does not hold the list's selection.
        val listed = medias.value.firstOrNull { it.id == media.id }
        return if (listed != null) model.copy(isSelected = listed.isSelected) else model
    }

    suspend fun getMedia(
        mediaId: String,
        includeNotes: Boolean,
        includeProjects: Boolean,
    ): BmdMediaItem? =
        mediaRepository.getMedia(mediaId, includeNotes)?.let { media ->
            media.toMediaModel(
                if (includeProjects) mediaRepository.getMediaProjects(media) else emptyList()
            )
        }

    suspend fun getMediaByName(name: String): BmdMediaItem? {
        val media = mediaRepository.getMediaByName(getCurrentProject(), name) ?: return null
        val model = media.toMediaModel(mediaRepository.getMediaProjects(media))
        val listed = medias.value.firstOrNull { it.id == media.id }
        return if (listed != null) model.copy(isSelected = listed.isSelected) else model
    }

    /**
     * This is read at call time, so launched work uses whatever project is current when it runs.
     */
    fun getCurrentProject(): String = mediaStorageManager.currentProjectId.value

    suspend fun getMediasFrom(timestamp: Long): List<BmdMediaItem> =
        mediaRepository.getMediasFrom(timestamp).map {
            it.toMediaModel(emptyList())
        }

    suspend fun getMediasInDisk() =
        withContext(ioDispatcher) {
            mediaUtils.getMediasInDisk(context, deletedMediaUris)
        }

    suspend fun getMediasWithProxyOnlyUpload(): List<BmdMediaItem> {
        val items = mutableListOf<BmdMediaItem>()
        mediaRepository.getMediasWithProxyOnlyUpload(getCurrentProject()).forEach {
            items += it.toMediaModel(mediaRepository.getMediaProjects(it))
        }
        return items
    }

    suspend fun getProjectMedias(
        projectId: String,
        filter: String,
    ) =
        withContext(ioDispatcher) {
            mediaRepository.getProjectMedias(projectId, filter).map {
                it.toMediaModel(emptyList())
            }
        }

    suspend fun getUploadingMedias(): List<BmdMediaItem> {
        return withContext(ioDispatcher) {
            mediaRepository.getUploadingMedias(getCurrentProject()).map {
                it.toMediaModel(emptyList())
            }
        }
    }

    suspend fun importMedia(
        uri: Uri,
        filename: String,
        timestamp: Long,
        uuid: UUID,
    ): Boolean {
        // For "clip.take1.mov" the name is "clip" and the extension is "mov". For "clip", with no
        // dot, both the name and the extension are "clip".
        mediaUtils.importMedia(
            context,
            uri,
            filename.substringBefore("."),
            timestamp,
            filename.substringAfterLast(".", filename)
        )?.let {
            // true is returned as soon as the file import succeeds, before the database insert
            // runs.
            applicationScope.launch {
                mediaRepository.addImportedMedia(it, uuid)
                updateMedias()
            }
            return true
        } ?: return false
    }

    fun initMediaList(preferences: SortState) {
        applicationScope.launch(ioDispatcher) {
            // The list uses the given preferences together with the sorting and search query
            // current when this coroutine runs.
            _medias.emit(
                mediaRepository.getMedias(
                    getCurrentProject(),
                    preferences,
                    _sorting.value,
                    _searchQuery.value
                ).map {
                    it.toMediaModel(emptyList())
                }
            )
        }
    }

    fun mediaDeletedFromSystemPrompt(uri: String) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.deleteMediaByUri(uri)
            updateMedias()
        }
    }
}
