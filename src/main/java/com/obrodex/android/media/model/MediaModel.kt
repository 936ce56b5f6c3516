package com.obrodex.android.media.model

import com.obrodex.android.rest.models.TimelineClip
import android.content.Context
import android.net.Uri
import com.obrodex.android.cloud.entity.CloudProject.UploadInfo.State
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.cloud.model.upload.ClipUploadState
import com.obrodex.android.media.manager.InfoManager
import com.obrodex.android.media.manager.MediaManager
import com.obrodex.android.media.ui.player.components.info.ClipInfoListener
import com.obrodex.android.metadataeditor.MetadataEditor
import org.jcodec.containers.mp4.boxes.MetaValue
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.Clips
import com.obrodex.android.rest.models.CloudProject
import com.obrodex.android.rest.models.CloudUploadClip
import com.obrodex.android.utils.entity.BmdMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.obrodex.android.cloud.entity.CloudProject as CloudProjectEntry
import unnamed.MediaListener
import com.obrodex.android.media.ui.player.entity.MediaInfo
import unnamed.RestResponse
import unnamed.UnaryFunction
import com.obrodex.android.rest.models.Clip
import com.obrodex.android.rest.models.CodecFormat
import com.obrodex.android.rest.models.VideoFormat
import java.io.IOException
import java.util.ArrayList

