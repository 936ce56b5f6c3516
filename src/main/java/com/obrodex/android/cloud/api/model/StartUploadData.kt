/*
 * Holds the request to start an upload: target path, sizes and keyed attributes.
 */
package com.obrodex.android.cloud.api.model

data class StartUploadData(
        val path: String,
        val size: Long,
        val chunkSize: Long,
        val partSize: Long,
        val attributes: Map<String, Attribute>
)
