package com.obrodex.android.cloud.cache.db.project

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Row of the Project table: one cloud project of a user, found in a project library on a volume.
 * (id, userEmail) is unique.
 */
@Entity(tableName = "Project", indices = [Index(value = ["id", "userEmail"], unique = true)])
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true)
    val dbId: Long,
    val userEmail: String,
    val volume: String,
    val projectLibId: String,
    val name: String,
    val chatRoomId: String,
    val dirPath: String,
    val id: String,
    val lastModifiedTimestamp: String,
    val isPrivate: Boolean,
    val isVisible: Boolean,
    val isSelected: Boolean,
    val isCloudFolder: Boolean,
) {
    /** True when both rows stand for the same project of the same user. */
    fun matches(other: ProjectEntity): Boolean = id == other.id && userEmail == other.userEmail

    /**
     * This stored row with the data of [newer], the loaded project (the visibility the user chose
     * included); the row id and the selection, which selectCurrentProject writes, stay.
     */
    fun merge(newer: ProjectEntity): ProjectEntity = newer.copy(
        dbId = dbId,
        isSelected = isSelected,
    )
}
