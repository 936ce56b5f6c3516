/*
 * Plain data holder for a private storage entry's name, type, path and volume.
 */
package com.obrodex.android.cloud.api.model

data class ApiCloudPrivateStorageInfo(
    val name: String,
    val type: String,
    val path: String,
    val volume: String,
)
