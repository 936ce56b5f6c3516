package com.obrodex.android.cloud.api

import com.obrodex.android.cloud.api.jni.NativeFileStorageQueries

/**
 * Queries the backend to get a list of files.
 * The token used is fetched automatically.
 *
 * @param cloudPath The path to list the directory and files of.
 * @param isRecursive Whether the listing includes subdirectories.
 * @return The listed items, or an empty list when logged out or not connected.
 */
internal suspend fun CloudApi.queryFiles(
    cloudPath: String,
    isRecursive: Boolean
): List<ApiFileListing> {
    // Logged out, no connection helper, or no queries object all yield an empty list, never null.
    if (isLoggedIn) {
        val helper = connectionHelper
        if (helper != null) {
            // The token is fetched before queries is checked, so it is requested even when nothing
            // is listed.
            val token = fetchAccessToken(60)
            val items = ArrayList<ApiFileListing>()
            val queries = helper.queries as NativeFileStorageQueries?
            if (queries != null) {
                items.addAll(queries.getDirectoryListing(token, cloudPath, isRecursive))
            }
            return items
        }
        return emptyList()
    }
    return emptyList()
}
