package com.obrodex.android.cloud.cache.db.project

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import unnamed.ProjectLibraryEntity

/**
 * The transactional DAO method runs its interface default body, and the other methods use prepared
 * statements.
 */
class ProjectLibraryDao_Impl(
  __db: RoomDatabase,
) : ProjectLibraryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProjectLibraryEntity: EntityInsertAdapter<ProjectLibraryEntity>

  private val __deleteAdapterOfProjectLibraryEntity: EntityDeleteOrUpdateAdapter<ProjectLibraryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProjectLibraryEntity = object : EntityInsertAdapter<ProjectLibraryEntity>() {
      // On a key conflict the old row is replaced, so rewriting an existing library does not
      // throw.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `project_libraries` (`id`,`userId`,`serverUrl`,`rowVersion`,`isPinned`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProjectLibraryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.serverUrl)
        statement.bindLong(4, entity.rowVersion.toLong())
        // Booleans are stored as 1 or 0. On read, any non-zero value counts as true.
        val _tmp: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfProjectLibraryEntity = object : EntityDeleteOrUpdateAdapter<ProjectLibraryEntity>() {
      // Rows are matched on id, userId and serverUrl only. rowVersion and isPinned do not affect
      // which row is removed.
      protected override fun createQuery(): String = "DELETE FROM `project_libraries` WHERE `id` = ? AND `userId` = ? AND `serverUrl` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProjectLibraryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.serverUrl)
      }
    }
  }

  public override suspend fun updateProjectLibrariesData(
    userId: String,
    serverUrl: String,
    projectLibrariesData: List<ProjectLibraryEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@ProjectLibraryDao_Impl.updateProjectLibrariesData(userId, serverUrl, projectLibrariesData)
  }

  public override suspend fun getProjectLibrariesByUserAndServer(userId: String, serverUrl: String): List<ProjectLibraryEntity> {
    val _sql: String = "SELECT * FROM project_libraries WHERE userId = ? AND serverUrl = ?"
    // This is a read-only connection that is not wrapped in a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, serverUrl)
        // This throws if the result lacks a column the entity needs.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "serverUrl")
        val _columnIndexOfRowVersion: Int = getColumnIndexOrThrow(_stmt, "rowVersion")
        val _columnIndexOfIsPinned: Int = getColumnIndexOrThrow(_stmt, "isPinned")
        val _result: MutableList<ProjectLibraryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProjectLibraryEntity
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
          val _tmpServerUrl: String = _stmt.getText(_columnIndexOfServerUrl)
          // The stored long is narrowed with toInt, so only its low 32 bits are kept.
          val _tmpRowVersion: Int = _stmt.getLong(_columnIndexOfRowVersion).toInt()
          val _tmpIsPinned: Boolean
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsPinned).toInt()
          _tmpIsPinned = _tmp != 0
          _item = ProjectLibraryEntity(_tmpId, _tmpUserId, _tmpServerUrl, _tmpRowVersion, _tmpIsPinned)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * This is a write connection run inside a transaction.
   */
  public override suspend fun insertProjectLibrary(projectLibraryEntity: ProjectLibraryEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProjectLibraryEntity.insert(_connection, projectLibraryEntity)
  }

  public override suspend fun deleteProjectLibrary(projectLibraryEntity: ProjectLibraryEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfProjectLibraryEntity.handle(_connection, projectLibraryEntity)
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
