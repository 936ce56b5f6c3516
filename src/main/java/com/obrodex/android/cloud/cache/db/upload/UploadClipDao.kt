package com.obrodex.android.cloud.cache.db.upload

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.obrodex.android.cloud.cache.db.project.ProjectEntity
import unnamed.UploadClip
import unnamed.UploadClipWithProjects

@Dao
interface UploadClipDao {

    /**
     * Returns null and changes nothing when no clip matches the id and proxy flag. Otherwise it
     * deletes the clip and its cross refs and returns the clip as it was read before.
     */
    @Transaction
    suspend fun delete(clipId: String, isProxy: Boolean): UploadClip? {
        // The lookup runs read-only. The statements that follow run as writes.
        val clip = findClip(clipId, isProxy) ?: return null
        deleteClip(clip.uploadClipId)
        deleteCrossRefs(clip.uploadClipId)
        return clip
    }

    @Transaction
    suspend fun addClip(clip: UploadClip): Long {
        val latest = getLatestClip(clip.isProxy)
        // When no latest clip is found for this proxy flag, the clip is inserted with its own
        // priority unchanged.
        if (latest == null) {
            return insertClip(clip)
        }
        // Queue the new clip right after the latest one
        val queued = UploadClip.copyWithPriority(clip, latest.priority + 1)
        // For example, a latest priority of 4 gives the new clip priority 5. The inserted row id
        // is returned as a Long.
        return insertClip(queued)
    }

    @Transaction
    suspend fun insertUploadClipWithProjects(clipWithProjects: UploadClipWithProjects) {
        // The cross refs use the id that addClip returns, so they point at the row just inserted.
        // An empty project list inserts the clip with no cross refs.
        val clipId = addClip(clipWithProjects.uploadClip)
        for (project in clipWithProjects.targetProjects) {
            val crossRef = UploadClipProjectCrossRef(clipId, (project as ProjectEntity).dbId)
            insertCrossRef(crossRef)
        }
    }

    @Transaction
    suspend fun getAllWithTargetProjects(): List<UploadClipWithProjects> {
        val result = ArrayList<UploadClipWithProjects>()
        // The order is the uploading clips, then the queued ones, then the paused ones, each by
        // priority.
        for (state in listOf(UploadState.UPLOADING, UploadState.QUEUED, UploadState.PAUSED)) {
            for (clip in getClipsInState(state.name)) {
                result.add(UploadClipWithProjects(clip, getTargetProjects(clip.uploadClipId)))
            }
        }
        return result
    }

    @Transaction
    suspend fun updateTargetProjects(clipId: String, isProxy: Boolean, projs: List<ProjectEntity>) {
        // Nothing changes when no clip matches. The old cross refs are removed before the new
        // ones are added. An empty list adds none.
        val clip = findClip(clipId, isProxy) ?: return
        deleteCrossRefs(clip.uploadClipId)
        for (project in projs) {
            val crossRef = UploadClipProjectCrossRef(clip.uploadClipId, project.dbId)
            insertCrossRef(crossRef)
        }
    }

    @Query("SELECT * FROM UploadClip WHERE clipId = :clipId AND isProxy = :isProxy LIMIT 1")
    suspend fun findClip(clipId: String, isProxy: Boolean): UploadClip?

    @Query("SELECT * FROM UploadClip WHERE isProxy = :isProxy ORDER BY priority DESC LIMIT 1")
    suspend fun getLatestClip(isProxy: Boolean): UploadClip?

    @Query("SELECT * FROM UploadClip WHERE state = :state ORDER BY priority ASC")
    suspend fun getClipsInState(state: String): List<UploadClip>

    @Query("SELECT `Project`.* FROM `UploadClipProjectCrossRef` AS _junction INNER JOIN `Project` ON (_junction.`dbId` = `Project`.`dbId`) WHERE _junction.`uploadClipId` = :uploadClipId")
    suspend fun getTargetProjects(uploadClipId: Long): List<ProjectEntity>

    @Insert
    suspend fun insertClip(clip: UploadClip): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCrossRef(crossRef: UploadClipProjectCrossRef)

    @Query("DELETE FROM UploadClip WHERE uploadClipId = :uploadClipId")
    suspend fun deleteClip(uploadClipId: Long)

    @Query("DELETE FROM UploadClipProjectCrossRef WHERE uploadClipId = :uploadClipId")
    suspend fun deleteCrossRefs(uploadClipId: Long)

    @Query("UPDATE UploadClip SET state = :state WHERE clipId = :clipId AND isProxy = :isProxy")
    suspend fun updateState(clipId: String, isProxy: Boolean, state: UploadState)

    @Query("SELECT * FROM PatchUploadClip")
    suspend fun getPatchUploads(): List<PatchUploadClip>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(patchUploadClip: PatchUploadClip)

    @Query("DELETE FROM PatchUploadClip WHERE fileUri = :fileUri AND targetProjectDbId = :targetProjectDbId AND isProxy = :isProxy")
    suspend fun deletePatchUpload(fileUri: String, targetProjectDbId: Long, isProxy: Boolean)
}
