package com.obrodex.android.cloud.ui.chatroommembers

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * One member of the current chat room as the members list shows it.
 */
data class RoomMemberItem(
    val id: String,
    val name: String,
    val avatar: Bitmap?,
)

/** The member's photo decoded, or null when there is none or it cannot be decoded. */
internal fun avatarBitmap(photo: ByteArray?): Bitmap? =
    if (photo == null || photo.isEmpty()) null else BitmapFactory.decodeByteArray(photo, 0, photo.size)
