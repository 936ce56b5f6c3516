package com.obrodex.android.remote

import android.content.Context
import android.net.Uri
import bmd.cam_app_media_sync.v1.MediaSync
import clip.MediaClip
import com.obrodex.android.media.model.RemoteMediaModel
import com.obrodex.android.remote.mediasync.MediaSyncListClipScope
import com.obrodex.android.remote.mediasync.RemoteClip
import com.obrodex.android.remote.mediasync.SubordinateMediaSyncInfo
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Semaphore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.MediaSyncListener

/**
 * Media sync between phones. As controller it lists the subordinates' clips, pulls each clip over
 * in chunks (ClipDataStartRequest, ClipDataResponse) into a temporary file and imports it into the
 * media library; as subordinate it keeps the list of clips the controller may ask for and the
 * tasks that send them. RemoteControlManager routes the media sync messages here.
 */
class RemoteClipSyncManager {
    lateinit var context: Context
    lateinit var scope: CoroutineScope
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var logger: Logger2
    var remoteControlManager: RemoteControlManager? = null

    /** The local media library: answers list requests and imports received clips. */
    var mediaRepository: RemoteMediaModel? = null

    /** Clip transfers to the controller run here. */
    val transferDispatcher: CoroutineDispatcher get() = ioDispatcher

    var listClipScope: MediaSyncListClipScope = MediaSyncListClipScope.CurrentSession
    var hasPendingAutoUpload: Boolean = false
    var isSessionActive: Boolean = false
    var sessionStartTs: Long? = null
    var lastSessionTs: Long? = null

    /** One chunk is checked and written at a time. */
    val clipDataSemaphore = Semaphore(1)

    /** Clips listed by the subordinates, by clip id. */
    val remoteClips = ConcurrentHashMap<String, RemoteClip>()

    /** The last clip list of each subordinate in this session. */
    val sessionClipsResponses = ConcurrentHashMap<UUID, MediaSync.ListClipsResponse>()
    val subordinateSyncInfos = CopyOnWriteArrayList<SubordinateMediaSyncInfo>()
    val listeners = CopyOnWriteArrayList<MediaSyncListener>()

    /** Subordinate side: the send task of each clip, by clip id. */
    val outgoingTasks = ConcurrentHashMap<String, Job>()
    private var uploadList: List<MediaClip> = emptyList()

    /** Subordinate side: the clips the controller may ask for (the last list answered). */
    val clipsToUpload: List<MediaClip> get() = uploadList

    fun setClipsToUpload(clips: List<MediaClip>) {
        uploadList = clips
    }

    fun isSyncInProgress(): Boolean =
        subordinateSyncInfos.any { it.state == SubordinateMediaSyncInfo.State.Syncing }

    fun updateSubordinateState(uuid: UUID, state: SubordinateMediaSyncInfo.State) {
        val info = subordinateSyncInfos.firstOrNull { it.subordinateUuid == uuid }
            ?: SubordinateMediaSyncInfo(uuid).also { subordinateSyncInfos.add(it) }
        info.state = state
        for (listener in listeners) {
            listener.onMediaSyncInfoUpdated(uuid)
            // The subordinates' sync rows (the sync panel) follow the state too.
            listener.onMediaSyncInfoUpdated()
        }
    }

    /** The cutoff time (ms) of a list request for the given scope. */
    private fun cutoffTs(scope: MediaSyncListClipScope): Long {
        val now = System.currentTimeMillis()
        return when (scope) {
            MediaSyncListClipScope.CurrentSession -> sessionStartTs ?: now
            MediaSyncListClipScope.LastSession -> lastSessionTs ?: sessionStartTs ?: 0L
            MediaSyncListClipScope.LastHour -> now - 60 * 60 * 1000L
            MediaSyncListClipScope.LastDay -> now - 24 * 60 * 60 * 1000L
            MediaSyncListClipScope.LastAnyTime -> 0L
        }
    }

    private fun sendToSubordinate(uuid: UUID, message: MediaSync.Message) {
        val root = MediaSync.RootMessage.newBuilder().addMessages(message).build()
        remoteControlManager?.sendRootMessageToSubordinateJob(root, listOf(uuid))
    }

    /** Asks each subordinate for its clips of the given scope, with thumbnails. */
    fun requestClipList(uuids: List<UUID>, scope: MediaSyncListClipScope) {
        listClipScope = scope
        val request = MediaSync.ListClipsRequest.newBuilder()
            .setCutoffTs(cutoffTs(scope))
            .setIncludeThumbnails(true)
            .build()
        for (uuid in uuids) {
            updateSubordinateState(uuid, SubordinateMediaSyncInfo.State.Syncing)
            sendToSubordinate(uuid, MediaSync.Message.newBuilder().setListClipsRequest(request).build())
        }
    }

    suspend fun requestClipList(uuid: UUID) {
        requestClipList(listOf(uuid), listClipScope)
    }

