package com.obrodex.android.cloud.cache.db.project

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface ProjectDao {
    /**
     * Makes the stored projects of one user and library match newProjects. Matches are merged and
     * updated, stored projects with no match are deleted, and the rest are inserted. An empty
     * newProjects deletes all of that user's projects in the library.
     */
    @Transaction
    suspend fun updateProjectsData(
        userEmail: String,
        newProjects: List<ProjectEntity>,
        libraryId: String
    ) {
        // A copy, so the removals below never change the caller's list.
        val projectsToAdd = newProjects.toMutableList()

        val dbProjects = getProjects(userEmail, libraryId)
        dbProjects.forEach { dbProject ->
            // If a project in the db matches one of the new projects,
            // update it, remove it from the insert list, and continue.
            projectsToAdd.find { it.matches(dbProject) }?.let {
                val mergedProject = dbProject.merge(it)
                updateProject(mergedProject)
                projectsToAdd.remove(it)
            } ?: run {
                // Project is not among the new projects anymore. Locally delete it.
                deleteProject(dbProject)
            }
        }

        // Store the new projects that were not in the db yet.
        projectsToAdd.forEach {
            upsertProject(it)
        }
    }

    /**
     * Deselecting runs before the volume check, so an empty volumeId still clears the user's
     * selection.
     */
    @Transaction
    suspend fun selectCurrentProject(
        userEmail: String,
        volumeId: String,
        projectId: String?
    ): ProjectEntity? {
        // Deselect all projects of the user.
        deselectAllProjects(userEmail)
        // Without a volume id nothing gets selected.
        if (volumeId.isEmpty()) {
            return null
        }
        // Select the project.
        selectProject(userEmail, projectId, volumeId)
        // Return the selected project.
        return getProject(userEmail, projectId, volumeId)
    }

    /**
     * REPLACE deletes the conflicting row and inserts this one. It does not merge the two.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProject(project: ProjectEntity)

    @Update
    suspend fun updateProject(project: ProjectEntity)

    @Delete
    suspend fun deleteProject(project: ProjectEntity)

    @Query("SELECT * FROM Project WHERE userEmail = :userEmail AND projectLibId = :projectLibId ORDER BY LOWER(name) ASC")
    suspend fun getProjects(userEmail: String, projectLibId: String): List<ProjectEntity>

    /**
     * A null id compares as NULL in SQL and matches no row, so the result is null.
     */
    @Query("SELECT * FROM Project WHERE userEmail = :userEmail AND id = :id AND volume = :volume")
    suspend fun getProject(userEmail: String, id: String?, volume: String): ProjectEntity?

    @Query("SELECT * FROM Project WHERE dbId = :dbId")
    suspend fun getProject(dbId: Long): ProjectEntity?

    @Query("UPDATE Project SET isSelected = 0 WHERE userEmail = :userEmail")
    suspend fun deselectAllProjects(userEmail: String)

    @Query("UPDATE Project SET isSelected = 1 WHERE userEmail = :userEmail AND id = :id AND volume = :volume")
    suspend fun selectProject(userEmail: String, id: String?, volume: String)

    @Query("UPDATE Project SET lastModifiedTimestamp = :lastModified WHERE userEmail = :userEmail AND id = :id AND volume = :volume")
    suspend fun updateProjectLastModified(userEmail: String, id: String, volume: String, lastModified: String)

    @Query("DELETE FROM Project")
    suspend fun deleteAllProjects()
}
