/*
 * Room DAO for cached project libraries, with every query scoped by user email and organization.
 * The sync method reads the stored rows for one scope, rewrites each row that has a counterpart in
 * the new list, deletes the rest, and then inserts what is left. It relies on the REPLACE insert
 * so that rewriting an existing key does not fail.
 */
package com.obrodex.android.cloud.cache.db.project

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ProjectLibraryDao {
    /**
     * LOWER(name) makes the alphabetical order ignore case.
     */
    @Query("SELECT * FROM ProjectLibrary WHERE userEmail = :userEmail AND organizationId = :organizationId ORDER BY LOWER(name) ASC")
    suspend fun getProjectLibraries(userEmail: String, organizationId: String): List<ProjectLibraryEntity>

    // 既存の項目は上書きまたは削除し、残りの項目を追加する
    @Transaction
    suspend fun updateProjectLibrariesData(
        userEmail: String,
        organizationId: String,
        projectLibraryEntities: List<ProjectLibraryEntity>,
    ) {
        val projectLibraryEntitiesWork = projectLibraryEntities.toMutableList()
        val existingItems = getProjectLibraries(userEmail, organizationId)
        existingItems.forEach { existingItem ->
            val clipEntityWork = projectLibraryEntitiesWork.find { it.isSameLibrary(existingItem) }
            if (clipEntityWork != null) {
                insertProjectLibrary(clipEntityWork)
                // Dropping the match keeps the final loop from inserting it twice; find drops only
                // the first match, so duplicate inputs still reach that loop.
                projectLibraryEntitiesWork.remove(clipEntityWork)
            } else {
                deleteProjectLibrary(existingItem)
            }
        }
        projectLibraryEntitiesWork.forEach {
            insertProjectLibrary(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProjectLibrary(projectLibraryEntity: ProjectLibraryEntity)

    @Delete
    suspend fun deleteProjectLibrary(projectLibraryEntity: ProjectLibraryEntity)

    @Query("DELETE FROM ProjectLibrary")
    suspend fun deleteAllProjectLibraries()
}
