package com.obrodex.android.cloud.api.upload.protobuf

import android.content.Context
import android.net.Uri
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload
import unnamed.AudioDecoder
import unnamed.Canvas2
import unnamed.ChunkState
import unnamed.PatchFailure
import unnamed.PatchFileParams
import unnamed.PatchSuccess
import unnamed.SuspendFunctionAdapter
import unnamed.withContextSuspending

/**
 * Keeps one file's chunk version, size and flags across calls; patchFileAndWaitEvents is the only
 * place that writes them.
 */
class UploadAndPatchActor(
    private val context: Context,
    private val coroutineScope: AudioDecoder,
    private val apiClient: CloudApi,
    private val networkConfig: NetworkManager,
    val fileUri: Uri,
    val fileName: String,
    private val sessionId: String,
    val resumable: Boolean,
    val progressListener: Canvas2,
) {
    val chunkState: ChunkState = ChunkState()
    var bytesSent: Long = 0L
    var totalBytes: Long = 0L
    var firstRun: Boolean = true
    var started: Boolean = false
    var finished: Boolean = false
    var rateLimited: Boolean = false
    var lastOffset: Long = 0L
    var pendingRequest: SuspendFunctionAdapter? = null

    suspend fun patchFileAndWaitEvents(
        protobufUploader: CloudUploadProtobuf,
        iovecsList: List<BmdCloudApiFileV1Upload.UploadRequestIOVec>,
        totalSize: Long,
        existingData: Map<String, Any>,
        newData: Map<String, Any>,
        hasVersion: Boolean,
    ): Boolean {
        val currentChunkState = chunkState
        // onUploadStarted fires only on the first call for this actor.
        if (firstRun) {
            firstRun = false
            progressListener.onUploadStarted(fileUri, System.currentTimeMillis())
        }

        val sessionId = sessionId
        val currentVersion = currentChunkState.version
        // Without a version, 0 is sent as the expected version.
        val expectedVersion = if (hasVersion) currentVersion else 0

        val fileParams = PatchFileParams(sessionId, totalSize, currentVersion, expectedVersion, existingData, newData)

        val iovecsBatches = mutableListOf<List<BmdCloudApiFileV1Upload.UploadRequestIOVec>>()
        var currentBatch = mutableListOf<BmdCloudApiFileV1Upload.UploadRequestIOVec>()
        var currentLength = 0

        // Splits the iovecs into batches of at most MAX_CHUNK_SIZE bytes. The running length
        // carries across iovecs, so one batch can hold pieces of several. For example, a 200 MiB
        // iovec at offset 0 becomes a full 170 MiB batch and then a 30 MiB piece starting at
        // offset 178257920.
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

                if (currentLength >= CloudUploadProtobuf.MAX_CHUNK_SIZE) {
                    iovecsBatches.add(currentBatch)
                    currentBatch = mutableListOf()
                    currentLength = 0
                }

                totalChunkSize -= chunkSize
                offset += chunkSize
            }
        }

        if (currentBatch.isNotEmpty()) {
            iovecsBatches.add(currentBatch)
        }

        // The batches are only used when there are two or more. Otherwise the original iovecs are
        // sent unsplit, which includes the empty list.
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
                currentChunkState.size = nodeInfo.size
                currentChunkState.version = nodeInfo.version
                // After a successful patch, the whole totalSize counts as sent.
                lastOffset = totalSize
                return true
            }
            is PatchFailure -> {
                // rateLimited is only ever set here, never cleared, so it stays true for the rest
                // of this actor's life.
                if (uploadResult.error.errorCode == "resource_exhausted") {
                    rateLimited = true
                }
            }
            else -> Unit
        }
        return false
    }

    suspend fun patchFile(): Any? {
        val block = PatchFileBlock(this)
        return coroutineScope.withContextSuspending(block)
    }

    suspend fun patchFileFinal(): Any? {
        val block = PatchFileFinalBlock(this)
        return coroutineScope.withContextSuspending(block)
    }
}
