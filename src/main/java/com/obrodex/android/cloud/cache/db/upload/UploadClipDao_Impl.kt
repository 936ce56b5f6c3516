package com.obrodex.android.cloud.cache.db.upload

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.ProjectEntity
import unnamed.UploadClip
import unnamed.UploadClipWithProjects

/**
 * Each method runs the interface default body inside one transaction, so its steps commit or roll
 * back as a unit.
 */
class UploadClipDao_Impl(
  __db: RoomDatabase,
) : UploadClipDao {
  private val __db: RoomDatabase = __db

  public override suspend fun delete(clipId: String, isProxy: Boolean) = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.delete(clipId, isProxy)
  }

  public override suspend fun insertUploadClipWithProjects(uploadClipWithProjects: UploadClipWithProjects):
      Unit = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.insertUploadClipWithProjects(uploadClipWithProjects)
  }

  public override suspend fun updateTargetProjects(
    clipId: String,
    isProxy: Boolean,
    projects: List<ProjectEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.updateTargetProjects(clipId, isProxy, projects)
  }

  /**
   * One transaction keeps the clips and their projects consistent during the read.
   */
  public override suspend fun getAllWithTargetProjects() = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.getAllWithTargetProjects()
  }

  public override suspend fun addClip(uploadClip: UploadClip) = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.addClip(uploadClip)
  }
}
