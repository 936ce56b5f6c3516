/*
 * Holds one upload's pending attribute string, total size and chunk size.
 */
package com.obrodex.android.cloud.api.model

data class SingleUploadData(
    val pendingAttribute: String,
    val size: Long,
    val chunkSize: Long
)
