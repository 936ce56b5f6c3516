/*
 * Sends patches to the cloud upload endpoint as protobuf requests, either as one patch request or
 * as a session of start, writes and end. Both patch paths build an UploadRequest and hand it, with
 * a body source, to uploadProtobuf. That method performs the HTTP call, reports progress to the
 * optional patcher, and turns the reply or failure into a ResultError. When the server names
 * pending extended attributes, the values the caller supplied for those keys are written
 * concurrently as separate write-file requests. Session data writes share the injected Mutex, so
 * they go out one at a time even though each group runs in its own coroutine.
 */
package com.obrodex.android.cloud.api.upload.protobuf

import android.net.Uri
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Types.INodeInfo
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequest
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestEndSession
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestIOVec
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestPatchFile
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestStartPatchSession
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestWriteFile
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadRequestWriteSession
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload.UploadTarget
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import unnamed.ByteBody
import unnamed.CompleteUploadState
import unnamed.EmptyBody
import unnamed.ErrorBase
import unnamed.NoError
import unnamed.PatchFileParams
import unnamed.ResultError
import unnamed.UploadErrorResult
import unnamed.UploadSuccessResult
import unnamed.UriBody
import android.content.Context
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload
import com.obrodex.android.utils.AppState
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import unnamed.ArrayCopy
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CanceledResult
import unnamed.CloudUtils
import unnamed.CompletedResponse
import unnamed.ConcurrencyLimiter
import unnamed.DefaultTask
import unnamed.EmptyOutcome
import unnamed.ErrorInfo
import unnamed.ErrorUtil
import unnamed.HttpCall
import unnamed.HttpClient
import unnamed.HttpError
import unnamed.MappedResult
import unnamed.NetworkFailure
import unnamed.NetworkFailureResult
import unnamed.NetworkUnavailable
import unnamed.UploadCallback
import unnamed.UploadRequestBuilder

/**
 * Holds the upload target (fileUri, and fileName used as the volume id), the API client that
 * supplies host and access token, and the coroutine context and mutex shared by attribute and
 * session writes.
 */
