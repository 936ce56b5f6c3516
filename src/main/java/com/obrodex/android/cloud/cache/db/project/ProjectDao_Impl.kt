/*
 * Implements ProjectDao on the given database. Inserts, updates and deletes go through three
 * adapters built once in init. Reads prepare a statement, bind by position, step through rows, map
 * each with readProject and close the statement in finally, while the single-statement updates and
 * deletes share execute. Reads run through performSuspending read-only and outside a transaction,
 * and writes run as writable and inside one. bindProject fills positions 1 to 13 in the column
 * order of both the INSERT and the UPDATE, while readProject finds columns by name.
 */
package com.obrodex.android.cloud.cache.db.project

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Overrides the two default-bodied methods, each running the ProjectDao body in one transaction
 * on this database, and runs the queries with prepared statements.
 */
@Suppress("ClassName")
class ProjectDao_Impl(
  __db: RoomDatabase,
) : ProjectDao {
  val __db: RoomDatabase

  val insertAdapter: EntityInsertAdapter<ProjectEntity>

  val deleteAdapter: EntityDeleteOrUpdateAdapter<ProjectEntity>

  val updateAdapter: EntityDeleteOrUpdateAdapter<ProjectEntity>

  init {
    this.__db = __db
    this.insertAdapter = object : EntityInsertAdapter<ProjectEntity>() {
      // A dbId of 0 is bound as NULL, so SQLite assigns the next row id.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `Project` (`dbId`,`userEmail`,`volume`,`projectLibId`,`name`,`chatRoomId`,`dirPath`,`id`,`lastModifiedTimestamp`,`isPrivate`,`isVisible`,`isSelected`,`isCloudFolder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: ProjectEntity) {
        bindProject(statement, entity)
      }
    }
    // Only dbId picks the row; every other field of the passed entity is ignored, and a dbId
    // matching no row deletes nothing.
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<ProjectEntity>() {
      override fun createQuery(): String = "DELETE FROM `Project` WHERE `dbId` = ?"

      override fun bind(statement: SQLiteStatement, entity: ProjectEntity) {
        statement.bindLong(1, entity.dbId)
      }
    }
    // OR REPLACE means that if the new values clash with a unique constraint on another row,
    // SQLite deletes that other row instead of failing.
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<ProjectEntity>() {
      override fun createQuery(): String = "UPDATE OR REPLACE `Project` SET `dbId` = ?,`userEmail` = ?,`volume` = ?,`projectLibId` = ?,`name` = ?,`chatRoomId` = ?,`dirPath` = ?,`id` = ?,`lastModifiedTimestamp` = ?,`isPrivate` = ?,`isVisible` = ?,`isSelected` = ?,`isCloudFolder` = ? WHERE `dbId` = ?"

      override fun bind(statement: SQLiteStatement, entity: ProjectEntity) {
        bindProject(statement, entity)
        // Position 14 is the WHERE dbId; since the SET binds the same dbId at position 1, the
        // primary key never changes.
        statement.bindLong(14, entity.dbId)
      }
    }
  }

  /**
   * Runs the interface's body in one transaction, so deselecting, selecting and reading commit
   * together. With a null projectId, every project of the user ends deselected and the result is
   * null, since id = NULL matches nothing.
   */
  public override suspend fun selectCurrentProject(
    userEmail: String,
    volumeId: String,
    projectId: String?,
  ): ProjectEntity? = performInTransactionSuspending(__db) {
      super@ProjectDao_Impl.selectCurrentProject(userEmail, volumeId, projectId)
  }

  /**
   * The whole merge of updates, deletes and inserts runs in one transaction, so an exception in
   * any step rolls back all of it.
   */
  public override suspend fun updateProjectsData(
    userEmail: String,
    newProjects: List<ProjectEntity>,
    libraryId: String,
  ): Unit = performInTransactionSuspending(__db) {
      super@ProjectDao_Impl.updateProjectsData(
          userEmail,
          newProjects,
          libraryId
      )
  }

  /**
   * With REPLACE, a row with the same dbId is deleted and the entity is inserted in its place; a
   * dbId of 0 becomes NULL and so always adds a new row.
   */
  public override suspend fun upsertProject(project: ProjectEntity): Unit =
      performSuspending(__db, false, true) { insertAdapter.insert(it, project) }

  public override suspend fun updateProject(project: ProjectEntity) {
    performSuspending(__db, false, true) { updateAdapter.handle(it, project) }
  }

  public override suspend fun deleteProject(project: ProjectEntity) {
    performSuspending(__db, false, true) { deleteAdapter.handle(it, project) }
  }

  /**
   * LOWER folds only ASCII letters in SQLite, so "alpha" sorts before "Beta" while non-ASCII names
   * sort by their raw text; no match gives an empty list.
   */
  public override suspend fun getProjects(userEmail: String, projectLibId: String): List<ProjectEntity> =
      performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM Project WHERE userEmail = ? AND projectLibId = ? ORDER BY LOWER(name) ASC")
        try {
          stmt.bindText(1, userEmail)
          stmt.bindText(2, projectLibId)
          val result = ArrayList<ProjectEntity>()
          while (stmt.step()) {
            result.add(readProject(stmt))
          }
          result
        } finally {
          stmt.close()
        }
      }

  public override suspend fun getProject(userEmail: String, id: String?, volume: String): ProjectEntity? =
      performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM Project WHERE userEmail = ? AND id = ? AND volume = ?")
        try {
          stmt.bindText(1, userEmail)
          if (id == null) stmt.bindNull(2) else stmt.bindText(2, id)
          stmt.bindText(3, volume)
          // Only the first row is read; if several rows share userEmail, id and volume, SQLite
          // decides which one comes back.
          if (stmt.step()) readProject(stmt) else null
        } finally {
          stmt.close()
        }
      }

  public override suspend fun getProject(dbId: Long): ProjectEntity? =
      performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM Project WHERE dbId = ?")
        try {
          stmt.bindLong(1, dbId)
          if (stmt.step()) readProject(stmt) else null
        } finally {
          stmt.close()
        }
      }

  public override suspend fun deselectAllProjects(userEmail: String) {
    execute("UPDATE Project SET isSelected = 0 WHERE userEmail = ?", userEmail)
  }

  public override suspend fun selectProject(userEmail: String, id: String?, volume: String) {
    execute("UPDATE Project SET isSelected = 1 WHERE userEmail = ? AND id = ? AND volume = ?", userEmail, id, volume)
  }

  /**
   * lastModified is passed first because it fills the SET placeholder, which comes before the
   * WHERE placeholders.
   */
  public override suspend fun updateProjectLastModified(userEmail: String, id: String, volume: String, lastModified: String) {
    execute("UPDATE Project SET lastModifiedTimestamp = ? WHERE userEmail = ? AND id = ? AND volume = ?", lastModified, userEmail, id, volume)
  }

  public override suspend fun deleteAllProjects() {
    execute("DELETE FROM Project")
  }

  /** Runs one write statement; each argument is bound as text, a null one as NULL. */
  private suspend fun execute(sql: String, vararg args: String?) {
    // One step runs the write, since these statements return no rows; argument i binds to
    // placeholder i + 1 because SQLite counts from 1.
    performSuspending(__db, false, true) { connection ->
      val stmt = connection.prepare(sql)
      try {
        args.forEachIndexed { i, arg -> if (arg == null) stmt.bindNull(i + 1) else stmt.bindText(i + 1, arg) }
        stmt.step()
      } finally {
        stmt.close()
      }
    }
  }

  /**
   * The raw dbId goes to position 1: the INSERT wraps it in nullif, while the UPDATE sets it back
   * to the same value. Adding a column means shifting these positions and the UPDATE's WHERE index
   * together.
   */
  private fun bindProject(statement: SQLiteStatement, entity: ProjectEntity) {
    statement.bindLong(1, entity.dbId)
    statement.bindText(2, entity.userEmail)
    statement.bindText(3, entity.volume)
    statement.bindText(4, entity.projectLibId)
    statement.bindText(5, entity.name)
    statement.bindText(6, entity.chatRoomId)
    statement.bindText(7, entity.dirPath)
    statement.bindText(8, entity.id)
    statement.bindText(9, entity.lastModifiedTimestamp)
    // Booleans are stored as 1 or 0.
    statement.bindLong(10, if (entity.isPrivate) 1L else 0L)
    statement.bindLong(11, if (entity.isVisible) 1L else 0L)
    statement.bindLong(12, if (entity.isSelected) 1L else 0L)
    statement.bindLong(13, if (entity.isCloudFolder) 1L else 0L)
  }

  /**
   * getColumnIndexOrThrow looks each column up by name, so the mapping doesn't depend on the
   * table's column order, and a missing column throws.
   */
  companion object {
    /** Maps the current row of a SELECT * FROM Project; any non-zero integer reads as true. */
    fun readProject(stmt: SQLiteStatement): ProjectEntity = ProjectEntity(
        stmt.getLong(getColumnIndexOrThrow(stmt, "dbId")),
        stmt.getText(getColumnIndexOrThrow(stmt, "userEmail")),
        stmt.getText(getColumnIndexOrThrow(stmt, "volume")),
        stmt.getText(getColumnIndexOrThrow(stmt, "projectLibId")),
        stmt.getText(getColumnIndexOrThrow(stmt, "name")),
        stmt.getText(getColumnIndexOrThrow(stmt, "chatRoomId")),
        stmt.getText(getColumnIndexOrThrow(stmt, "dirPath")),
        stmt.getText(getColumnIndexOrThrow(stmt, "id")),
        stmt.getText(getColumnIndexOrThrow(stmt, "lastModifiedTimestamp")),
        stmt.getLong(getColumnIndexOrThrow(stmt, "isPrivate")) != 0L,
        stmt.getLong(getColumnIndexOrThrow(stmt, "isVisible")) != 0L,
        stmt.getLong(getColumnIndexOrThrow(stmt, "isSelected")) != 0L,
        stmt.getLong(getColumnIndexOrThrow(stmt, "isCloudFolder")) != 0L,
    )
  }
}