class MediaModel(
    val context: Context,
    val scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    val mediaManager: MediaManager,
    val infoManager: InfoManager,
    val cloudModel: CloudProjectsModel,
) : MediaListener {

    /**
     * Set only by onClipsRequested; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cachedItems: List<MediaItem>

    /**
     * Starts as an empty list, so the REST handlers see no items until mediaItemsFlow emits.
     */
    val mediaItemsState = mediaManager.mediaItemsFlow.stateIn(scope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    val thumbnailSize = mediaManager.thumbnailSize

    /**
     * With no replay or buffer, emissions made while nothing collects are lost.
     */
    val cloudUploadEvents = MutableSharedFlow<Int>()
    val cloudUploadFlow = cloudUploadEvents.asSharedFlow()

    val projectSelectionEvents = MutableSharedFlow<Int>()
    val projectSelectionFlow = projectSelectionEvents.asSharedFlow()

    val listeners = ArrayList<ClipInfoListener>()

    /**
     * This model is registered with the info manager before either collector is launched.
     */
    init {
        infoManager.addListener(this)
        observeCloudUploads(dispatcher)
    }

    private fun observeCloudUploads(dispatcher: CoroutineDispatcher) {
        scope.launch(dispatcher) {
            mediaItemsState.collect { items ->
                cloudUploadEvents.emit(items.size)
            }
        }
    }

    fun onClipsRequested(): RestResponse<Clips> {
        // This blocks the calling thread until the items are read.
        val clips = runBlocking {
            cachedItems = mediaItemsState.value

            cachedItems.mapIndexed { index, item -> toRestClip(index, item) }
        }

        return RestResponse(RestResult.OK, Clips(clips))
    }

    /**
     * A library item as the REST clip list shows it. The library keeps no timecode, codec or file
     * size, so the start timecode is zero, the codec empty and the size 0; the duration timecode
     * and the frame count come from the duration and the frame rate.
     */
    private fun toRestClip(index: Int, item: MediaItem): Clip {
        val fps = item.frameRate
        val frames = (item.durationMillis * fps / 1000f).toInt()
        val rate = if (fps > 0f) fps.toInt().coerceAtLeast(1) else 1
        val seconds = frames / rate
        val duration = "%02d:%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60, frames % rate)
        return Clip(
            index + 1,
            item.fileName,
            0,
            CodecFormat("", item.fileName.substringAfterLast('.', "")),
            VideoFormat("", fps.toString(), item.resolution.width, item.resolution.height, false),
            "00:00:00:00",
            duration,
            frames,
        )
    }

    /**
     * With no selected project, the body is null but the result is still OK.
     */
    fun onActiveCloudProjectRequested(): RestResponse<CloudProject?> = runBlocking {
        val project = cloudModel.currentProjectFlow.value?.let { getCloudProjectInfo(it) }

        RestResponse(RestResult.OK, project)
    }

    fun onCloudProjectRequested(projectId: String): RestResponse<CloudProject?> = runBlocking {
        // An unknown project id answers OK with a null body.
        val project = cloudModel.projects.value.firstOrNull { it.id == projectId }?.let { getCloudProjectInfo(it) }

        RestResponse(RestResult.OK, project)
    }

    fun onCloudProjectsRequested(): RestResponse<List<CloudProject>> =
        RestResponse(RestResult.OK, cloudModel.projects.value.map { getCloudProjectInfo(it) })

    /**
     * A cloud project as the REST API shows it: its clips in the library, how many are uploaded
     * or paused, and the upload state the project reports.
     */
    fun getCloudProjectInfo(project: CloudProjectEntry): CloudProject {
        val clips = mediaItemsState.value.filter { item -> item.projects.any { it.id == project.id } }

        val uploaded = clips.count {
            it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADED_ORIGINAL ||
                it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADED_PROXY ||
                it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADED_PROXY_ORIGINAL
        }

        val paused = clips.count {
            it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.PAUSED
        }

        val upload = project.uploadInfo ?: CloudProjectEntry.UploadInfo()
        val failed = upload.state == State.Failed
        // Speed is scaled by one million and truncated, so 2.5 becomes 2_500_000.
        val speed = (upload.averageSpeedInMBps * 1_000_000.0).toInt()

        return CloudProject(
            project.libraryId,
            project.id,
            project.name,
            false,
            project.isTeamProject,
            clips.map { it.fileName },
            CloudProject.Status(
                clips.size,
                uploaded,
                upload.progressPercentage,
                paused,
                failed,
                upload.remainingTimeInSec,
                speed,
            ),
        )
    }

    fun onCloudClipsRequested(): RestResponse<List<CloudUploadClip>> =
        RestResponse(RestResult.OK, mediaItemsState.value.flatMap { getCloudUploadClips(it) })

    /** The REST cloud clip list (GET /cloud/clips): the key of every clip in the library. */
    fun getCloudClipIds(): RestResponse<List<String>> =
        RestResponse(RestResult.OK, mediaItemsState.value.map { getClipKey(it) })

    fun onCloudClipRequested(sectionKey: String, clipId: String?): RestResponse<List<CloudUploadClip>>? {
        // Matched by uri, the path part of the clip's key as GET /cloud/clips lists it; with no
        // match, the body is null but the result is still OK.
        val cachedItem = mediaItemsState.value.find { it.uri == clipId }
            ?: return RestResponse(RestResult.OK, null)

        return RestResponse(RestResult.OK, getCloudUploadClips(cachedItem))
    }

    fun onCloudClipsUploadingRequested(): RestResponse<List<CloudUploadClip>> {
        val uploading = mediaItemsState.value.filter {
            it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.UPLOADING ||
                it.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.PROCESSING
        }
        return RestResponse(RestResult.OK, uploading.flatMap { getCloudUploadClips(it) })
    }

    /**
     * One entry per cloud project the clip was added to, with the state of its proxy and of its
     * original. The library keeps no byte counts, so the sizes read 0.
     */
    fun getCloudUploadClips(item: MediaItem): List<CloudUploadClip> {
        val path = getClipKey(item)
        val running = when (item.cloudUploadStatus) {
            BmdMediaItem.CloudUploadStatus.UPLOADING -> CloudUploadClip.Status.UploadState.UPLOADING
            BmdMediaItem.CloudUploadStatus.PROCESSING -> CloudUploadClip.Status.UploadState.QUEUED
            BmdMediaItem.CloudUploadStatus.PAUSED -> CloudUploadClip.Status.UploadState.PAUSED
            BmdMediaItem.CloudUploadStatus.FAILED -> CloudUploadClip.Status.UploadState.FAILED
            else -> CloudUploadClip.Status.UploadState.UNQUEUED
        }
        return item.uploads.map { upload ->
            val proxyState = if (upload.proxyUploaded) CloudUploadClip.Status.UploadState.UPLOADED else running
            val originalState = if (upload.originalUploaded) CloudUploadClip.Status.UploadState.UPLOADED else running
            val status = CloudUploadClip.Status(
                upload.projectId,
                item.cloudUploadStatus == BmdMediaItem.CloudUploadStatus.FAILED,
                false,
                originalState,
                proxyState,
                0,
                0,
                0,
                0,
                0,
            )
            CloudUploadClip(path, upload.projectId, status)
        }
    }

    fun getClipKey(item: MediaItem) = item.directoryLocation.split("/").last() + "/" + item.uri

    // The phone keeps no edit timeline: every timeline request is answered as not implemented.
    fun getTimeline(): RestResult = RestResult.NOT_IMPLEMENTED

    fun appendToTimeline(clip: TimelineClip): RestResult = RestResult.NOT_IMPLEMENTED

    fun insertInTimeline(clip: TimelineClip): RestResult = RestResult.NOT_IMPLEMENTED

    fun deleteTimelineClips(): RestResult = RestResult.NOT_IMPLEMENTED

    fun deleteTimelineClip(index: Int): RestResult = RestResult.NOT_IMPLEMENTED

    fun onCloudProjectChanged(name: String, isSelected: Boolean) = Unit

    fun startListeningVideosRecorded(context: Context) {
        // Stop runs before start (startListeningVideosRecorded.kt), so an earlier observer ends first.
        scope.launch { mediaManager.stopListeningVideosRecorded(context); mediaManager.startListeningNewVideosRecorded(context) }
    }

    fun stop(context: Context) {
        scope.launch { mediaManager.stopListeningVideosRecorded(context) }
    }

    fun successfulNavigateToMedia() {
        // Collectors of projectSelectionFlow react to the event; it carries the item count.
        scope.launch(ioDispatcher) { projectSelectionEvents.emit(mediaItemsState.value.size) }
    }

    fun successfulSharedVideo() {
        // Collectors of cloudUploadFlow react to the event; it carries the item count.
        scope.launch(ioDispatcher) { cloudUploadEvents.emit(mediaItemsState.value.size) }
    }

    /**
     * Forwards metadata changes reported to this model to every clip info listener.
     */
    override fun onMetadataUpdated(item: MediaItem?, metadata: BmdMetadata) {
        listeners.forEach { it.onMetadataUpdated(item?.id ?: return, metadata) }
    }

    /**
     * The info panel's data of a clip: its file and its proxy as the info manager reads them, the
     * slate, the camera settings, the good-take flag and the notes. Null for an unknown clip.
     */
    suspend fun getInfo(context: Context, clipId: String): MediaInfo? {
        val item = mediaManager.getItem(clipId) ?: return null
        val state = infoManager.getInfoState(context, item, false)
        val file = state.fileInfo
        val proxy = state.secondaryFileInfo
        val slate = state.slateInfo
        val camera = state.recordingInfo
        return MediaInfo(
            clipId = item.id,
            uri = Uri.parse(item.uri),
            name = item.fileName,
            directoryLocation = item.directoryLocation,
            projects = item.uploads,
            dateTime = file.dateTime,
            videoCodec = file.codec,
            resolution = file.resolution,
            duration = file.duration,
            videoFileSize = file.fileSizeBytes.toString(),
            frameRate = file.frameRate,
            proxyVideoCodec = proxy?.codec ?: "",
            proxyFrameRate = proxy?.frameRate ?: "",
            proxyResolution = proxy?.resolution ?: "",
            proxyFileSize = proxy?.fileSizeBytes?.toString() ?: "",
            isGoodTake = state.isGoodTake,
            reel = slate.reel,
            scene = slate.scene,
            shot = slate.take,
            lensData = slate.lensData,
            notes = state.logNote,
            shutter = camera.shutterSpeed,
            iris = camera.aperture,
            iso = camera.iso,
            whiteBalance = camera.wbKelvin,
            tint = camera.wbTint,
            colorSpace = file.colorSpace,
            lut = state.lutName,
        )
    }

    suspend fun updateGoodTake(
        context: Context,
        itemId: String,
        save: Boolean,
        callback: UnaryFunction,
    ) {
        // current mediaItem

        val item = mediaManager.getItem(itemId)
        item ?: return

        // A processing item is skipped and the callback is never invoked.
        if (item.transcoding.isActive.value) {
            return
        } else {
            infoManager.setGoodTake(context, item, save, callback)
        }
    }

    suspend fun updateNotes(
        context: Context,
        itemId: String,
        note: String,
        callback: UnaryFunction,
    ) {
        // current mediaItem

        val item = mediaManager.getItem(itemId)
        item ?: return

        // A processing item is skipped and the callback is never invoked.
        if (item.transcoding.isActive.value) {
            return
        }

        val clipUri = item.uri

        // update clip file

        if (!item.isImported) {
            try {
                val uri = Uri.parse(clipUri)

                // open metadata and check

                val editor = MetadataEditor.createFrom(context, uri)

                // A file not recognised here gets a failure and returns early, so the proxy, the
                // cache and the listeners are left untouched.
                if (InfoManager.isBlackmagicFile(editor)) {
                    // file was written by Blackmagic Camera app

                    val metadata = editor.getKeyedMeta()

                    // write note

                    metadata[BmdMetadata.APPLE_LOG_NOTE.key] = MetaValue.createString(note)

                    // save changes to file

                    editor.save()
                } else {
                    callback.invoke(Result.failure<Unit>(Exception("BLACKMAGIC_CAMERA")))
                    return
                }
            } catch (e: IOException) {
                // IO and argument errors on the clip file stop the update with a failure before
                // the proxy is touched.
                e.printStackTrace()
                callback.invoke(Result.failure<Unit>(e))
                return
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                callback.invoke(Result.failure<Unit>(e))
                return
            } catch (e: SecurityException) {
                // A security error stops the update with a failure before the proxy is touched.
                e.printStackTrace()
                callback.invoke(Result.failure<Unit>(Exception("SECURITY_EXCEPTION")))
                return
            }
        }

        // update proxy file

        try {
            // The proxy is written without the Blackmagic check; a SecurityException here is not
            // caught and propagates to the caller.
            val proxyUri = item.proxyUri

            if (proxyUri != null) {
                val uri = Uri.parse(proxyUri)

                // open metadata

                val editor = MetadataEditor.createFrom(context, uri)

                // write note

                val metadata = editor.getKeyedMeta()

                metadata[BmdMetadata.APPLE_LOG_NOTE.key] = MetaValue.createString(note)

                // save changes to file

                editor.save()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            infoManager.infoCache.remove(item.id)
            callback.invoke(Result.failure<Unit>(e))
            return
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // remove item from cache

        infoManager.infoCache.remove(item.id)

        callback.invoke(Result.success(Unit))

        infoManager.listeners.forEach { it.onMetadataUpdated(item, BmdMetadata.APPLE_LOG_NOTE) }

        // The media refresh uses the clip uri, not the proxy uri.
        infoManager.clearPendingFlag(context, Uri.parse(clipUri))
    }

    /**
     * Deletes only the clip's proxy (the clip must have one); its cached info is dropped and the
     * listeners are told after the delete.
     */
    suspend fun deleteProxyItem(context: Context, item: BmdMediaItem, callback: UnaryFunction) {
        mediaManager.deleteProxyById(context, item.id, item.proxyUri!!, callback)
        infoManager.infoCache.remove(item.id)
        listeners.forEach { it.onProxyDeleted(item.id) }
    }
}
