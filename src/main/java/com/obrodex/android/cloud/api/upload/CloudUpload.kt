/*
 * Sends a file to a cloud file service over HTTP and keeps per-chunk bookkeeping for it. upload
 * records the volume and path, clears earlier state and sends the bytes in one PUT. finishUpload
 * posts a hash-of-hashes checksum and cancelUpload sends a DELETE, each with a bearer token and
 * session and volume headers. Chunk outcomes arrive through the ChunkUploadListener callbacks,
 * which move chunk numbers between pendingChunks, chunkErrors and uploadedChunks. pauseUpload and
 * cancelUpload set stopping and cancel in-flight calls, which ends continueUpload's retry loop,
 * while resumeUpload clears the flags and errors and restarts that loop.
 */
package com.obrodex.android.cloud.api.upload

import android.content.Context
import android.net.Uri
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.model.FinishUploadData
import com.obrodex.android.cloud.api.model.ServerError
import com.obrodex.android.cloud.api.model.SingleUploadData
import com.obrodex.android.cloud.api.model.UploadResult
import com.obrodex.android.cloud.manager.UploadCallbacks
import com.obrodex.android.cloud.network.NetworkManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64
import kotlin.math.pow
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CloudUtils
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType

/**
 * Uploads a file to the cloud file service and tracks the state of its chunks.
 */

