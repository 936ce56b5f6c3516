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

internal class CloudUploadProtobuf(
    private val fileUri: Uri,
    private val uploadContext: CoroutineContext,
    private val lock: Mutex
) {
    /**
     * Extends CancellationException so a failed write inside an async child ends that child as
     * cancelled instead of failing the enclosing scope, while still carrying the error back to the
     * awaiting caller.
     */
    class CancellationExceptionWithData(val data: ErrorBase, message: String) : CancellationException(message)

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

            // A non-positive expectedVersion leaves the field unset rather than sending zero.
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
         * A non-complete outcome becomes its mapped error, or NoError when it maps to nothing.
         */
        if (patchFileOutcome !is CompleteUploadState) {
            return@coroutineScope patchFileOutcome.toErrorBase() ?: NoError
        }
        val uploadResponse = patchFileOutcome.uploadResponse
        /**
         * Without an inode the patch did not produce a file, so the server error is reported when
         * present and NoError otherwise.
         */
        if (!uploadResponse.hasInode()) {
            if (uploadResponse.hasError()) {
                return@coroutineScope UploadErrorResult(uploadResponse.error)
            }
            return@coroutineScope NoError
        }

        val inode = uploadResponse.inode
        /**
         * Only keys both requested by the server and supplied locally are written, so the two
         * non-null assertions below cannot fail; extra local attributes are dropped.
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
         * A successful result is returned only after every attribute write finishes. On any
         * failure, unfinished siblings are cancelled and NoError is returned instead.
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

            // As in patchFileSingle, only a positive expectedVersion is sent.
            if (patchFileParams.expectedVersion > 0) {
                this.expectedVersion = patchFileParams.expectedVersion
            }
        }.build()

        val uploadRequest = UploadRequest.newBuilder().apply {
            this.startPatchSession = startPatchSessionRequest
        }.build()

        val startPatchSessionOutcome = uploadProtobuf(EmptyBody, uploadRequest)
        val uploadResponse = (startPatchSessionOutcome as? CompleteUploadState)?.uploadResponse

        if (uploadResponse == null || !uploadResponse.hasSession()) {
            return@coroutineScope startPatchSessionOutcome.toErrorBase() ?: NoError
        }
        val session = uploadResponse.session.session
        // An empty session id gives nothing to write to, so the session is abandoned with NoError.
        if (session.isEmpty()) {
            return@coroutineScope NoError
        }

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

        // One write-session request per inner list. The shared lock in writeSessionIovecs keeps
        // these requests from overlapping.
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

    private suspend fun writeSessionIovecs(
        sessionId: String,
        iovec: List<UploadRequestIOVec>
    ) {
        // Holding the shared lock means at most one write-session request using this lock is in
        // flight at a time.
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

            if (writeSessionOutcome is CompleteUploadState) {
                // A complete response without ok counts as a failure even when it carries no
                // error, in which case NoError is attached.
                if (!writeSessionOutcome.uploadResponse.hasOk()) {
                    val errorResult = if (writeSessionOutcome.uploadResponse.hasError()) {
                        UploadErrorResult(writeSessionOutcome.uploadResponse.error)
                    } else null

                    throw CancellationExceptionWithData(errorResult ?: NoError, "Write session response error")
                }
            } else {
                // A non-complete outcome whose mapped error is null is not treated as a failure
                // and does not throw.
                writeSessionOutcome.toErrorBase()?.let {
                    throw CancellationExceptionWithData(it, "Write session response error")
                }
            }
        }
    }

    private suspend fun writeExtendedAttribute(pendingAttribute: String, data: ByteArray): INodeInfo? =
        withContext(uploadContext) {
            val writeFile = UploadRequestWriteFile.newBuilder().apply {
                this.target = UploadTarget.newBuilder().apply {
                    this.pendingFile = pendingAttribute
                }.build()
                // The whole value goes in one chunk, e.g. a 512-byte array gives chunkSize 512.
                this.chunkSize = data.size
            }.build()

            val request = UploadRequest.newBuilder().apply {
                this.writeFile = writeFile
            }.build()

            val serializer = ByteBody(data)
            val uploadResponse = (uploadProtobuf(serializer, request) as? CompleteUploadState)?.uploadResponse
            // Any outcome other than a complete response with an inode yields null rather than
            // throwing; callers ignore the value.
            if (uploadResponse != null && uploadResponse.hasInode()) uploadResponse.inode.metadata else null
        }

    private suspend fun uploadProtobuf(
        contentSerializer: BodySource,
        request: UploadRequest
    ): ResultError {
        TODO()
    }
}
