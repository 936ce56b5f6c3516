/*
 * Models a clip's cloud upload for kotlinx.serialization, where a path and project ID carry a
 * nested status with separate original and proxy upload states, sizes and secsRemaining.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudUploadClip(
    val path: String,
    val projectID: String,
    val status: Status,
) {

    /**
     * Sizes are Int, so a JSON number above Int.MAX_VALUE cannot decode into them.
     */
    @Serializable
    data class Status(
        val projectID: String,
        val outOfSpace: Boolean,
        val growingFile: Boolean,
        val originalUploadState: UploadState,
        val proxyUploadState: UploadState,
        val originalClipTotalSize: Int,
        val proxyClipTotalSize: Int,
        val originalClipCompletedSize: Int,
        val proxyClipCompletedSize: Int,
        val secsRemaining: Int,
    ) {

        @Serializable
        enum class UploadState {
            /**
             * Each state is read and written by its capitalized serial name, such as "Uploading",
             * not by its constant name "UPLOADING".
             */
            @SerialName("Unqueued")
            UNQUEUED,
            @SerialName("Paused")
            PAUSED,
            @SerialName("Queued")
            QUEUED,
            @SerialName("Uploading")
            UPLOADING,
            @SerialName("Uploaded")
            UPLOADED,
            @SerialName("Failed")
            FAILED,
            @SerialName("Unknown")
            UNKNOWN
        }
    }
}
