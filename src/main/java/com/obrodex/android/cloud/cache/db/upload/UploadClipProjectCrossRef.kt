package com.obrodex.android.cloud.cache.db.upload

import androidx.room.Entity
import androidx.room.Index

/**
 * Row of the UploadClipProjectCrossRef table: links an UploadClip row to a target Project row.
 */
@Entity(
    tableName = "UploadClipProjectCrossRef",
    primaryKeys = ["uploadClipId", "dbId"],
    indices = [Index(value = ["dbId"])],
)
data class UploadClipProjectCrossRef(
    val uploadClipId: Long,
    val dbId: Long,
)
