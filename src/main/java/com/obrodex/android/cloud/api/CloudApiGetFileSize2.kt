package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.jni.NativeFileStorageQueries

/**
 * Returns 0 when logged out, when there is no helper or native queries, or when the lookup yields
 * null.
 */
internal suspend fun CloudApi.getFileSize2(cloudPath: String): Long = if (loggedIn) {
    connectionHelper?.let { connectionHelper ->
        val accessToken = fetchAccessToken(60)
        val queries = connectionHelper.queries as NativeFileStorageQueries?
        queries?.getFileSize(
            handle = queries.handle,
            token = accessToken,
            path = cloudPath,
        )
    }
} else {
    null
} ?: 0
