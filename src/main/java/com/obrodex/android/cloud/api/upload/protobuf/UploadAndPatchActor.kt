package com.obrodex.android.cloud.api.upload.protobuf

import android.content.Context
import android.net.Uri
import com.obrodex.android.cloud.api.model.ExtendedAttributes.FileInfo
import com.obrodex.android.cloud.api.model.ExtendedAttributes.Recording
import com.obrodex.android.cloud.api.model.ExtendedAttributes.ThumbNail
import com.obrodex.android.cloud.manager.UploadManager
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types.Attribute
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestIOVec
import com.obrodex.android.media.model.UploadModel
import com.obrodex.android.utils.FileUtils
import com.google.protobuf.ByteString
import com.google.protobuf.Empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.ManagerHolder

/**
 * Sends a recording file in patches as it grows, and a final patch that closes the recording and
 * adds clip info and thumbnail.
 */
class UploadAndPatchActor {

    private var context: Context? = null
    private var coroutineScope: CoroutineScope? = null

    private var protoApiClient: Any? = null

    private var networkConfig: Any? = null
    private var fileUri: Uri? = null

    private var fileName: String? = null

    private var resumable = false

    private var progressListener: ManagerHolder? = null

    /**
     * The offset is where the next patch range starts; index 0 marks the first patch, which
     * carries the recording attribute.
     */
    private var chunkState = ChunkState()

    private var bytesSent: Long = 0
    private var totalBytes: Long = 0

    class ChunkState {
        var offset: Long = 0
        var index: Int = 0
    }

    private var pendingRequest: Deferred<Boolean>? = null

    private var started = false
    private var finished = false

    private var rateLimited = false

    private var lastOffset: Long = 0

    suspend fun patchFile(): Boolean = coroutineScope {

        // Only one patch may be in flight, and none are sent while rate limited.
        if (pendingRequest != null || rateLimited)
            return@coroutineScope false

        val offsetInfo = FileUtils.getMp4BoxOffsets(
            context!!,
            fileUri!!,
            lastOffset,
            totalBytes,
            bytesSent
        ) ?: return@coroutineScope false

        // These locals shadow the fields of the same name, so the fields are set through
        // this@UploadAndPatchActor below.
        val (eof, bytesSent, totalBytes) = offsetInfo

        // No new bytes past the current offset means there is nothing to patch.
        if (eof <= chunkState.offset)
            return@coroutineScope false

        val cloudUploadProtobuf = ProtobufUploader(
            context!!,
            protoApiClient,
            fileUri!!,
            fileName,
            networkConfig,
            coroutineScope,
            this@UploadAndPatchActor
        )

        val requestIo = UploadRequestIOVec.newBuilder().apply {
            offset = chunkState.offset
            // The span from offset to eof must fit in an Int. For example, offset 1,000,000 and
            // eof 1,500,000 give size 500,000.
            size = (eof - chunkState.offset).toInt()
        }.build()

        pendingRequest = async {
            // Only the first patch carries the recording attribute
            val file_attributes = if (chunkState.index == 0)
                mapOf(
                    Recording.key to Attribute.newBuilder().apply {
                        bytes = ByteString.copyFromUtf8("{\"r\":1}")
                    }.build()
                )
            else
                mapOf()

            val file_metadata = mapOf<String, ByteArray>()

            val result = patchFileAndWaitEvents(
                cloudUploadProtobuf,
                listOf(requestIo),
                eof,
                file_attributes,
                file_metadata,
                true
            )

            // The first positive value is latched once, and later patches do not overwrite it.
            if (!started && bytesSent > 0) {
                this@UploadAndPatchActor.bytesSent = bytesSent
                started = true
            }

            if (!finished && totalBytes > 0) {
                this@UploadAndPatchActor.totalBytes = totalBytes
                finished = true
            }

            return@async result
        }

        val deferred = awaitAll(pendingRequest!!)

        // Clearing this lets the next patchFile call go ahead.
        pendingRequest = null

        return@coroutineScope deferred[0]
    }

    suspend fun patchFileFinal(): Boolean = coroutineScope {

        // Waits for any in-flight patch so the final patch is never sent alongside it.
        pendingRequest?.await()

        if (rateLimited)
            return@coroutineScope false

        val ioVecs: MutableList<UploadRequestIOVec> = mutableListOf()

        val offsetInfo = FileUtils.getMp4BoxOffsets(
            context!!,
            fileUri!!,
            lastOffset,
            totalBytes,
            bytesSent
        ) ?: return@coroutineScope false

        val (eof, _, _) = offsetInfo
        // An eof of 0 means there is nothing to send.
        if (eof == 0L)
            return@coroutineScope false

        val boxes = chunkState
        val uri = fileUri!!
        val listener = progressListener

        // With no bytes past the offset, ioVecs stays empty and the call returns false.
        if (eof > boxes.offset) {

            ioVecs.add(
                UploadRequestIOVec.newBuilder().apply {
                    offset = boxes.offset
                    size = (eof - boxes.offset).toInt()
                }.build()
            )

        }

        if (ioVecs.isNotEmpty()) {

            val uploader = ProtobufUploader(
                context!!,
                protoApiClient,
                fileUri!!,
                fileName,
                networkConfig,
                coroutineScope,
                this@UploadAndPatchActor
            )

            // The listener must be set and must hold an UploadManager, or this throws.
            val manager = listener!!.value as UploadManager

            val uploadrequester = manager.requester as UploadModel

            val thumbBytes = uploadrequester.getThumbnailBytes(
                manager.context,
                uri
            )
            val clipInfo = uploadrequester.onClipInfoAsJsonRequested(
                manager.context,
                uri,
                resumable,
                null
            )

            val clipBytes = clipInfo?.toByteArray(Charsets.UTF_8)

            // The final patch sends the recording attribute empty
            val file_attributes = mutableMapOf(
                Recording.key to Attribute.newBuilder().apply {
                    empty = Empty.newBuilder().build()
                }.build()
            )

            val file_metadata = mutableMapOf<String, ByteArray>()

            // The attribute only holds an empty string under this key, and the clip bytes travel
            // in file_metadata.
            if (clipBytes != null) {
                file_attributes[FileInfo.key] =
                    Attribute.newBuilder().apply {
                        string = ""
                    }.build()
                file_metadata[FileInfo.key] = clipBytes
            }

            if (thumbBytes != null) {
                file_attributes[ThumbNail.key] =
                    Attribute.newBuilder().apply {
                        string = ""
                    }.build()
                file_metadata[ThumbNail.key] = thumbBytes
            }

            // Passing false marks this as the final patch, unlike the true passed by patchFile.
            return@coroutineScope patchFileAndWaitEvents(
                uploader,
                ioVecs,
                eof,
                file_attributes,
                file_metadata,
                false
            )
        }

        return@coroutineScope false
    }

    private suspend fun patchFileAndWaitEvents(
        uploader: ProtobufUploader,
        ioVecs: List<UploadRequestIOVec>,
        newOffset: Long,
        file_attributes: Map<String, Attribute>,
        file_metadata: Map<String, ByteArray>,
        expectedChunkEvents: Boolean
    ): Boolean {
        return false
    }
}
