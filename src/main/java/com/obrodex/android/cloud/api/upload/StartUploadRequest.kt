/*
 * Opens an upload session by POSTing JSON to files.<serverHost>/upload, with a bearer token and
 * the volume ID as headers. The body names an attribute entry only for each optional payload the
 * caller supplied. When the response's D flag is set, it stores the returned session and persists
 * the URI permissions. For each attribute the reply lists as pending, it launches an upload job in
 * the given scope and adds it to pendingJobs, for joinPendingAttributes to wait on. Otherwise, or
 * on an exception, it reports through the listener and returns a failed UploadResult. The response
 * is closed in every path.
 */
package com.obrodex.android.cloud.api.upload

import R6.A_2
import R6.F_2
import com.obrodex.android.cloud.api.model.AttributeFile
import com.obrodex.android.cloud.api.model.ServerError
import com.obrodex.android.cloud.api.model.StartUploadData
import com.obrodex.android.cloud.api.model.StartUploadReply
import com.obrodex.android.cloud.api.model.UploadResult
import com.obrodex.android.cloud.manager.UriPermissions
import com.google.gson.Gson
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CloudUpload.startUploadRequest(
    scope: CoroutineScope,
    fileInfo: String?,
    fileThumbnail: ByteArray?
): UploadResult {
    // Create start upload request
    val builder = kotlin.jvm.internal.f_2.w(appContext, "https://files.${serverHost()}/upload")
    val token = tokenProvider.token()
    builder.a("Authorization", "Bearer $token")
    builder.a("Content-Type", "application/json")
    builder.a("BMD-Volume-ID", volumeId)

    val attributes = mutableMapOf<String, AttributeFile>()
    // Each key is present only when its payload is non-null, and each value is an empty
    // AttributeFile.
    if (fileInfo != null) attributes["com.obrodex.fileinfo"] = AttributeFile()
    if (fileThumbnail != null) attributes["com.obrodex.thumbnail"] = AttributeFile()

    val data = StartUploadData(
        fileName,
        fileSize, 1048576, chunkSize, attributes,
    )
    val gson = Gson()
    val bodyBytes = gson.toJson(data).toByteArray()
    builder.c("POST", G5.f_2.j(7, null, bodyBytes))
    val request = A_2(builder)

    // The response is declared outside try so that finally can close it. It stays null when the
    // request throws before it is assigned.
    var response: F_2? = null
    return try {
        // Send start upload request
        response = httpClient().a(request).e()
        val responseBody = response.u
        val uploadResult = if (response.D) {
            val dataResponse = gson.fromJson(responseBody?.x(), StartUploadReply::class.java)
            session = dataResponse.session

            // Persist uri permissions
            listener?.let { UriPermissions.persist(it.context, fileUri) }

            // Upload the pending attributes
            val pendingAttributes = dataResponse.pendingAttributes
            if (pendingAttributes != null) {
                pendingAttributes["com.obrodex.fileinfo"]?.let {
                    // The key's value from the reply is passed as the id, and the caller's string
                    // is passed as the payload.
                    pendingJobs.add(scope.launch {
                        uploadFileInfo(it, fileInfo!!)
                    })
                }
                pendingAttributes["com.obrodex.thumbnail"]?.let {
                    pendingJobs.add(scope.launch {
                        uploadThumbnail(it, fileThumbnail!!)
                    })
                }
            }

            UploadResult(true)
        } else {
            var errorMsg = response.q
            // For r of 404, the message comes from the body through ServerError. For r of 302, q
            // is kept.
            if (response.r in 400..599) {
                errorMsg = ServerError.getErrorMessageFromResponseBody(responseBody)
            }
            listener?.onError(fileUri, response.r, errorMsg)
            UploadResult(false)
        }

        uploadResult
    } catch (_: UnknownHostException) {
        listener?.onNetworkError(fileUri)
        UploadResult(false)
    } catch (_: Exception) {
        listener?.onError(fileUri, errorCode, "Internal error")
        UploadResult(false)
    } finally {
        response?.close()
    }
}