class CloudUpload(
    private val appContext: Context,
    private val apiService: CloudApi,
    private val fileUri: Uri,
    private val fileSize: Long,
    private val networkClient: NetworkManager,
    private val dispatcher: CoroutineDispatcher,
    private val listener: UploadCallbacks?
) : ChunkUploadListener {
    /**
     * Set once finishUpload passes its stopping check; from then on finishUpload runs even while
     * stopping is set.
     */
    private var finishStarted = false
    /**
     * Sum of the sizes of pending chunks confirmed through onChunkUploaded; only upload resets it.
     */
    private var uploadedBytes: Long = 0
    /**
     * Set by pauseUpload and cancelUpload and cleared by resumeUpload; it ends continueUpload's
     * loop and makes finishUpload refuse to start.
     */
    private var stopping = false
    private var paused = false
    private var volumeId = ""
    private var uploadSessionId = ""
    private var remotePath = ""
    /**
     * 5 × 1,048,576 = 5,242,880 bytes.
     */
    private val chunkSize: Long = 5 * 1_048_576L
    //chunk number to chunk state and chunk size
    private val pendingChunks =
        mutableMapOf<Int, Pair<ChunkTaskState?, Long>>()
    //chunk number to pair of error code and error message
    private val chunkErrors = mutableMapOf<Int, Pair<Int, String>>()
    /**
     * An ArrayList, so a chunk confirmed twice appears twice.
     */
    private val uploadedChunks = arrayListOf<Int>()
    private val chunkIds = arrayListOf<Int>()
    /**
     * Built on first use and shared by every request; connect, read, write and whole-call limits
     * are each 180 seconds.
     */
    private val client by lazy { OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).writeTimeout(180, TimeUnit.SECONDS).callTimeout(180, TimeUnit.SECONDS).build() }
    /**
     * Reported to the listener when a failure has no HTTP status.
     */
    private val failureCode: Int = -1

    private val semaphore = Semaphore(1)

    /**
     * used to continue the upload once user resume after interruption
     */
    suspend fun continueUpload(missingBlobIds: List<Int>): UploadResult {
        // Set difference also drops duplicates: missing [1, 2, 3, 3] with uploaded [2] leaves [1,
        // 3].
        var remaining = (missingBlobIds.toSet() - uploadedChunks.toSet()).toList()
        if (remaining.isEmpty()) UploadResult(false)
        val retryDelay = 100
        var attempts = 0
        var shouldNotify = true
        // One round: schedule the remaining chunks, then recompute what is still missing against
        // uploadedChunks.
        suspend fun retry() {
            val tasks = remaining.toMutableList()
            createUploadChunkTasks(tasks)
            val retried = (missingBlobIds.toSet() - uploadedChunks.toSet()).toList()
            // attempts counts consecutive rounds in which nothing finished and resets to 0 on any
            // progress, so the wait is 100 × 2^attempts ms: 800 ms after three stalled rounds, 100
            // ms after a round with progress.
            attempts = if (retried.size == remaining.size) attempts + 1 else 0
            // back off exponentially while no chunk makes progress
            delay(retryDelay.toLong() * 2.0.pow(attempts).toLong())
            remaining = retried
        }
        // Stops when nothing remains or after eight stalled rounds in a row; since progress resets
        // the count, the total number of rounds has no fixed bound.
        while (remaining.isNotEmpty() && attempts < 8) {
            // A pause or cancel exits without any failure callback and returns false.
            if (stopping || paused) {
                shouldNotify = false
                break
            }
            retry()
        }
        if (!shouldNotify) return UploadResult(false)
        if (remaining.isNotEmpty())
            // With no recorded chunk error the -1 code is reported; otherwise the last entry of
            // chunkErrors, which in mutableMapOf's insertion order is the chunk whose error was
            // first recorded most recently.
            if (chunkErrors.isEmpty()) listener?.onUploadFailed(fileUri, failureCode, "Auto retry failed")
            else chunkErrors.values.last().let { listener?.onUploadFailed(fileUri, it.first, it.second) }

        return UploadResult(remaining.isEmpty())
    }

    private suspend fun createUploadChunkTasks(tasks: MutableList<Int>) {
        withContext(dispatcher) {
        }
    }

    suspend fun finishUpload(): UploadResult {
        // A call made after cancelling is refused unless an earlier finish had already begun.
        if (stopping && !finishStarted) return UploadResult(false)
        finishStarted = true
        var controlRequest =
            CloudUtils.createRequestBuilder(appContext, "https://files." + getCloudHost() + "/upload/finish")
        controlRequest.header("Authorization", "Bearer " + apiService.getAccessToken())
        controlRequest.header("BMD-Upload-Session", uploadSessionId)
        controlRequest.header("BMD-Volume-ID", volumeId)
        var result = UploadResult(true)
        var response: Response? = null
        try {
            val checksum = FinishUploadData(
                hashOfHashes = computeChecksum(fileUri)
            )
            val finish = Gson().toJson(checksum)
            controlRequest.method(
                "POST",
                finish.toByteArray().toRequestBody()
            )
            val finishResponse = getClient().newCall(controlRequest.build()).execute()
            response = finishResponse
            // For a 4xx or 5xx status the failure is reported and false returned only when
            // resetUploadedChunks returns 0; for any other return value the result stays true.
            if (finishResponse.code in 400..<600) {
                if (apiService.resetUploadedChunks("$volumeId/$remotePath") == 0L) {
                    val errorMessage = ServerError.getErrorMessageFromResponseBody(finishResponse.body)
                    listener?.onUploadFailed(fileUri, finishResponse.code, errorMessage)
                    result = UploadResult(false)
                }
            }
        } catch (_: Exception) {
            // Any exception, including from computeChecksum or the network call, follows the same
            // reset rule with code -1.
            if (apiService.resetUploadedChunks("$volumeId/$remotePath") == 0L) {
                listener?.onUploadFailed(fileUri, failureCode, "Finish upload fail")
                result = UploadResult(false)
            }
        } finally {
            // Closes the finish response on every path.
            response?.close()
        }
        runBlocking {
        }
        // The completion callback fires only for a successful result and a non-null listener.
        if (result.isSuccess && listener != null) {
            listener.onUploadCompleted(fileUri)
        }
        return result
    }


    suspend fun singleUpload(
        uploadPath: String, data: ByteArray
    ): Any {
        // The JSON metadata carries the path, the data length and 1,048,576; it travels
        // Base64-encoded in the BMD-Upload-Data header, while the body is the raw bytes.
        val singleUrl = SingleUploadData(
            uploadPath, data.size.toLong(), 1_048_576L
        )
        val content = Gson().toJson(singleUrl)
        val uploadRequest = CloudUtils.createRequestBuilder(appContext, "https://files." + getCloudHost() + "/upload")
        uploadRequest.method(
            "PUT", data.toRequestBody(
                "application/octet-stream".toMediaType()
            )
        )
        uploadRequest.header("Authorization", "Bearer " + apiService.getAccessToken())
        uploadRequest.header("Content-Type", "application/octet-stream")
        uploadRequest.header(
            "BMD-Upload-Data",
            Base64.getEncoder().encodeToString(content.toByteArray())
        )
        uploadRequest.header("BMD-Volume-ID", volumeId)
        val request = uploadRequest.build()
        // The blocking execute runs on the injected dispatcher.
        val resp = withContext(dispatcher) {
            getClient().newCall(request).execute()
        }
        // The open OkHttp Response is returned typed as Any, so the caller must close it.
        return resp

    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun computeChecksum(uri: Uri): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // The checksum is SHA-256 over the SHA-256 digests of each full buffer, not over the raw bytes.
        // If no stream can be opened, it is the digest of empty input.
        appContext.contentResolver.openInputStream(uri)?.use { input ->
            val buffer = ByteArray(1_048_576)
            // Example: a 2.5 MiB file gives two full 1,048,576-byte buffers and one of 524,288, so
            // the outer digest covers 96 bytes of inner digests.
            while (true) {
                var read = 0
                // read may return fewer bytes than asked, so this fills the buffer until it is
                // full or the stream ends, keeping hash boundaries at fixed 1 MiB offsets however
                // the stream delivers data.
                while (read < buffer.size) {
                    val n = input.read(buffer, read, buffer.size - read)
                    if (n == -1) break
                    read += n
                }
                when (read) {
                    0 -> break
                    else -> digest.update(
                        MessageDigest.getInstance("SHA-256")
                            .digest(
                                if (read < 1_048_576) buffer.copyOf(read) else buffer
                            )
                    )
                }
            }
        }
        return Base64.getEncoder().encodeToString(digest.digest())
    }



    suspend fun cancelUpload() {
        stopping = true
        // Entries whose state was nulled by markChunkFailed have no call to cancel and are
        // skipped.
        pendingChunks.values.forEach {
            it.first?.let { task -> task.call?.cancel() }
        }

        // After this, a late onChunkUploaded for these chunks still records the chunk number but
        // adds no bytes.
        pendingChunks.clear()
        var cancelUpload =
            CloudUtils.createRequestBuilder(appContext, "https://files." + getCloudHost() + "/upload")
        cancelUpload.method("DELETE", ByteArray(0).toRequestBody())
        cancelUpload.header("Authorization", "Bearer " + apiService.getAccessToken())
        cancelUpload.header("BMD-Upload-Session", uploadSessionId)
        cancelUpload.header("BMD-Volume-ID", volumeId)
        val request = cancelUpload.build()
        withContext(dispatcher) {
            // The response is closed unread and its status ignored; an IOException from execute
            // reaches the caller.
            getClient().newCall(request).execute().close()
        }
    }

    @JvmName("clientInstance")
    private fun getClient(): OkHttpClient {
        return client
    }

    private fun getCloudHost(): String {
        // The host is read from the current cloud environment on every request, not cached.
        return CloudUtils.getHost(apiService.appState.cloudEnvironment.value)
    }

    fun isFinishStarted(): Boolean {
        return finishStarted
    }

    fun getVolumeId(): String {
        return volumeId
    }

    override fun markChunkFailed(chunkNo: Int, statusCode: Int, statusMessage: String) {
        // Only a pending chunk keeps its size with its state nulled; the error is recorded even
        // for unknown chunks and replaces any earlier one.
        val existing = pendingChunks[chunkNo]
        if (existing != null) {
            val (_, size) = existing
            // Clear the state but keep the chunk size
            pendingChunks[chunkNo] = Pair(null, size)
        }
        chunkErrors[chunkNo] = Pair(statusCode, statusMessage)
    }

    /** Move a chunk from failed/in-progress into uploaded state. */
    override fun onChunkUploaded(chunkNo: Int, offset: Long, endOffset: Long, total: Long) {
        // Progress and byte counts change only for a pending chunk, but any chunk number is marked
        // uploaded and its error cleared.
        val chunk = pendingChunks[chunkNo]
        if (chunk != null) {
            val (_, size) = chunk
            if (listener != null) {
                listener.uploadManager.updateProgress(fileUri, offset, endOffset, total)
            }
            uploadedBytes += size
            pendingChunks.remove(chunkNo)
        }
        uploadedChunks.add(chunkNo)
        chunkErrors.remove(chunkNo)
    }

    /**
     * Stops the running chunks and tells caller which chunks were uploaded and how many bytes confirmed.
     */
    fun pauseUpload(): Pair<List<Int>, Long> {
        stopping = true
        paused = true
        pendingChunks.values.forEach { chunk ->
            chunk.first?.let { cancellable ->
                cancellable.call?.cancel()
            }
        }
        pendingChunks.clear()
        // The list itself is returned, so later changes to uploadedChunks show through the Pair.
        return Pair(uploadedChunks, uploadedBytes)
    }

    /**
     * Resumes a paused upload with the given chunks.
     */
    suspend fun resumeUpload(chunkList: ArrayList<Int>): Any {
        stopping = false
        paused = false
        chunkErrors.clear()
        // continueUpload drops any listed chunk already uploaded before retrying.
        return withContext(dispatcher) { continueUpload(chunkList) }
    }

    suspend fun upload(
        volumeId: String, uploadPath: String, filename: String, data: ByteArray
    ): Any {
        // volumeId and remotePath set here are later used in the headers and reset path of
        // finishUpload and in the headers of cancelUpload.
        this.volumeId = volumeId
        this.pendingChunks.clear()
        this.uploadedChunks.clear()
        this.uploadedBytes = 0
        this.remotePath = uploadPath

        val uploadSession = withContext(dispatcher) {
            // filename becomes the path in the upload metadata, while uploadPath is kept only as
            // remotePath.
            singleUpload(filename, data)
        }
        return uploadSession
    }
}
