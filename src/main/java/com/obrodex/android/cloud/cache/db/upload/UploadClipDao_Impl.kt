/*
 * Implements the upload clip DAO over Room with prepared SQLite statements. It covers queued
 * clips, their links to target projects through a cross-reference table, and patch upload records.
 * Three insert adapters, created once per instance, hold the INSERT SQL and bind fields by
 * position. The other reads and writes go through the private queryClips and execute helpers,
 * which prepare a statement, bind it through a lambda, step it and close it in finally. Target
 * projects are joined through the cross-reference table and mapped by ProjectDao_Impl.readProject.
 */
package com.obrodex.android.cloud.cache.db.upload

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obrodex.android.cloud.cache.db.project.ProjectDao_Impl
import com.obrodex.android.cloud.cache.db.project.ProjectEntity
import unnamed.UploadClip
import unnamed.UploadClipWithProjects

/**
 * Each default-bodied method runs the interface default body inside one transaction, so its steps
 * commit or roll back as a unit; the queries run as prepared statements.
 */
class UploadClipDao_Impl(
  __db: RoomDatabase,
) : UploadClipDao {
  private val __db: RoomDatabase = __db

  /**
   * OR ABORT makes a constraint conflict fail the statement instead of replacing the row. The
   * eight binds must follow the column order listed.
   */
  private val __insertAdapterOfUploadClip = object : EntityInsertAdapter<UploadClip>() {
    // An uploadClipId of 0 is bound as NULL, so SQLite assigns the next row id.
    override fun createQuery(): String = "INSERT OR ABORT INTO `UploadClip` (`uploadClipId`,`clipId`,`fileName`,`fileUri`,`fileSize`,`isProxy`,`state`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: UploadClip) {
      statement.bindLong(1, entity.uploadClipId)
      statement.bindText(2, entity.clipId)
      statement.bindText(3, entity.fileName)
      statement.bindText(4, entity.fileUri)
      statement.bindLong(5, entity.fileSize)
      statement.bindLong(6, if (entity.isProxy) 1L else 0L)
      // The state enum is stored by its name, and queryClips reads it back with
      // UploadState.valueOf, so renaming a constant would make stored rows fail to load.
      statement.bindText(7, entity.state.name)
      statement.bindLong(8, entity.priority.toLong())
    }
  }

  private val __insertAdapterOfUploadClipProjectCrossRef = object : EntityInsertAdapter<UploadClipProjectCrossRef>() {
    // On a conflicting row this insert replaces the row instead of aborting.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `UploadClipProjectCrossRef` (`uploadClipId`,`dbId`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: UploadClipProjectCrossRef) {
      statement.bindLong(1, entity.uploadClipId)
      statement.bindLong(2, entity.dbId)
    }
  }

  private val __insertAdapterOfPatchUploadClip = object : EntityInsertAdapter<PatchUploadClip>() {
    // nullif turns an uploadClipId of 0 into NULL here as well, and REPLACE overwrites a
    // conflicting row instead of failing.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `PatchUploadClip` (`uploadClipId`,`fileUri`,`targetProjectDbId`,`isProxy`,`lastGrowOffset`,`lastGrowVersion`,`firstMdatOffset`,`originalMoovOffset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: PatchUploadClip) {
      statement.bindLong(1, entity.uploadClipId)
      statement.bindText(2, entity.fileUri)
      statement.bindLong(3, entity.targetProjectDbId)
      statement.bindLong(4, if (entity.isProxy) 1L else 0L)
      statement.bindLong(5, entity.lastGrowOffset)
      statement.bindLong(6, entity.lastGrowVersion)
      statement.bindLong(7, entity.firstMdatOffset)
      statement.bindLong(8, entity.originalMoovOffset)
    }
  }

  public override suspend fun delete(clipId: String, isProxy: Boolean) = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.delete(clipId, isProxy)
  }

  public override suspend fun insertUploadClipWithProjects(clipWithProjects: UploadClipWithProjects):
      Unit = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.insertUploadClipWithProjects(clipWithProjects)
  }

  public override suspend fun updateTargetProjects(
    clipId: String,
    isProxy: Boolean,
    projs: List<ProjectEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.updateTargetProjects(clipId, isProxy, projs)
  }

  /**
   * The default body runs in a transaction like the other wrapped methods, so every query it makes
   * sees one database state.
   */
  public override suspend fun getAllWithTargetProjects() = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.getAllWithTargetProjects()
  }

  public override suspend fun addClip(clip: UploadClip) = performInTransactionSuspending(__db) {
    super@UploadClipDao_Impl.addClip(clip)
  }

  /**
   * LIMIT 1 with firstOrNull gives null when nothing matches. With no ORDER BY, the row returned
   * is unspecified if several rows share clipId and isProxy.
   */
  override suspend fun findClip(clipId: String, isProxy: Boolean): UploadClip? =
      queryClips("SELECT * FROM UploadClip WHERE clipId = ? AND isProxy = ? LIMIT 1") {
        it.bindText(1, clipId)
        it.bindLong(2, if (isProxy) 1L else 0L)
      }.firstOrNull()

  /**
   * The clip of that kind with the highest priority value wins, and the result is null if none
   * exists. Ties come back in whatever order SQLite returns.
   */
  override suspend fun getLatestClip(isProxy: Boolean): UploadClip? =
      queryClips("SELECT * FROM UploadClip WHERE isProxy = ? ORDER BY priority DESC LIMIT 1") {
        it.bindLong(1, if (isProxy) 1L else 0L)
      }.firstOrNull()

  /**
   * state is compared with the stored enum name, so callers pass UploadState names. Ascending
   * order puts the lowest priority value first, the reverse of getLatestClip.
   */
  override suspend fun getClipsInState(state: String): List<UploadClip> =
      queryClips("SELECT * FROM UploadClip WHERE state = ? ORDER BY priority ASC") { it.bindText(1, state) }

  override suspend fun getTargetProjects(uploadClipId: Long): List<ProjectEntity> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT `Project`.* FROM `UploadClipProjectCrossRef` AS _junction INNER JOIN `Project` ON (_junction.`dbId` = `Project`.`dbId`) WHERE _junction.`uploadClipId` = ?")
        try {
          _stmt.bindLong(1, uploadClipId)
          val _result = ArrayList<ProjectEntity>()
          while (_stmt.step()) {
            _result.add(ProjectDao_Impl.readProject(_stmt))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  override suspend fun insertClip(clip: UploadClip): Long =
      performSuspending(__db, false, true) { __insertAdapterOfUploadClip.insertAndReturnId(it, clip) }

  override suspend fun insertCrossRef(crossRef: UploadClipProjectCrossRef) {
    performSuspending(__db, false, true) { __insertAdapterOfUploadClipProjectCrossRef.insert(it, crossRef) }
  }

  /**
   * An id with no row deletes nothing and raises no error.
   */
  override suspend fun deleteClip(uploadClipId: Long) =
      execute("DELETE FROM UploadClip WHERE uploadClipId = ?") { it.bindLong(1, uploadClipId) }

  override suspend fun deleteCrossRefs(uploadClipId: Long) =
      execute("DELETE FROM UploadClipProjectCrossRef WHERE uploadClipId = ?") { it.bindLong(1, uploadClipId) }

  /**
   * Updates every row that matches clipId and isProxy. No match is ignored silently.
   */
  override suspend fun updateState(clipId: String, isProxy: Boolean, state: UploadState) =
      execute("UPDATE UploadClip SET state = ? WHERE clipId = ? AND isProxy = ?") {
        it.bindText(1, state.name)
        it.bindText(2, clipId)
        it.bindLong(3, if (isProxy) 1L else 0L)
      }

  override suspend fun getPatchUploads(): List<PatchUploadClip> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM PatchUploadClip")
        try {
          val _result = ArrayList<PatchUploadClip>()
          while (_stmt.step()) {
            // Here getColumnIndexOrThrow runs for every column of every row, rather than once
            // before the loop.
            _result.add(PatchUploadClip(
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "uploadClipId")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "fileUri")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "targetProjectDbId")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "isProxy")) != 0L,
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "lastGrowOffset")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "lastGrowVersion")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "firstMdatOffset")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "originalMoovOffset")),
            ))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  override suspend fun insert(patchUploadClip: PatchUploadClip) {
    performSuspending(__db, false, true) { __insertAdapterOfPatchUploadClip.insert(it, patchUploadClip) }
  }

  /**
   * Rows are matched on file, target project and proxy flag rather than uploadClipId, so every
   * patch row for that combination is removed.
   */
  override suspend fun deletePatchUpload(fileUri: String, targetProjectDbId: Long, isProxy: Boolean) =
      execute("DELETE FROM PatchUploadClip WHERE fileUri = ? AND targetProjectDbId = ? AND isProxy = ?") {
        it.bindText(1, fileUri)
        it.bindLong(2, targetProjectDbId)
        it.bindLong(3, if (isProxy) 1L else 0L)
      }

  /** Runs a SELECT * FROM UploadClip and maps every row; any non-zero isProxy reads as true. */
  private suspend fun queryClips(sql: String, bind: (SQLiteStatement) -> Unit): List<UploadClip> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare(sql)
        try {
          // Parameters must be bound before the first step(), which is when SQLite runs the query.
          bind(_stmt)
          val _result = ArrayList<UploadClip>()
          while (_stmt.step()) {
            // UploadState.valueOf throws on a state text that is not an enum name, which fails the
            // whole query. priority is narrowed from Long to Int.
            _result.add(UploadClip(
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "uploadClipId")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "clipId")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "fileName")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "fileUri")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "fileSize")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "isProxy")) != 0L,
                UploadState.valueOf(_stmt.getText(getColumnIndexOrThrow(_stmt, "state"))),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "priority")).toInt(),
            ))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Runs one write statement with no result; a single step() fully executes a DELETE or UPDATE.
   * The flags request a writable connection inside a transaction.
   */
  private suspend fun execute(sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(sql)
      try {
        bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
