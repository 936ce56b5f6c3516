package com.obrodex.android.cloud.api

import kotlinx.coroutines.runBlocking

/**
 * Downloads information about the current user (display name, user id, photo data, etc.)
 * 
 * @return       Whether or not the user information was downloaded
 */
internal suspend fun CloudApi.downloadUserInfoBody():
        Boolean {
    if (!loggedIn) return false
    val queries = cloudQueries

    // Download our own user data and photo if any
    val info = queries.getUserInfo(queries.handle, getOAuthClient().let { it.getToken(it.handle) }, 128) ?: return false
    // This is stored before the photo is resolved, so a photo fetched from the URL is added only
    // below.
    userInfo = info
    val photoData: ByteArray? = if (info.photoJpegData.isEmpty()) {
        // No embedded photo: fetch it from the photo URL when one is given
        if (info.photoUrl.isNotEmpty()) CloudApi.fetchPhotoData(info.photoUrl) else null
    } else {
        info.photoJpegData
    }

    // Saving finishes on this thread before userInfo receives the photo.
    runBlocking { 
        saveUserInfo(photoData) 
    }
    if (photoData != null) {
        userInfo?.photoJpegData = photoData
    }

    return true
}