class CloudUploadProtobuf(
    private val context: Context,
    private val apiClient: CloudApi,
    private val fileUri: Uri,
    private val fileName: String,
    private val networkConfig: NetworkManager,
    val coroutineScope: CoroutineDispatcher,
    private val patcher: UploadAndPatchActor?,
    private val uploadContext: CoroutineContext,
    private val lock: Mutex
) {
    /**
     * Extends CancellationException so that a failing child async ends only itself instead of
     * cancelling the enclosing coroutineScope, while awaitAll still rethrows it and the caller can
     * return its ErrorBase.
     */
    class CancellationExceptionWithData(val data: ErrorBase, message: String) : CancellationException(message)

    /**
     * Sends the whole patch in one request whose body is read from fileUri, then writes the
     * pending attributes named by the returned inode. It returns UploadSuccessResult only when the
     * patch and every attribute write succeed.
     */
    suspend fun patchFileSingle(
        patchFileParams: PatchFileParams,
        iovec: List<UploadRequestIOVec>
    ): ErrorBase = coroutineScope {
        val patchFileRequest = UploadRequestPatchFile.newBuilder().apply {
            this.target = UploadTarget.newBuilder().apply {
                this.name = patchFileParams.cloudRelativePath
            }.build()
            this.size = patchFileParams.fileSize
            this.baseVersion = patchFileParams.baseVersion
            this.addAllIovec(iovec)
            this.putAllAttributes(patchFileParams.attributes)

            // A non-positive expectedVersion leaves the field unset, so 0 sends the request
            // without it.
            if (patchFileParams.expectedVersion > 0) {
                this.expectedVersion = patchFileParams.expectedVersion
            }
        }.build()

        val serializer = UriBody(fileUri)
        val uploadRequest = UploadRequest.newBuilder().apply {
            this.patchFile = patchFileRequest
        }.build()

        val patchFileOutcome = uploadProtobuf(serializer, uploadRequest)
        /**
         * Transport and HTTP failures end here, and a null from toErrorBase falls back to NoError.
         */
        if (patchFileOutcome !is CompleteUploadState) {
            return@coroutineScope patchFileOutcome.toErrorBase() ?: NoError
        }
        val uploadResponse = patchFileOutcome.uploadResponse
        /**
         * A reply without an inode is either a server error or has nothing usable, and both cases
         * skip attribute writes.
         */
        if (!uploadResponse.hasInode()) {
            if (uploadResponse.hasError()) {
                return@coroutineScope UploadErrorResult(uploadResponse.error)
            }
            return@coroutineScope NoError
        }

        val inode = uploadResponse.inode
        /**
         * Only keys both reported by the server and supplied by the caller are written. For
         * example, server keys {a,b} and pending {b,c} write just b, so the !! lookups below
         * always find their key.
         */
        val commonAttributes = inode.metadata.attributesMap.keys.intersect(patchFileParams.pendingAttributes.keys)

        // Write extended attributes
        val tasks = commonAttributes.map { attributeKey ->
            async {
                val pendingFile = inode.metadata.attributesMap[attributeKey]!!.pendingFile
                val value = patchFileParams.pendingAttributes[attributeKey]!!
                writeExtendedAttribute(pendingFile, value)
            }
        }

        /**
         * Any failed write makes the whole call return NoError after cancelling writes still
         * running. On success the metadata comes from the patch reply, not from the attribute
         * writes.
         */
        try {
            tasks.awaitAll()
            UploadSuccessResult(inode.metadata)
        } catch (e: Exception) {
            tasks.forEach {
                if (!it.isCancelled && !it.isCompleted) {
                    it.cancel()
                }
            }
            NoError
        }
    }

    /**
     * Runs the session protocol in order: start the session, write pending attributes, write every
     * iovec group, then end the session. Any early failure returns without sending the end
     * request.
     */
    suspend fun patchFileSession(
        patchFileParams: PatchFileParams,
        iovecList: List<List<UploadRequestIOVec>>
    ): ErrorBase = coroutineScope {
        // Start patch session
        val startPatchSessionRequest = UploadRequestStartPatchSession.newBuilder().apply {
            this.target = UploadTarget.newBuilder().apply {
                this.name = patchFileParams.cloudRelativePath
            }.build()
            this.size = patchFileParams.fileSize
            this.baseVersion = patchFileParams.baseVersion
            this.putAllAttributes(patchFileParams.attributes)

            if (patchFileParams.expectedVersion > 0) {
                this.expectedVersion = patchFileParams.expectedVersion
            }
        }.build()

        val uploadRequest = UploadRequest.newBuilder().apply {
            this.startPatchSession = startPatchSessionRequest
        }.build()

        // The start request carries no body, only the protobuf message.
        val startPatchSessionOutcome = uploadProtobuf(EmptyBody, uploadRequest)
        val uploadResponse = (startPatchSessionOutcome as? CompleteUploadState)?.uploadResponse

        if (uploadResponse == null || !uploadResponse.hasSession()) {
            return@coroutineScope startPatchSessionOutcome.toErrorBase() ?: NoError
        }
        val session = uploadResponse.session.session
        // An empty session id is treated as nothing to do and returns NoError before any write.
        if (session.isEmpty()) {
            return@coroutineScope NoError
        }

        // Attribute names here come from the session reply's pending map rather than from an
        // inode.
        val pendingExtendedAttributes = uploadResponse.session.pendingAttributesMap
        val commonAttributes = pendingExtendedAttributes.keys.intersect(patchFileParams.pendingAttributes.keys)

        // Write extended attributes
        val tasks = commonAttributes.map { attributeKey ->
            async {
                val attributeName = pendingExtendedAttributes[attributeKey]!!
                val value = patchFileParams.pendingAttributes[attributeKey]!!
                writeExtendedAttribute(attributeName, value)
            }
        }

        // Attribute writes must all finish before data writes start. A failure returns NoError and
        // drops the error data the exception carries.
        try {
            tasks.awaitAll()
        } catch (e: Exception) {
            tasks.forEach {
                if (!it.isCancelled && !it.isCompleted) {
                    it.cancel()
                }
            }
            return@coroutineScope NoError
        }

        // Launches one coroutine per iovec group, but writeSessionIovecs takes the shared lock, so
        // groups are sent one after another in whatever order they acquire it.
        val iovecTasks = iovecList.map { iovec ->
            async {
                writeSessionIovecs(session, iovec)
            }
        }

        try {
            iovecTasks.awaitAll()
        } catch (e: CancellationException) {
            iovecTasks.forEach {
                if (!it.isCancelled && !it.isCompleted) {
                    it.cancel()
                }
            }
            return@coroutineScope (e as? CancellationExceptionWithData)?.data ?: NoError
        }

        // End session
        val endSessionRequest = UploadRequestEndSession.newBuilder().apply {
            this.sessionId = session
        }.build()

        val endRequest = UploadRequest.newBuilder().apply {
            this.endSession = endSessionRequest
        }.build()

        val endSessionOutcome = uploadProtobuf(EmptyBody, endRequest)
        // An inode in the end reply means success and an error field gives UploadErrorResult. A
        // reply with neither falls through to NoError.
        if (endSessionOutcome is CompleteUploadState) {
            val endResponse = endSessionOutcome.uploadResponse
            if (endResponse.hasInode()) {
                return@coroutineScope UploadSuccessResult(endResponse.inode.metadata)
            }
            if (endResponse.hasError()) {
                return@coroutineScope UploadErrorResult(endResponse.error)
            }
        } else {
            endSessionOutcome.toErrorBase()?.let {
                return@coroutineScope it
            }
        }
        NoError
    }

    /**
     * Sends one write-session request for a group of iovecs, with the body taken from fileUri, and
     * holds lock for the whole round trip.
     */
    private suspend fun writeSessionIovecs(
        sessionId: String,
        iovec: List<UploadRequestIOVec>
    ) {
        lock.withLock {
            val writeSession = UploadRequestWriteSession.newBuilder().apply {
                this.session = sessionId
                this.addAllIovec(iovec)
            }.build()

            val uploadRequest = UploadRequest.newBuilder().apply {
                this.writeSession = writeSession
            }.build()

            val serializer = UriBody(fileUri)
            val writeSessionOutcome = uploadProtobuf(serializer, uploadRequest)

            // Success requires an ok field. Any other complete reply throws, carrying the server
            // error when one is present.
            if (writeSessionOutcome is CompleteUploadState) {
                if (!writeSessionOutcome.uploadResponse.hasOk()) {
                    val errorResult = if (writeSessionOutcome.uploadResponse.hasError()) {
                        UploadErrorResult(writeSessionOutcome.uploadResponse.error)
                    } else null

                    throw CancellationExceptionWithData(errorResult ?: NoError, "Write session response error")
                }
            } else {
                // A non-complete outcome throws only when toErrorBase yields a value; otherwise
                // the group counts as written.
                writeSessionOutcome.toErrorBase()?.let {
                    throw CancellationExceptionWithData(it, "Write session response error")
                }
            }
        }
    }

    /**
     * Uploads one attribute value as a single chunk to the pending file name the server gave, runs
     * on uploadContext, and returns the resulting inode metadata.
     */
    private suspend fun writeExtendedAttribute(pendingAttribute: String, data: ByteArray): INodeInfo? =
        withContext(uploadContext) {
            val writeFile = UploadRequestWriteFile.newBuilder().apply {
                this.target = UploadTarget.newBuilder().apply {
                    this.pendingFile = pendingAttribute
                }.build()
                // chunkSize equals the whole value: a 12-byte value declares chunkSize 12 and
                // sends all 12 bytes through ByteBody.
                this.chunkSize = data.size
            }.build()

            val request = UploadRequest.newBuilder().apply {
                this.writeFile = writeFile
            }.build()

            val serializer = ByteBody(data)
            val outcome = uploadProtobuf(serializer, request)
            // Any outcome other than a complete response with an inode throws, so the awaiting
            // caller sees the write as failed.
            if (outcome !is CompleteUploadState) {
                throw CancellationExceptionWithData(outcome.toErrorBase() ?: NoError, "Write attribute response error")
            }
            val uploadResponse = outcome.uploadResponse
            if (!uploadResponse.hasInode()) {
                val errorResult = if (uploadResponse.hasError()) UploadErrorResult(uploadResponse.error) else NoError
                throw CancellationExceptionWithData(errorResult, "Write attribute response error")
            }
            uploadResponse.inode.metadata
        }

    /**
     * Created on the first upload and reused by every later request of this instance.
     */
    private val httpClient: HttpClient by lazy {
        HttpClient()
    }

    private val requestLimiter = ConcurrencyLimiter(4)

    companion object {
        // 170 MiB per patch request
        const val MAX_CHUNK_SIZE = 178257920
    }

    /**
     * Performs one HTTP round trip for a single protobuf request and its body callback. Transport
     * or HTTP failures map to HttpError, being offline to NetworkFailure, and a parsed reply to
     * CompleteUploadState; anything else leaves DefaultTask.
     */
    private suspend fun uploadProtobuf(
        callback: UploadCallback,
        protobufRequest: BmdCloudApiFileV1Upload.UploadRequest,
    ): ResultError {
        val cloudEnvironment: AppState.CloudEnvironment = apiClient.appState.cloudEnvironment.value
        val cloudHost = CloudUtils.getCloudHost(cloudEnvironment)
        // Host and access token are read on every call rather than cached in this class.
        val accessToken = apiClient.getAccessToken()
        val client = httpClient

        val uploadRequestBuilder = UploadRequestBuilder(
            context = context,
            host = cloudHost,
            accessToken = accessToken,
            volumeId = fileName,
            networkClient = networkConfig,
        )
        // The builder takes a list of request and callback pairs, and exactly one pair is added
        // here.
        uploadRequestBuilder.protobufRequests.add(protobufRequest to callback)

        val callOutcome = try {
            val startMillis = System.currentTimeMillis()
            val responseDeferred = uploadRequestBuilder.buildUploadRequest()
            val httpCall = HttpCall(client = client, request = responseDeferred, isChunkedTransfer = false)
            // The call is registered as listener while it runs, so the IOException handler can ask
            // it whether the failure came from cancellation.
            uploadRequestBuilder.listener = httpCall
            val response = httpCall.execute()
            val totalBytes = uploadRequestBuilder.totalBytes.toLong()
            val endMillis = System.currentTimeMillis()
            // Progress is reported once per completed request, with the builder's byte count and
            // wall-clock start and end, under the patcher's own fileUri.
            if (patcher != null) {
                patcher.progressListener.onProgress(
                    fileUri = patcher.fileUri,
                    totalBytes = totalBytes,
                    startMillis = startMillis,
                    endMillis = endMillis,
                )
            }
            uploadRequestBuilder.listener = null
            CompletedResponse(response)
        } catch (exception: IOException) {
            // Cancellation is checked first, then connectivity. An IOException while connected
            // becomes ErrorInfo with the exception message (empty if none); otherwise the result
            // is NetworkUnavailable.
            when {
                uploadRequestBuilder.listener?.canceled == true -> CanceledResult
                uploadRequestBuilder.networkClient.connected -> ErrorInfo(exception.localizedMessage ?: "")
                else -> NetworkUnavailable
            }
        }

        // Stays DefaultTask for CanceledResult, for an empty or unframed body, and for an
        // unparsable message.
        var parsedResponse: ResultError = DefaultTask
        when (callOutcome) {
            is ErrorInfo -> parsedResponse = HttpError(3, callOutcome.message)
            is NetworkUnavailable -> parsedResponse = NetworkFailure()
            is CompletedResponse -> {
                val response = callOutcome.response
                val code = response.code
                // Any 4xx or 5xx status becomes HttpError with its code and message, and the
                // response is closed without reading the body.
                if (code in 400..599) {
                    parsedResponse = HttpError(code, response.message)
                    response.close()
                } else {
                    val body = response.body
                    if (body != null) try {
                        val expectedContentLength = body.contentLength()
                        // An oversized declared length is only reported, and reading continues.
                        if (expectedContentLength > Integer.MAX_VALUE) {
                            ErrorUtil.report("Cannot buffer entire body for content length: $expectedContentLength")
                        }
                        val bytes = body.source().use { it.readByteArray() }
                        // A declared length of -1 means unknown and is not checked. Any other
                        // mismatch throws and is caught below as HttpError.
                        if (expectedContentLength != -1L && expectedContentLength != bytes.size.toLong()) {
                            throw IOException("Content-Length ($expectedContentLength) and stream length (${bytes.size}) disagree")
                        }
                        // The body is a sequence of messages, each prefixed by its 4-byte little-endian length.
                        val messageBytes = mutableListOf<ByteArray>()
                        var startPosition = 0
                        val byteBuffer = ByteBuffer.allocate(4).apply { order(ByteOrder.LITTLE_ENDIAN) }
                        // Example: bytes 05 00 00 00 followed by five bytes read length 5 and copy
                        // indices 4 up to 9. A frame whose end passes the buffer is skipped, and
                        // the loop then stops because startPosition moves beyond the size.
                        while (startPosition < bytes.size) {
                            byteBuffer.clear()
                            byteBuffer.put(bytes, startPosition, 4)
                            byteBuffer.flip()
                            val length = byteBuffer.int
                            startPosition += 4
                            val end = startPosition + length
                            if (end <= bytes.size) {
                                val messageSegment = ArrayCopy.copyOfRange(startPosition, end, bytes)
                                messageBytes.add(messageSegment)
                            }
                            startPosition = end
                        }
                        if (messageBytes.isNotEmpty()) {
                            try {
                                // Only the first message is parsed, and later frames are ignored.
                                val uploadResponse = BmdCloudApiFileV1Upload.UploadResponse.parseFrom(messageBytes[0])
                                parsedResponse = CompleteUploadState(uploadResponse)
                            } catch (e: Exception) {
                                // An unparsable response keeps the default result.
                            }
                        }
                    } catch (e: IOException) {
                        parsedResponse = HttpError(3, e.localizedMessage ?: "")
                    }
                }
            }
        }
        return parsedResponse
    }

    /**
     * Converts a ResultError into an ErrorBase: network failure, HTTP errors with code and
     * message, and DefaultTask as EmptyOutcome. It returns null for every other outcome, such as
     * CompleteUploadState, meaning no error to report.
     */
    private fun mapOutcome(outcome: ResultError): ErrorBase? {
        return when (outcome) {
            is NetworkFailure -> NetworkFailureResult()
            is HttpError -> {
                val (code, message) = outcome
                MappedResult(httpCode = code, errorData = message)
            }
            is DefaultTask -> EmptyOutcome
            else -> null
        }
    }
}
