package com.obrodex.android.cloud.api.model

/**
 * Structure to keep user info.
 */

data class ApiUserInfo (val email: String, val name: String, var photoJpegData: ByteArray, val country: String, val photoUrl: String)  {
    /**
     * Fills photo data, country and photo URL with empty values.
     */
    constructor(email: String, name: String) : this(email = email, name = name, photoJpegData = byteArrayOf(), country = "", photoUrl = "")

    /** The name shown for the user. */
    val displayName: String get() = name

    /** The address of the user's avatar image. */
    val avatarUrl: String get() = photoUrl
}
