package com.obrodex.android.cloud.cache.db.upload

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the PatchUploadClip table: a growing clip whose upload is patched as the file grows. The
 * offsets and version record where the last patch ended.
 */
@Entity(tableName = "PatchUploadClip")
data class PatchUploadClip(
    @PrimaryKey(autoGenerate = true)
    val uploadClipId: Long = 0,
    val fileUri: String,
    val targetProjectDbId: Long,
    val isProxy: Boolean,
    val lastGrowOffset: Long,
    val lastGrowVersion: Long,
    val firstMdatOffset: Long,
    val originalMoovOffset: Long,
)
