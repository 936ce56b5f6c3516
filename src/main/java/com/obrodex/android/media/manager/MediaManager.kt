package com.obrodex.android.media.manager

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.util.Size
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.library.repository.SortPreferencesRepository
import com.obrodex.android.library.repository.copy
import com.obrodex.android.library.utils.MediaUtils
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.BmdMediaSorting
import com.obrodex.android.media.model.BmdUploadStatus
import com.obrodex.android.media.model.UploadModel
import java.util.UUID
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppPreferences
import unnamed.ErrorResult
import unnamed.MediaData
import unnamed.PermissionChecker
import unnamed.SortState
import unnamed.StorageVolumeChecker
import unnamed.UnaryFunction
import com.obrodex.android.library.entity.UploadStatus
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
    private val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val storageVolumeChecker: StorageVolumeChecker,
    val mediaUtils: MediaUtils,
    val mediaRepository: MediaRepository,
    val sortPreferencesRepository: SortPreferencesRepository,
    private val appPreferences: AppPreferences,
    private val permissionChecker: PermissionChecker,
) {

    /** Failures of the database checks are swallowed so they don't cancel the application scope. */
    val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    lateinit var pendingJobs : MutableList<MediaData>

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

    val listeners = ArrayList<UploadModel>()
    private var thumbnailUpdateJob: Job? = null

    // Jobs
    private val jobs = ArrayList<Job?>()

    private val proxyGenerationMutex = Semaphore(1)
    private val thumbnailMutex = Semaphore(1)
    private val mediaListLock = Mutex()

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

    suspend fun removeAllPendingMediaReferences() {
        pendingJobs.forEach { media ->
            mediaRepository.deleteMedia(media.mediaId)
        }
        // Cleared only after every delete returns; an exception part way leaves the whole list,
        // including entries already deleted.
        pendingJobs.clear()
        updateMedias()
        updateLastMedia()
    }

    fun removeAllProjectReferences() {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.deleteAllProjectReferences()
            updateMedias()
        }
    }

    fun removeProjectFilter() {
        applicationScope.launch(ioDispatcher) {
            updateMedias()
        }
    }

    fun removeUploadFromProject(
        clipId: String,
        volume: String,
        isProxy: Boolean,
        projectId: String,
    ) {
        applicationScope.launch(ioDispatcher) {
            // The repository hands (mediaId, volume, project, isProxy) on to the project table.
            mediaRepository.removeUploadFromProject(clipId, isProxy, volume, projectId)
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
            // The list is read by the stored preference (initMediaList); its collector re-reads it.
            sortPreferencesRepository.setSortDirection(direction == BmdMediaSorting.Direction.Ascending)
        }
    }

    fun setSortOrder(orderBy: BmdMediaSorting.OrderBy) {
        applicationScope.launch(ioDispatcher) {
            // An unchanged order returns early, so it neither emits nor queries again.
            if (orderBy == _sorting.value.orderBy) return@launch
            _sorting.emit(
                _sorting.value.copy(orderBy = orderBy)
            )
            // The list is read by the stored preference (initMediaList); its collector re-reads it.
            sortPreferencesRepository.setSortOrder(
                when (orderBy) {
                    BmdMediaSorting.OrderBy.DateTime -> SortOrder.BY_DATE_TIME
                    BmdMediaSorting.OrderBy.Location -> SortOrder.BY_LOCATION
                    BmdMediaSorting.OrderBy.ClipName -> SortOrder.BY_CLIP_NAME
                    BmdMediaSorting.OrderBy.Timecode -> SortOrder.BY_TIMECODE
                    BmdMediaSorting.OrderBy.SceneShot -> SortOrder.BY_SCENE_SHOT
                    BmdMediaSorting.OrderBy.UploadStatus -> SortOrder.BY_UPLOAD_STATUS
                }
            )
        }
    }

    suspend fun startListeningNewVideosRecorded(context: Context) {
        withContext(ioDispatcher) {
            // MediaUtils reports each file that lands in the recording folder to the listener this
            // installs; on the default folder the media store's changes reach it through its observer.
            StartListeningVideosRecordedAction(this@MediaManager, context).run()
            _newVideoCount.value = 0
        }
    }

    suspend fun stopListeningVideosRecorded(context: Context) {
        withContext(ioDispatcher) {
            StopListeningVideosRecordedAction(this@MediaManager, context).run()
            mediaUtils.recordedFileListener = null
            _newVideoCount.value = -1
        }
    }

    /**
     * A new recording reported by MediaUtils (through StartListeningAction): its row is read from
     * the document and stored with the proxy path and the reported date (seconds), then the lists
     * are refreshed.
     */
    fun onNewVideoRecorded(context: Context, uri: String, proxyUri: String?, directoryLocation: String, isImported: Boolean, dateAdded: Long) {
        applicationScope.launch(ioDispatcher + errorHandler) {
            val media = mediaUtils.getMediaDataFromDocumentUri(context, Uri.parse(uri), isImported, directoryLocation)
                ?.copy(dateTime = dateAdded) ?: return@launch
            media.proxyUri = proxyUri
            // As the recorded-file handler stores it: a uri already in the folder (the store announces
            // a clip again when a note or a good-take mark clears its pending flag) updates its row.
            mediaRepository.addMediaWithDetails(media.uri, media.proxyUri, media.directoryLocation, media.displayName, media.extension,
                media.durationMillis, media.frameRate, media.width, media.height, media.dateTime, media.latitude, media.longitude, media.scene, media.take)
            if (newVideoCount.value != -1) _newVideoCount.update { it + 1 }
            updateMedias()
        }
    }

    /**
     * A recording was closed at [uri] (MediaFileFinalizer, for every finished clip): it is checked
     * as a new recorded file of the recording folder (checkRecordedFile), which reports it to the
     * listener above. A recorded clip is not imported.
     */
    fun onFileClosed(context: Context, uri: Uri, isLocal: Boolean) {
        applicationScope.launch(ioDispatcher + errorHandler) {
            checkRecordedFile(context, uri, false)
        }
    }

    /** Stores a batch of recordings found by the database check (CheckMediaDatabaseAction). */
    fun addCheckedMedias(medias: List<MediaData>) {
        applicationScope.launch(ioDispatcher + errorHandler) {
            mediaRepository.addMedias(medias)
            updateMedias()
        }
    }

    suspend fun updateLastMedia() {
        // Emits null when the repository has no media for the current project.
        _lastMedia.emit(
            mediaRepository.getLastMedia(getCurrentProject())?.let { media ->
                media.toMediaModel(emptyList<Any>())
            }
        )
    }

    /**
     * The preferences read here only satisfy initMediaList's parameter: its read uses the ones
     * stored when it runs. initMediaList launches its own coroutine, so this returns before the
     * new list is emitted to medias.
     */
    suspend fun updateMedias() {
        initMediaList(sortPreferencesRepository.userPreferencesFlow.first())
        updateLastMedia()
    }

    /** Reads the library of the current save folder again (after the save location changed). */
    fun reload(context: Context) {
        applicationScope.launch(ioDispatcher) {
            updateMedias()
            updateLastMedia()
        }
    }

    suspend fun updateNotes(id: String, hasNotes: Boolean) {
        mediaRepository.updateHasNotes(id, hasNotes)
        updateMedias()
    }

    fun updateThumbnails(
        context: Context,
        media: BmdMediaItem,
        pair: Pair<*, *>?,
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
                val bitmap = loadThumbnail(context, media)
                ensureActive()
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

    /** The system's thumbnail of the clip at thumbnailSize; null when it has none. */
    private fun loadThumbnail(context: Context, media: BmdMediaItem): Bitmap? =
        try {
            context.contentResolver.loadThumbnail(Uri.parse(media.uri), thumbnailSize, null)
        } catch (e: java.io.IOException) {
            null
        }

    fun addClipToProject(
        clipId: String,
        volume: String,
        projectId: String,
    ) {
        applicationScope.launch(ioDispatcher) {
            // The repository hands (mediaId, volume, project) on to the project table.
            mediaRepository.addClipToProject(clipId, volume, projectId)
            updateMedias()
        }
    }

    fun addUploadToProject(
        clipId: String,
        volume: String,
        isProxy: Boolean,
        projectId: String,
    ) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.addUploadToProject(clipId, isProxy, volume, projectId)
            updateMedias()
        }
    }

    fun clearThumbnails() {
        applicationScope.launch(ioDispatcher) {
            lastThumbnailPair = null
            _thumbnailPair.emit(null)
        }
    }

    /**
     * Removes every clip of the current folder from the library and answers them, so the caller
     * can ask the system to delete the files.
     */
    suspend fun deleteAll(context: Context): List<MediaData> =
        withContext(ioDispatcher) {
            val all = mediaRepository.getAllMedias(getCurrentProject())
            // The in-memory list and the database are cleared before the files on disk are
            // deleted.
            mediaList.clear()
            mediaRepository.deleteMedias(all.map { it.mediaId })
            updateMedias()
            updateLastMedia()
            all
        }

    /**
     * Deletes a clip's file (with [device], an imported clip, only its proxy) and its proxy, then
     * its library row. A refused delete keeps the row and reports the failure.
     */
    fun deleteMediaById(context: Context, id: String, mediaUri: String, proxyPath: String?, device: Boolean, onResult: UnaryFunction) {
        val result = mediaUtils.deleteRecording(context, mediaUri, proxyPath, device)
        if (result is ErrorResult) {
            onResult.invoke(Result.failure<Unit>(result.exception))
            return
        }
        applicationScope.launch {
            mediaRepository.deleteMediaById(id)
            updateMedias()
            updateLastMedia()
            onResult.invoke(Result.success(Unit))
        }
    }

    /** Deletes only a clip's proxy file; the clip keeps its row, without the proxy. */
    suspend fun deleteProxyById(context: Context, id: String, proxyPath: String, onResult: UnaryFunction) {
        val result = mediaUtils.deleteFile(context, proxyPath)
        if (result is ErrorResult) {
            onResult.invoke(Result.failure<Unit>(result.exception))
            return
        }
        mediaRepository.getMediaById(id)?.let {
            it.proxyUri = null
            mediaRepository.addMedia(it)
        }
        updateMedias()
        if (_lastMedia.value?.id == id) {
            updateLastMedia()
        }
        onResult.invoke(Result.success(Unit))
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
            it.toMediaModel(emptyList<Any>())
        }
    }

    suspend fun getMedia(mediaId: String): BmdMediaItem? {
        val media = mediaRepository.getMediaById(mediaId) ?: return null
        return media.toMediaModel(mediaRepository.getMediaProjects(media))
    }

    suspend fun getMedia(
        mediaId: String,
        includeNotes: Boolean,
        includeProjects: Boolean,
    ): BmdMediaItem? =
        mediaRepository.getMedia(mediaId, includeNotes)?.let { media ->
            media.toMediaModel(
                if (includeProjects) mediaRepository.getMediaProjects(media) else emptyList<Any>()
            )
        }

    suspend fun getMediaByName(name: String): BmdMediaItem? {
        val media = mediaRepository.getMediaByName(getCurrentProject(), name) ?: return null
        return media.toMediaModel(mediaRepository.getMediaProjects(media))
    }

    /** The clips of the current folder whose upload is running. */
    suspend fun getUploadingMedias(): List<BmdMediaItem> =
        withContext(ioDispatcher) {
            mediaRepository.getAllMedias(getCurrentProject())
                .filter { it.uploadStatus == UploadStatus.UPLOADING }
                .map { it.toMediaModel(emptyList<Any>()) }
        }

    /**
     * This is read at call time, so launched work uses whatever project is current when it runs.
     */
    fun getCurrentProject(): String = storageVolumeChecker.selectedPath.value as String

    suspend fun getMediasFrom(timestamp: Long): List<BmdMediaItem> =
        mediaRepository.getMediasFrom(timestamp).map {
            it.toMediaModel(emptyList<Any>())
        }

    suspend fun importMedia(
        uri: Uri,
        filename: String,
        timestamp: Long,
        uuid: UUID,
    ): Boolean {
        // For "clip.take1.mov" the name is "clip" and the extension is "mov". For "clip", with no
        // dot, both the name and the extension are "clip".
        // The copy into the recording folder reports the new file to the recorded-file listener,
        // which stores its row.
        mediaUtils.moveToRecordedFolder(
            context,
            uri,
            filename.substringBefore("."),
            timestamp,
            filename.substringAfterLast(".", filename)
        )?.let {
            // true is returned as soon as the file import succeeds, before the database update
            // runs.
            applicationScope.launch {
                mediaRepository.updateSubordinateUuid(it, uuid)
                updateMedias()
            }
            return true
        } ?: return false
    }

    fun initMediaList(preferences: SortState) {
        applicationScope.launch(ioDispatcher) { mediaListLock.withLock {
            // The launched reads may take the lock in another order than they were asked for, so
            // each uses the preferences and search query stored when it runs, not the [preferences]
            // it was asked with: the last list emitted is then always read by the newest ones.
            val current = sortPreferencesRepository.userPreferencesFlow.first()
            val directory = getCurrentProject()
            val query = _searchQuery.value
            val ascending = current.ascending
            val range = Pair(0L, Long.MAX_VALUE)
            // Orders without a query of their own (location, timecode) list by date.
            val medias = when (current.order) {
                SortOrder.BY_CLIP_NAME -> mediaRepository.getMediasStreamByDisplayName(directory, query, ascending, range)
                SortOrder.BY_SCENE_SHOT -> mediaRepository.getMediasStreamBySceneTake(directory, query, ascending, range)
                SortOrder.BY_UPLOAD_STATUS -> mediaRepository.getMediasStreamByUploadState(directory, query, ascending, range)
                else -> mediaRepository.getMediasStreamByDateTime(directory, query, ascending, range)
            }
            // Each clip with the cloud projects it was added to (the REST cloud routes read them).
            _medias.emit(medias.map { it.toMediaModel(mediaRepository.getMediaProjects(it)) })
        } }
    }
}
