// Earlier members of MediaModel, written against another shape of the media item
// (name, path, clips, status), of CloudProjectsModel (projectSelection, cloudProjectsFlow), of
// UploadManager (getUploadInfo/getUploadState) and of MediaManager (selectionFlow, clipRepository,
// getSelectedSectionId, getCloudProjectItems, deleteProxy); kept here as a comment. MediaModel.kt
// answers the same REST requests from the library items and the cloud projects it has.

package com.obrodex.android.media.model

/*
    val selectionFlow = mediaManager.selectionFlow

    private fun observeProjectSelectionChange(dispatcher: CoroutineDispatcher) {
        scope.launch(dispatcher) {
            cloudModel.projectSelection.currentProjectFlow.collect {
                projectSelectionEvents.emit(getCurrentSelectedSectionTotalClipCount())
            }
        }
    }


    fun onClipsRequested(): RestResponse<Clips> {
        // This blocks the calling thread until the ids are read.
        val clips = runBlocking {
            cachedItems = mediaItemsState.value

            cachedItems.map { it.id }
        }

        return RestResponse(RestResult.OK, Clips(clips))
    }

    /**
     * With no selected project, the body is null but the result is still OK.
     */
    fun onActiveCloudProjectRequested(): RestResponse<CloudProject?> = runBlocking {
        val project = cloudModel.projectSelection.currentProjectFlow.value?.let {
            getCloudProjectInfo(mediaManager.getSelectedSectionId(), it)
        }

        RestResponse(RestResult.OK, project)
    }

    fun onCloudProjectRequested(projectId: String): RestResponse<CloudProject?> = runBlocking {
        // An unknown project id answers OK with a null body.
        val project = cloudModel.cloudProjectsFlow.value.firstOrNull { it.id == projectId }?.let {
            getCloudProjectInfo(mediaManager.getSelectedSectionId(), it)
        }

        RestResponse(RestResult.OK, project)
    }

    fun onCloudProjectsRequested(): RestResponse<List<CloudProject>> {
        val items = ArrayList<CloudProject>()
        runBlocking {
            cloudModel.cloudProjectsFlow.value.forEach {
                // Every project gets the same selected section key.
                items.add(getCloudProjectInfo(mediaManager.getSelectedSectionId(), it))
            }
        }
        return RestResponse(RestResult.OK, items)
    }

    suspend fun getCloudProjectInfo(sectionKey: String, project: CloudProjectEntry): CloudProject {
        val clips = mediaManager.getCloudProjectItems(project.ownerId, project.id)
        val projectPath = project.id

        val uploaded = clips.count {
            it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADED_ORIGINAL ||
                it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADED_PROXY ||
                it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADED_PROXY_ORIGINAL
        }

        val paused = clips.count {
            it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.PAUSED
        }

        val cloudProject = project.uploadInfo ?: ProjectUploadInfo()

        val failed = cloudProject.state == State.Failed
        val totalBytes = cloudProject.totalBytes
        val totalUploadedBytes = cloudProject.uploadedBytes
        // Speed is scaled by one million and truncated, so 2.5 becomes 2_500_000; a NaN becomes 0
        // and values past the Int range clamp to Int.MAX_VALUE.
        val speed = (cloudProject.speed * 1_000_000.0).toInt()

        return CloudProject(
            sectionKey,
            projectPath,
            project.name,
            project.isShared,
            false,
            clips.map { it.name },
            CloudProject.Status(
                clips.size,
                uploaded,
                totalBytes,
                paused,
                failed,
                totalUploadedBytes,
                speed,
            ),
        )
    }

    fun onCloudClipsRequested(): RestResponse<List<CloudUploadClip>> {
        val clips = runBlocking {
            mediaItemsState.value.flatMap { getCloudUploadClips(it) }
        }
        return RestResponse(RestResult.OK, clips)
    }

    fun onCloudClipRequested(sectionKey: String, clipId: String?): RestResponse<List<CloudUploadClip>>? = runBlocking {
        // Matched by item name; with no match, the body is null but the result is still OK.
        val cachedItem = mediaItemsState.value.find { it.name == clipId }

        cachedItem ?: return@runBlocking RestResponse(RestResult.OK, null)

        RestResponse(RestResult.OK, getCloudUploadClips(cachedItem))
    }

    fun onCloudClipsUploadingRequested(): RestResponse<List<CloudUploadClip>> {
        val uploadClips = ArrayList<CloudUploadClip>()
        runBlocking {
            mediaItemsState.value.forEach { item ->
                uploadClips.addAll(getCloudUploadClips(item))
            }
        }
        return RestResponse(RestResult.OK, uploadClips)
    }

    suspend fun getCloudUploadClips(item: MediaItem): List<CloudUploadClip> {
        val uploadClips = ArrayList<CloudUploadClip>()
        val uploadManager = cloudModel.uploadManager
        val sectionId = getClipKey(item)

        val proxyUpload = uploadManager.getUploadInfo(item.id, false)
        val proxyUploadState = if (proxyUpload != null) uploadManager.getUploadState(proxyUpload) else ClipUploadState.none

        val originalUpload = uploadManager.getUploadInfo(item.id, true)
        val originalUploadState = if (originalUpload != null) uploadManager.getUploadState(originalUpload) else ClipUploadState.none

        // byte counts are kept between the clips of the item
        var proxyTotalBytes = 0
        // These are not reset per clip, so once a clip sets a total, later clips of the item reuse
        // it and skip the file info lookup.
        var proxyUploadedBytes = 0
        var originalTotalBytes = 0
        var originalUploadedBytes = 0

        item.clips.map { clip ->
            val proxyState = when {
                clip.isProxyUploaded -> CloudUploadClip.Status.UploadState.UPLOADED
                // A null files list compares unequal to true, so the clip counts as not part of
                // this upload.
                proxyUpload != null && proxyUpload.files?.any { it.id == clip.id } == true -> {
                    // The totals belong to the whole upload, so every clip listed in it gets the
                    // same byte counts.
                    proxyTotalBytes = proxyUpload.totalBytes.toInt()
                    proxyUploadedBytes = proxyUpload.uploadedBytes.toInt()
                    proxyUploadState.toUploadState() ?: CloudUploadClip.Status.UploadState.UNQUEUED
                }

                else -> CloudUploadClip.Status.UploadState.UNQUEUED
            }

            val originalState = when {
                clip.isOriginalUploaded -> CloudUploadClip.Status.UploadState.UPLOADED
                originalUpload != null && originalUpload.files?.any { it.id == clip.id } == true -> {
                    originalTotalBytes = originalUpload.totalBytes.toInt()
                    originalUploadedBytes = originalUpload.uploadedBytes.toInt()
                    originalUploadState.toUploadState() ?: CloudUploadClip.Status.UploadState.UNQUEUED
                }

                else -> CloudUploadClip.Status.UploadState.UNQUEUED
            }

            // sizes not known from an upload are taken from the file info
            if (proxyTotalBytes == 0 || originalTotalBytes == 0) {
                // Looked up only while a total is still 0; if there is no secondary file info, the
                // original total stays 0 and this runs again for the next clip.
                val info = infoManager.getInfoState(context, item, false)

                if (proxyTotalBytes == 0) {
                    proxyTotalBytes = info.fileInfo.size.toInt()
                    if (proxyState == CloudUploadClip.Status.UploadState.UPLOADED) {
                        proxyUploadedBytes = proxyTotalBytes
                    }
                }

                if (originalTotalBytes == 0) {
                    originalTotalBytes = info.secondaryFileInfo?.size?.toInt() ?: 0
                    if (originalState == CloudUploadClip.Status.UploadState.UPLOADED) {
                        originalUploadedBytes = originalTotalBytes
                    }
                }
            }

            // The two upload speeds are summed, and a missing upload counts as 0; a negative sum
            // is sent as 0 in the status.
            val proxyBytes = proxyUpload?.speed ?: 0
            val originalBytes = originalUpload?.speed ?: 0
            val totalBytes = proxyBytes + originalBytes

            val status = CloudUploadClip.Status(
                clip.id,
                proxyUploadState == ClipUploadState.failed,
                proxyUploadState == ClipUploadState.liveSync,
                proxyState,
                originalState,
                proxyTotalBytes,
                originalTotalBytes,
                proxyUploadedBytes,
                originalUploadedBytes,
                if (totalBytes < 0) 0 else totalBytes,
            )

            uploadClips.add(CloudUploadClip(sectionId, clip.id, status))
        }

        return uploadClips
    }

    fun getClipKey(item: MediaItem) = item.path.split("/").last() + "/" + item.uri


    /**
     * Precondition: the item must have a proxy uri, or this throws NullPointerException.
     */
    suspend fun deleteProxyItem(context: Context, item: MediaItem, callback: ResultCallback) {
        mediaManager.deleteProxy(
            context,
            item.id,
            item.proxyUri!!,
            callback,
        )

        // drop the proxy part of the cached info
        val cache = infoManager.cache
        // Only an existing entry is replaced; an absent one stays absent.
        val cached = cache[item.id]
        if (cached != null) {
            cache[item.id] = MediaInfoState.withoutProxy(cached)
        }

        // Listeners are told after the cache is updated.
        listeners.forEach { it.onProxyDeleted(item.id) }
    }

    suspend fun getCurrentSelectedSectionTotalClipCount(): Int {
        // selected project

        val count = cloudModel.projectSelection.currentProjectFlow.value?.let { project ->
            // clips in selected project and selected section

            val key = Pair(project.ownerId, project.id)
            mediaManager.clipRepository.countClips(mediaManager.getSelectedSectionId(), key)
        }

        // Null only when no project is selected, which falls back to the section-wide count.
        if (count != null) {
            return count
        }

        // clips in selected section without a project filter

        return mediaManager.clipRepository.countClips(mediaManager.getSelectedSectionId(), null)
    }


    suspend fun getMediaInfo(context: Context, mediaClipId: String): MediaInfo? {
        // clip item

        val item = mediaManager.getItem(mediaClipId)

        item ?: return null

        // file info from the info manager

        val state = infoManager.getInfoState(context, item, false)

        val info = state.fileInfo
        // Without secondary info, these four fields become empty strings.
        val goodTake = state.secondaryFileInfo
        val favorite = state.recordingInfo
        val note = state.slateInfo

        // mediaInfo

        val result = MediaInfo(
            item.id,
            Uri.parse(item.uri),
            item.name,
            item.path,
            item.clips,
            info.isoSpeed,
            info.shutterSpeed,
            info.width,
            info.height,
            info.videoCodec,
            info.space,
            goodTake?.shutterSpeed ?: "",
            goodTake?.space ?: "",
            goodTake?.width ?: "",
            goodTake?.videoCodec ?: "",
            state.isGoodTake,
            note.scene,
            note.shot,
            note.take,
            note.reel,
            state.note,
            duration = favorite.duration,
            iso = favorite.iso,
            frameRateNominator = favorite.frameRateNominator,
            frameRateDenominator = favorite.frameRateDenominator,
            rating = favorite.rating,
            isLightTheme = info.lens,
            timecode = state.timecode,
        )

        return result
    }

    suspend fun getTempMediaInfo(id: String): MediaInfo? {
        val item = mediaManager.getItem(id)

        item ?: return null

        // Only the id, uri, name and chapter marks are filled; the info manager is not read.
        return MediaInfo(
            item.id,
            Uri.parse(item.uri),
            item.name,
            chapterMarks = item.clips,
        )
    }

*/
