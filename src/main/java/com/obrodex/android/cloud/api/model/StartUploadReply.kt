/*
 * Holds the reply to starting an upload: a session string and an optional string map.
 */
package com.obrodex.android.cloud.api.model

data class StartUploadReply(
        val session: String,
        val pendingAttributes: Map<String, String>?
)
