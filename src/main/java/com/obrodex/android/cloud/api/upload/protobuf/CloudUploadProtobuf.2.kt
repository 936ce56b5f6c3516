package com.obrodex.android.cloud.api.upload.protobuf

import android.content.Context
import android.net.Uri
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.network.NetworkManager
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload
import com.obrodex.android.utils.AppState
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import unnamed.ArrayCopy
import unnamed.AudioDecoder
import unnamed.CanceledResult
import unnamed.CloudUtils
import unnamed.CompleteUploadState
import unnamed.CompletedResponse
import unnamed.ConcurrencyLimiter
import unnamed.DefaultTask
import unnamed.EmptyOutcome
import unnamed.ErrorBase
import unnamed.ErrorInfo
import unnamed.ErrorUtil
import unnamed.HttpCall
import unnamed.HttpClient
import unnamed.HttpError
import unnamed.MappedResult
import unnamed.NetworkFailure
import unnamed.NetworkFailureResult
import unnamed.NetworkUnavailable
import unnamed.ResultError
import unnamed.UploadCallback
import unnamed.UploadRequestBuilder

class CloudUploadProtobuf(
    private val context: Context,
    private val apiClient: CloudApi,
    private val fileUri: Uri,
    private val fileName: String,
    private val networkConfig: NetworkManager,
    val coroutineScope: AudioDecoder,
    private val patcher: UploadAndPatchActor?,
) {
    /**
     * Created on first upload and then shared by every request this instance sends.
     */
    private val httpClient: HttpClient by lazy {
        HttpClient()
    }

    private val requestLimiter = ConcurrencyLimiter(4)

    companion object {
        // 170 MiB per patch request
        const val MAX_CHUNK_SIZE = 178257920
    }

    private suspend fun uploadProtobuf(
        callback: UploadCallback,
        protobufRequest: BmdCloudApiFileV1Upload.UploadRequest,
    ): ResultError {
        val cloudEnvironment: AppState.CloudEnvironment = apiClient.appState.cloudEnvironment.value
        val cloudHost = CloudUtils.getCloudHost(cloudEnvironment)
        val accessToken = apiClient.getAccessToken()
        val client = httpClient

        val uploadRequestBuilder = UploadRequestBuilder(
            context = context,
            host = cloudHost,
            accessToken = accessToken,
            volumeId = fileName,
            networkClient = networkConfig,
        )
        uploadRequestBuilder.protobufRequests.add(protobufRequest to callback)

        // The start time is taken before the request is built, so the reported interval covers
        // building, sending and the response.
        val callOutcome = try {
            val startMillis = System.currentTimeMillis()
            val responseDeferred = uploadRequestBuilder.buildUploadRequest()
            val httpCall = HttpCall(client = client, request = responseDeferred, isChunkedTransfer = false)
            uploadRequestBuilder.listener = httpCall
            val response = httpCall.execute()
            val totalBytes = uploadRequestBuilder.totalBytes.toLong()
            val endMillis = System.currentTimeMillis()
            // Progress is reported only when an actor is attached; totalBytes is whatever the
            // builder counted for this request.
            if (patcher != null) {
                patcher.progressListener.onProgress(
                    fileUri = patcher.fileUri,
                    totalBytes = totalBytes,
                    startMillis = startMillis,
                    endMillis = endMillis,
                )
            }
            // The listener is cleared only after success; when an IOException is thrown it stays
            // set, so the catch can still read its canceled flag.
            uploadRequestBuilder.listener = null
            CompletedResponse(response)
        } catch (exception: IOException) {
            // Cancellation is checked before connectivity, so a canceled call never reports as a
            // network error.
            when {
                uploadRequestBuilder.listener?.canceled == true -> CanceledResult
                uploadRequestBuilder.networkClient.connected -> ErrorInfo(exception.localizedMessage ?: "")
                else -> NetworkUnavailable
            }
        }

        // Stays DefaultTask for a canceled call, a body-less or empty reply, or an unparsable
        // first message; mapOutcome turns it into EmptyOutcome.
        var parsedResponse: ResultError = DefaultTask
        when (callOutcome) {
            is ErrorInfo -> parsedResponse = HttpError(3, callOutcome.message)
            is NetworkUnavailable -> parsedResponse = NetworkFailure()
            is CompletedResponse -> {
                val response = callOutcome.response
                val code = response.code
                // Any 4xx or 5xx code becomes an HttpError and the body is not read.
                if (code in 400..599) {
                    parsedResponse = HttpError(code, response.message)
                } else {
                    val body = response.body
                    if (body != null) {
                        val expectedContentLength = body.contentLength()
                        if (expectedContentLength > Integer.MAX_VALUE) {
                            ErrorUtil.report("Cannot buffer entire body for content length: $expectedContentLength")
                        }
                        // Reads the whole body into memory and closes the source afterwards.
                        val bytes = body.source().use { it.readByteArray() }
                        // A content length of -1 means unknown, so the size check is skipped.
                        if (expectedContentLength != -1L && expectedContentLength != bytes.size.toLong()) {
                            throw IOException("Content-Length ($expectedContentLength) and stream length (${bytes.size}) disagree")
                        }
                        // The body is a sequence of messages, each prefixed by its 4-byte little-endian length.
                        val messageBytes = mutableListOf<ByteArray>()
                        var startPosition = 0
                        val byteBuffer = ByteBuffer.allocate(4).apply { order(ByteOrder.LITTLE_ENDIAN) }
                        // Example: bytes 05 00 00 00 followed by five payload bytes give one
                        // five-byte message, and the loop ends at position 9.
                        while (startPosition < bytes.size) {
                            byteBuffer.clear()
                            byteBuffer.put(bytes, startPosition, 4)
                            byteBuffer.flip()
                            val length = byteBuffer.int
                            startPosition += 4
                            val end = startPosition + length
                            // A final message whose declared length runs past the body is dropped,
                            // and the loop then exits.
                            if (end <= bytes.size) {
                                val messageSegment = ArrayCopy.copyOfRange(startPosition, end, bytes)
                                messageBytes.add(messageSegment)
                            }
                            startPosition = end
                        }
                        // Only the first message is parsed; any later ones are ignored.
                        if (messageBytes.isNotEmpty()) {
                            try {
                                val uploadResponse = BmdCloudApiFileV1Upload.UploadResponse.parseFrom(messageBytes[0])
                                parsedResponse = CompleteUploadState(uploadResponse)
                            } catch (e: Exception) {
                                // An unparsable response keeps the default result.
                            }
                        }
                    }
                }
            }
        }
        return parsedResponse
    }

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