    /** Stores a subordinate's clip list and starts pulling the clips not yet in the library. */
    suspend fun processListClipsResponse(uuid: UUID, response: MediaSync.ListClipsResponse) {
        sessionClipsResponses[uuid] = response
        var totalBytes = 0L
        var count = 0
        for (clip in response.clipsList) {
            val remoteClip = remoteClips.getOrPut(clip.clipId) {
                RemoteClip(
                    clip.clipId, uuid, clip.fileName, clip.runtimeSecs, clip.sizeBytes,
                    if (clip.hasThumbnailJpeg()) clip.thumbnailJpeg.toByteArray() else null,
                    clip.creationTs
                )
            }
            if (mediaRepository?.isExistingMedia(clip.clipId) == true) {
                remoteClip.markImported()
            }
            if (remoteClip.state != RemoteClip.State.Completed) {
                totalBytes += clip.sizeBytes
                count++
            }
        }
        val info = subordinateSyncInfos.firstOrNull { it.subordinateUuid == uuid }
            ?: SubordinateMediaSyncInfo(uuid).also { subordinateSyncInfos.add(it) }
        info.totalBytes = totalBytes
        info.downloadedBytes = 0L
        info.totalNumOfClips = count
        info.numOfCompletedClips = 0
        logger.logInfo("Media sync | $uuid lists ${response.clipsCount} clips, $count to copy")
        requestNextClipData(uuid)
    }

    private fun incomingFile(clipId: String): File = File(context.cacheDir, "mediasync_$clipId")

    /** Asks the subordinate for the rest of the clip, from the clip's current offset. */
    fun requestClipData(uuid: UUID, clipId: String) {
        val clip = remoteClips[clipId] ?: return
        clip.state = RemoteClip.State.InProgress
        val request = MediaSync.ClipDataStartRequest.newBuilder()
            .setClipId(clipId)
            .setOffset(clip.offset)
            .setSize(clip.sizeBytes - clip.offset)
            .build()
        sendToSubordinate(uuid, MediaSync.Message.newBuilder().setClipDataStartRequest(request).build())
    }

    /** Writes a checked chunk at the end of the clip's temporary file. */
    fun appendClipData(uuid: UUID, response: MediaSync.ClipDataResponse) {
        val file = incomingFile(response.clipId)
        FileOutputStream(file, response.offset > 0).use { it.write(response.data.toByteArray()) }
        subordinateSyncInfos.firstOrNull { it.subordinateUuid == uuid }?.let {
            it.downloadedBytes += response.data.size()
        }
    }

    /**
     * Finishes the clip of this subordinate that is fully received (imports it and deletes the
     * temporary file), then starts the next pending clip; the sync of the subordinate is Completed
     * when none is left.
     */
    fun requestNextClipData(uuid: UUID) {
        val clips = remoteClips.values.filter { it.subordinateUuid == uuid }
        val current = clips.firstOrNull { it.state == RemoteClip.State.InProgress }
        if (current != null) {
            if (current.offset < current.sizeBytes) return
            current.state = RemoteClip.State.Completed
            subordinateSyncInfos.firstOrNull { it.subordinateUuid == uuid }?.let { it.numOfCompletedClips++ }
            val file = incomingFile(current.clipId)
            scope.launch(ioDispatcher) {
                mediaRepository?.importMedia(Uri.fromFile(file), current.fileName, current.creationTs, uuid)
                file.delete()
                for (listener in listeners) {
                    listener.onMediaSyncInfoUpdated(uuid)
                }
            }
        }
        val next = clips.firstOrNull { it.state == RemoteClip.State.Pending }
        if (next != null) {
            requestClipData(uuid, next.clipId)
        } else {
            updateSubordinateState(uuid, SubordinateMediaSyncInfo.State.Completed)
        }
    }

    /** Picks up the sync of a subordinate that connected again. */
    suspend fun resumeSync(uuid: UUID) {
        for (clip in remoteClips.values) {
            if (clip.subordinateUuid == uuid && clip.state == RemoteClip.State.Error) {
                clip.state = RemoteClip.State.Pending
            }
        }
        updateSubordinateState(uuid, SubordinateMediaSyncInfo.State.Syncing)
        val current = remoteClips.values.firstOrNull {
            it.subordinateUuid == uuid && it.state == RemoteClip.State.InProgress
        }
        if (current != null) requestClipData(uuid, current.clipId) else requestNextClipData(uuid)
    }

    /** Stops the transfers of a subordinate and marks its sync Cancelled. */
    fun cancelSync(uuid: UUID) {
        for (clip in remoteClips.values) {
            if (clip.subordinateUuid != uuid) continue
            if (clip.state == RemoteClip.State.InProgress) {
                val request = MediaSync.ClipDataStopRequest.newBuilder().setClipId(clip.clipId).build()
                sendToSubordinate(uuid, MediaSync.Message.newBuilder().setClipDataStopRequest(request).build())
                incomingFile(clip.clipId).delete()
            }
            if (clip.state != RemoteClip.State.Completed) {
                clip.cancel()
            }
        }
        updateSubordinateState(uuid, SubordinateMediaSyncInfo.State.Cancelled)
    }

    /** Subordinate side: a start request at the clip's current offset; restarts a stopped send. */
    fun continueClipData(clipId: String, offset: Long) {
        if (outgoingTasks[clipId]?.isActive == true) return
        val clip = clipsToUpload.firstOrNull { it.clipId == clipId } ?: return
        val manager = remoteControlManager ?: return
        outgoingTasks[clipId] = scope.launch(transferDispatcher) {
            sendClipData(clipId, clip.sizeBytes - offset, offset, manager)
        }
    }

    /** Subordinate side: bytes of a clip sent so far in the current task. */
    internal fun updateProgress(clipId: String, sentBytes: Long) {
        logger.logDebug("Media sync | sent $sentBytes bytes of $clipId")
    }
}
