/*
 * Bundles a list of directory entries with a single watch token string.
 */
package com.obrodex.android.cloud.api.model

data class ApiQueryDirectoryRet(
    val dirList: List<ApiDirInfo>,
    val watchToken: String
)
