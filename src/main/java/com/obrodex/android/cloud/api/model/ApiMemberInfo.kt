/*
 * Holds one member's identity and photo, as JPEG bytes and URL; isRemoved defaults to false.
 */
package com.obrodex.android.cloud.api.model

data class ApiMemberInfo(
    val memberId: String,
    val name: String,
    val email: String,
    val photoJpegData: ByteArray,
    val photoUrl: String,
    val isRemoved: Boolean = false,
)
