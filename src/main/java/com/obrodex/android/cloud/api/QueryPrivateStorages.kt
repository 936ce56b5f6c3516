package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.jni.NativeFileStorageQueries

/**
 * Queries the backend to get a list of private file storages.
 *
 * @param token The token to use; a fresh one is fetched when null.
 * @return The storages, or null when logged out or not connected.
 */
internal suspend fun CloudApi.queryPrivateStorages(
    token: String?
): List<ApiFileStorage>? {
    // Every path that gets no listing returns null rather than an empty list.
    if (isLoggedIn) {
        val helper = connectionHelper
        if (helper != null) {
            // A supplied token is used as is; fetchAccessToken runs only when token is null.
            val accessToken = token ?: fetchAccessToken(60)
            val queries = helper.queries as NativeFileStorageQueries?
            if (queries != null) {
                return queries.getWorkspaceListing(accessToken)
            }
        }
    }
    return null
}
