package com.obrodex.android.cloud.cache.db.project

import androidx.room.Entity

/**
 * Row of the ProjectLibrary table: one project library that a user sees in an organization.
 */
@Entity(tableName = "ProjectLibrary", primaryKeys = ["userEmail", "id", "organizationId"])
data class ProjectLibraryEntity(
    val userEmail: String,
    val id: String,
    val name: String,
    val volumeId: String,
    val state: String,
    val ownedByMe: Boolean,
    val organizationId: String,
) {
    /** True when both rows have the same primary key. */
    fun isSameLibrary(other: ProjectLibraryEntity): Boolean =
        userEmail == other.userEmail && id == other.id && organizationId == other.organizationId
}
