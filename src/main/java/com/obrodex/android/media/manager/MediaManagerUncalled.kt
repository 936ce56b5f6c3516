// Members of MediaManager that nothing calls, as the earlier rounds wrote them against classes
// that don't exist (Client, MediaStoreUtil, FileResultSuccess/Failure, OperationSuccess/Failure,
// BmdUploadStatus) and repository members that don't exist; kept here as a comment. MediaManager.kt holds
// what its callers use.

package com.obrodex.android.media.manager

/*
    private val clientProxyGenerator by lazy {
        Client(
            context,
            mediaUtils,
            errorHandler
        )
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

    fun mediaDeletedFromSystemPrompt(uri: String) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.deleteMediaByUri(uri)
            updateMedias()
        }
    }

    fun syncMediaProjects(storageProjects: LinkedHashMap<String, List<String>>) {
        applicationScope.launch(ioDispatcher) {
            mediaRepository.syncMediaProjects(storageProjects)
            updateMedias()
            updateLastMedia()
        }
    }

*/
