/*
 * Uploads a media file in increments by patching a remote file while the local file may still be
 * growing. patchFile sends the byte range from chunkState.offset up to the end that
 * FileUtils.getMp4BoxOffsets reports. patchFileFinal first waits for any running patchFile, then
 * sends the remaining range along with thumbnail and clip-info attributes. Both go through
 * patchFileAndWaitEvents, which packs byte ranges into batches of at most
 * CloudUploadProtobuf.MAX_CHUNK_SIZE, runs the patch on the uploader's dispatcher and records the
 * returned size and version in chunkState. A "resource_exhausted" error sets rateLimited, and
 * after that both patch methods return false without sending anything.
 */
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
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Canvas2
import unnamed.PatchFailure
import unnamed.PatchFileParams
import unnamed.PatchSuccess
import unnamed.SuspendFunctionAdapter
import unnamed.withContextSuspending

class UploadAndPatchActor(
    private val context: Context,
    private val coroutineScope: CoroutineDispatcher,
    private val apiClient: CloudApi,
    private val networkConfig: NetworkManager,
    val fileUri: Uri,
    val fileName: String,
    private val sessionId: String,
    val resumable: Boolean,
    val progressListener: Canvas2,
) {
    /**
     * Shared by both patch paths: offset is where the next range starts, and version is written
     * back from each successful patch so the next request can send it as the expected version.
     */
    val chunkState: ChunkState = ChunkState()
    /**
     * Set once, from the first positive sent-byte count that getMp4BoxOffsets reports, and passed
     * back to it on each later call.
     */
    var bytesSent: Long = 0L
    var totalBytes: Long = 0L
    /**
     * Makes onUploadStarted fire only on the first call to patchFileAndWaitEvents, whichever patch
     * method makes that call.
     */
    var firstRun: Boolean = true
    /**
     * started and finished each latch once, so only the first positive bytesSent or totalBytes
     * reading gets stored in the fields.
     */
    var started: Boolean = false
    var finished: Boolean = false
    /**
     * Set only on a "resource_exhausted" failure, and nothing here clears it, so every later patch
     * call returns false straight away.
     */
    var rateLimited: Boolean = false
    /**
     * Becomes the totalSize of the last successful patch and is fed back into getMp4BoxOffsets as
     * its starting point.
     */
    var lastOffset: Long = 0L

    class ChunkState {
        var offset: Long = 0
        var index: Int = 0
        var size: Long = 0
        var version: Int = 0
    }

    /**
     * Non-null only while patchFile's async block is running, so a second patchFile call gives up
     * instead of overlapping it, and patchFileFinal can wait for it.
     */
    private var pendingRequest: Deferred<Boolean>? = null

    /**
     * Returns false without sending anything if a patch is already in flight, the actor is rate
     * limited, no offsets could be read, or there is no data past chunkState.offset.
     */
    suspend fun patchFile(): Boolean = coroutineScope {

        if (pendingRequest != null || rateLimited)
            return@coroutineScope false

        val offsetInfo = FileUtils.getMp4BoxOffsets(
            context!!,
            fileUri!!,
            lastOffset,
            totalBytes,
            bytesSent
        ) ?: return@coroutineScope false

        // These locals shadow the bytesSent and totalBytes fields, which is why the async block
        // must qualify the fields with this@UploadAndPatchActor.
        val (eof, bytesSent, totalBytes) = offsetInfo

        // Nothing has been written past the current offset yet, so there is no range to send.
        if (eof <= chunkState.offset)
            return@coroutineScope false

        val cloudUploadProtobuf = ProtobufUploader(
            context!!,
            apiClient,
            fileUri!!,
            fileName,
            networkConfig,
            coroutineScope,
            this@UploadAndPatchActor
        )

        val requestIo = UploadRequestIOVec.newBuilder().apply {
            offset = chunkState.offset
            // The range covers everything from the current offset to eof, for example offset 1000
            // and eof 5000 give size 4000.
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

            // Passing true makes the request carry the current chunkState.version as its expected
            // version.
            val result = patchFileAndWaitEvents(
                cloudUploadProtobuf,
                listOf(requestIo),
                eof,
                file_attributes,
                file_metadata,
                true
            )

            // The local values come from the offsets read before the patch, and they are copied
            // into the fields only once each.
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

        // Clearing pendingRequest in finally means a failed or cancelled patch still lets later
        // patchFile calls run.
        val deferred = try {
            awaitAll(pendingRequest!!)
        } finally {
            pendingRequest = null
        }

        return@coroutineScope deferred[0]
    }

    suspend fun patchFileFinal(): Boolean = coroutineScope {

        // Waits for any in-flight patchFile so the two requests never overlap, and so a rate limit
        // that patch hits is seen on the next line.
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
        // An eof of zero means no writable end was found, so there is nothing to finalise.
        if (eof == 0L)
            return@coroutineScope false

        val boxes = chunkState
        val uri = fileUri!!
        val listener = progressListener

        // With no data past the offset, ioVecs stays empty and the method falls through to return
        // false.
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
                apiClient,
                fileUri!!,
                fileName,
                networkConfig,
                coroutineScope,
                this@UploadAndPatchActor
            )

            // The thumbnail and clip info come from the UploadModel reached through the listener's
            // value, and both use that manager's context.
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

            // For each optional piece, an attribute with an empty string is paired with the raw
            // bytes placed under the same key in file_metadata.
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

            // Passing false makes the final patch send 0 as the expected version rather than the
            // current one.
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

    /**
     * Builds the patch parameters, splits the ranges into batches, performs the patch, and turns
     * the result into true on success or false on anything else.
     */
    suspend fun patchFileAndWaitEvents(
        protobufUploader: CloudUploadProtobuf,
        iovecsList: List<BmdCloudApiFileV1Upload.UploadRequestIOVec>,
        totalSize: Long,
        existingData: Map<String, Any>,
        newData: Map<String, Any>,
        hasVersion: Boolean,
    ): Boolean {
        val currentChunkState = chunkState
        if (firstRun) {
            firstRun = false
            progressListener.onUploadStarted(fileUri, System.currentTimeMillis())
        }

        val sessionId = sessionId
        val currentVersion = currentChunkState.version
        // With hasVersion false the expected version is 0, while currentVersion is still sent as a
        // separate field.
        val expectedVersion = if (hasVersion) currentVersion else 0

        val fileParams = PatchFileParams(sessionId, totalSize, currentVersion, expectedVersion, existingData, newData)

        val iovecsBatches = mutableListOf<List<BmdCloudApiFileV1Upload.UploadRequestIOVec>>()
        var currentBatch = mutableListOf<BmdCloudApiFileV1Upload.UploadRequestIOVec>()
        var currentLength = 0

        // Ranges are packed greedily, and consecutive ranges can share a batch. If MAX_CHUNK_SIZE
        // were 100, ranges of 150 and 30 bytes at offsets 0 and 150 become the batches [0+100],
        // [100+50, 150+30].
        for (iovec in iovecsList) {
            var totalChunkSize = iovec.size
            var offset = iovec.offset

            while (totalChunkSize > 0) {
                val remainingBytes = CloudUploadProtobuf.MAX_CHUNK_SIZE - currentLength
                val chunkSize = totalChunkSize.coerceAtMost(remainingBytes)

                currentLength += chunkSize

                val newIovecRequest = BmdCloudApiFileV1Upload.UploadRequestIOVec.newBuilder()
                newIovecRequest.setSize(chunkSize)
                newIovecRequest.setOffset(offset)

                currentBatch.add(newIovecRequest.build())

                // A batch is closed exactly when it fills, and the leftover part of the current
                // range starts a new batch on the next loop.
                if (currentLength >= CloudUploadProtobuf.MAX_CHUNK_SIZE) {
                    iovecsBatches.add(currentBatch)
                    currentBatch = mutableListOf()
                    currentLength = 0
                }

                totalChunkSize -= chunkSize
                offset += chunkSize
            }
        }

        // Keeps the last, partly filled batch; an empty input gives no batches at all.
        if (currentBatch.isNotEmpty()) {
            iovecsBatches.add(currentBatch)
        }

        // More than one batch goes through the session-based block, while a single batch sends the
        // original iovecsList unchanged.
        val uploadResult = when (iovecsBatches.size > 1) {
            true -> {
                protobufUploader.coroutineScope.withContextSuspending(
                    PatchFileSessionBlock(fileParams, protobufUploader, iovecsBatches),
                )
            }
            else -> {
                protobufUploader.coroutineScope.withContextSuspending(
                    PatchFileSingleBlock(fileParams, iovecsList, protobufUploader),
                )
            }
        }

        when (uploadResult) {
            is PatchSuccess -> {
                val nodeInfo = uploadResult.nodeInfo
                // The server's node size and version become the new chunk state, and lastOffset
                // moves to the size that was just patched.
                currentChunkState.size = nodeInfo.size
                currentChunkState.version = nodeInfo.version
                lastOffset = totalSize
                return true
            }
            is PatchFailure -> {
                // Only this error code sets rateLimited; any other failure returns false, so a
                // later call can still retry.
                if (uploadResult.error.errorCode == "resource_exhausted") {
                    rateLimited = true
                }
            }
            else -> Unit
        }
        // Reached on any failure or any unrecognised result type.
        return false
    }
}
