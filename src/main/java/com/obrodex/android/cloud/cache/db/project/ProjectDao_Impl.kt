package com.obrodex.android.cloud.cache.db.project

import androidx.room.d
import unnamed.DeleteUpdateAdapter
import unnamed.InsertAdapter
import unnamed.ProjectEntity

/**
 * Overrides only the two default-bodied methods. Each runs the ProjectDao body through a.c with
 * this database.
 */
@Suppress("ClassName")
class ProjectDao_Impl(
  __db: d,
) : ProjectDao {
  val __db: d

  lateinit var insertAdapter: InsertAdapter

  lateinit var deleteAdapter: DeleteUpdateAdapter

  lateinit var updateAdapter: DeleteUpdateAdapter

  init {
    this.__db = __db
  }

  public override suspend fun selectCurrentProject(
    userEmail: String,
    volumeId: String,
    projectId: String?,
  ): ProjectEntity? = androidx.room.util.a.c(__db, {
      // super runs the interface's default body, not an abstract query.
      super@ProjectDao_Impl.selectCurrentProject(userEmail, volumeId, projectId)
  })

  public override suspend fun updateProjectsData(
    userEmail: String,
    newProjects: List<ProjectEntity>,
    libraryId: String,
  ): Unit = androidx.room.util.a.c(__db, {
      super@ProjectDao_Impl.updateProjectsData(
          userEmail,
          newProjects,
          libraryId
      )
  })
}
