package com.obrodex.android.cloud.cache.db.upload

import androidx.room.util.performSuspending
import unnamed.ActionLambda3
import unnamed.ClipIdStatement
import unnamed.ClipListQuery
import unnamed.ClipWithProjectsQuery
import unnamed.FindClipQuery
import unnamed.LatestClipQuery
import unnamed.ProjectEntity
import unnamed.UploadClip
import unnamed.UploadClipProjectCrossRef
import unnamed.UploadClipWithProjects

interface UploadClipDao {

    /**
     * Returns null and changes nothing when no clip matches the path and organise flag. Otherwise
     * it runs statements 13 and 14 for that clip's id and returns the clip as it was read before
     * those statements ran.
     */
    suspend fun delete(projectPath: String, isOrganise: Boolean): UploadClip? {
        val dao = this as UploadClipDao_Impl
        // The lookup runs read-only. The statements that follow run as writes.
        val clip = performSuspending(dao.database, true, false, FindClipQuery(projectPath, isOrganise, dao)) ?: return null
        performSuspending(dao.database, false, true, ClipIdStatement(clip.uploadClipId, 13))
        performSuspending(dao.database, false, true, ClipIdStatement(clip.uploadClipId, 14))
        return clip
    }

    suspend fun addClip(clip: UploadClip): Long {
        val dao = this as UploadClipDao_Impl
        val latest = performSuspending(dao.database, true, false, LatestClipQuery(clip.isOrganise, dao))
        // When no latest clip is found for this organise flag, the clip is inserted with its own
        // priority unchanged.
        if (latest == null) {
            return (performSuspending(dao.database, false, true, ActionLambda3(21, dao, clip)) as Number).toLong()
        }
        // Queue the new clip right after the latest one
        val queued = clip.copy(priority = latest.priority + 1)
        // For example, a latest priority of 4 gives the new clip priority 5. The inserted row id
        // is returned as a Long.
        return (performSuspending(dao.database, false, true, ActionLambda3(21, dao, queued)) as Number).toLong()
    }

    suspend fun insertUploadClipWithProjects(clipWithProjects: UploadClipWithProjects) {
        // The cross refs use the id that addClip returns, so they point at the row just inserted.
        // An empty project list inserts the clip with no cross refs.
        val clipId = addClip(clipWithProjects.clip)
        for (project in clipWithProjects.projects) {
            val crossRef = UploadClipProjectCrossRef(clipId, project.dbId)
            val dao = this as UploadClipDao_Impl
            performSuspending(dao.database, false, true, ActionLambda3(22, dao, crossRef))
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllWithTargetProjects(): List<UploadClipWithProjects> {
        val result = ArrayList<UploadClipWithProjects>()
        val dao = this as UploadClipDao_Impl
        val first = performSuspending(dao.database, true, false, ClipListQuery(2).apply { this.dao = dao }) as List<UploadClip>
        val second = performSuspending(dao.database, true, false, ClipListQuery(0).apply { this.dao = dao }) as List<UploadClip>
        val combined = second + first
        val third = performSuspending(dao.database, true, false, ClipListQuery(1).apply { this.dao = dao }) as List<UploadClip>
        // The final order is the rows of list query 1, then 0, then 2. Each clip can add zero or
        // more entries.
        for (clip in third + combined) {
            result.addAll(performSuspending(dao.database, true, true, ClipWithProjectsQuery(clip.uploadClipId, dao)))
        }
        return result
    }

    suspend fun updateTargetProjects(projectPath: String, isOrganise: Boolean, projs: List<ProjectEntity>) {
        val dao = this as UploadClipDao_Impl
        // Nothing changes when no clip matches. Statement 14 is the same one delete runs, and it
        // runs here before the new cross refs are added. An empty list adds none.
        val clip = performSuspending(dao.database, true, false, FindClipQuery(projectPath, isOrganise, dao)) ?: return
        performSuspending(dao.database, false, true, ClipIdStatement(clip.uploadClipId, 14))
        for (project in projs) {
            val crossRef = UploadClipProjectCrossRef(clip.uploadClipId, project.dbId)
            performSuspending(dao.database, false, true, ActionLambda3(22, dao, crossRef))
        }
    }
}
