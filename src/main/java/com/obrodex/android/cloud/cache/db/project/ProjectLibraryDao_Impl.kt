/*
 * Implements the project library DAO against a Room database using prepared SQLite statements. Two
 * adapters are built once in init: they hold the insert and delete SQL and bind entity fields by
 * position. Each method runs its statement through Room's suspending helpers. The sync method
 * wraps the interface's default body in one transaction, so its read, deletes and inserts commit
 * or roll back together. Reads map each row back into an entity and turn the stored integer flag
 * into a Boolean.
 */
package com.obrodex.android.cloud.cache.db.project

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class ProjectLibraryDao_Impl(
  __db: RoomDatabase,
) : ProjectLibraryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProjectLibraryEntity: EntityInsertAdapter<ProjectLibraryEntity>

  private val __deleteAdapterOfProjectLibraryEntity: EntityDeleteOrUpdateAdapter<ProjectLibraryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfProjectLibraryEntity = object : EntityInsertAdapter<ProjectLibraryEntity>() {
      // INSERT OR REPLACE overwrites a row whose primary key already exists instead of aborting,
      // which the sync method relies on for matched items. Bind indexes 1 to 7 must follow this
      // column list.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ProjectLibrary` (`userEmail`,`id`,`name`,`volumeId`,`state`,`ownedByMe`,`organizationId`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProjectLibraryEntity) {
        statement.bindText(1, entity.userEmail)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.volumeId)
        statement.bindText(5, entity.state)
        // SQLite has no Boolean type, so ownedByMe is stored as 1 or 0. getProjectLibraries reads
        // any non-zero value back as true.
        val _tmp: Int = if (entity.ownedByMe) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.organizationId)
      }
    }
    this.__deleteAdapterOfProjectLibraryEntity = object : EntityDeleteOrUpdateAdapter<ProjectLibraryEntity>() {
      // Rows are matched on the primary key: userEmail, id and organizationId.
      protected override fun createQuery(): String = "DELETE FROM `ProjectLibrary` WHERE `userEmail` = ? AND `id` = ? AND `organizationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProjectLibraryEntity) {
        statement.bindText(1, entity.userEmail)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.organizationId)
      }
    }
  }

  public override suspend fun updateProjectLibrariesData(
    userEmail: String,
    organizationId: String,
    projectLibraryEntities: List<ProjectLibraryEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    // super@ reaches the interface's default body. Because the body runs inside
    // performInTransactionSuspending, a failure part-way rolls back, instead of leaving a scope
    // with some rows deleted and others not yet inserted.
    super@ProjectLibraryDao_Impl.updateProjectLibrariesData(userEmail, organizationId, projectLibraryEntities)
  }

  public override suspend fun getProjectLibraries(userEmail: String, organizationId: String): List<ProjectLibraryEntity> {
    val _sql: String = "SELECT * FROM ProjectLibrary WHERE userEmail = ? AND organizationId = ? ORDER BY LOWER(name) ASC"
    // The flags request a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userEmail)
        _argIndex = 2
        _stmt.bindText(_argIndex, organizationId)
        // Column indexes are looked up by name once, before the loop, so the mapping does not
        // depend on the column order of SELECT *. A missing column throws.
        val _columnIndexOfUserEmail: Int = getColumnIndexOrThrow(_stmt, "userEmail")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfVolumeId: Int = getColumnIndexOrThrow(_stmt, "volumeId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfOwnedByMe: Int = getColumnIndexOrThrow(_stmt, "ownedByMe")
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _result: MutableList<ProjectLibraryEntity> = mutableListOf()
        // step() returns false once the rows run out, so no match yields an empty list rather than
        // null.
        while (_stmt.step()) {
          val _item: ProjectLibraryEntity
          val _tmp: Int = _stmt.getLong(_columnIndexOfOwnedByMe).toInt()
          _item = ProjectLibraryEntity(_stmt.getText(_columnIndexOfUserEmail), _stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfVolumeId), _stmt.getText(_columnIndexOfState),
              _tmp != 0, _stmt.getText(_columnIndexOfOrganizationId))
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun insertProjectLibrary(projectLibraryEntity: ProjectLibraryEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProjectLibraryEntity.insert(_connection, projectLibraryEntity)
  }

  public override suspend fun deleteProjectLibrary(projectLibraryEntity: ProjectLibraryEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfProjectLibraryEntity.handle(_connection, projectLibraryEntity)
  }

  /**
   * Clears the table for every user and organization, unlike the scoped query and sync.
   */
  public override suspend fun deleteAllProjectLibraries(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ProjectLibrary")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column is bound as text or integer.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
