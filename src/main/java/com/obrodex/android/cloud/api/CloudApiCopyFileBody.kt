package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.jni.NativeFileStorageQueries

/**
 * Copies a file within the same volume
 */
internal suspend fun CloudApi.copyFileBody(volume: String, fromPathNoVol: String, toPathNoVol: String):
        Boolean {
    // Logged-out or helper-less calls return false before any token is fetched.
    if (!loggedIn) return false
    @Suppress("NAME_SHADOWING") val connectionHelper = connectionHelper ?: return false
    val accessToken = fetchAccessToken(60)
    // Null native queries also return false.
    val queries = connectionHelper.nativeQueries as NativeFileStorageQueries? ?: return false
    return queries.copySameVolumeFile(queries.handle, accessToken, volume, fromPathNoVol, toPathNoVol)
}
