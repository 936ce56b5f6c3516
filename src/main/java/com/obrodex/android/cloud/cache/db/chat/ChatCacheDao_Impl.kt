/*
 * Implements ChatCacheDao over Room's SQLite statement API. Reads run through performSuspending as
 * read-only without a transaction, and writes run as writable inside one. Each statement is
 * prepared, bound by 1-based position in the order of its placeholders, stepped, and closed in a
 * finally block, so a failing bind or step still releases it. The three UPDATE methods and
 * deleteAll share the private execute helper, and insert goes through an EntityInsertAdapter.
 */
package com.obrodex.android.cloud.cache.db.chat

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Runs each ChatCacheDao method as one prepared statement on its database.
 */
@Suppress("ClassName")
class ChatCacheDao_Impl(private val __db: RoomDatabase) : ChatCacheDao {

  /**
   * INSERT OR ABORT makes a second row with the same roomId and userEmail fail on the unique
   * index, instead of replacing the existing row.
   */
  private val __insertAdapterOfChatCacheEntity = object : EntityInsertAdapter<ChatCacheEntity>() {
    // An id of 0 is bound as NULL, so SQLite assigns the next row id.
    override fun createQuery(): String = "INSERT OR ABORT INTO `ChatCache` (`id`,`roomId`,`userEmail`,`forwardCursor`,`backwardCursor`,`hasOldestMessage`,`numUnreadMessages`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    // The binding order must match the column list in createQuery. Booleans are stored as 1 or 0,
    // so a true hasOldestMessage binds 1L.
    override fun bind(statement: SQLiteStatement, entity: ChatCacheEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.roomId)
      statement.bindText(3, entity.userEmail)
      statement.bindText(4, entity.forwardCursor)
      statement.bindText(5, entity.backwardCursor)
      statement.bindLong(6, if (entity.hasOldestMessage) 1L else 0L)
      statement.bindLong(7, entity.numUnreadMessages.toLong())
    }
  }

  override suspend fun getChatCache(roomId: String, userEmail: String): ChatCacheEntity? =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM ChatCache WHERE roomId = ? and userEmail = ? LIMIT 1")
        try {
          _stmt.bindText(1, roomId)
          _stmt.bindText(2, userEmail)
          // LIMIT 1 and a single step mean at most one row is read. With no match, step returns
          // false and the result is null.
          if (_stmt.step()) {
            // Columns are found by name, so the column order of SELECT * does not matter, and a
            // missing column throws. hasOldestMessage is true for any nonzero value.
            ChatCacheEntity(
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "roomId")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "userEmail")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "forwardCursor")),
                _stmt.getText(getColumnIndexOrThrow(_stmt, "backwardCursor")),
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "hasOldestMessage")) != 0L,
                _stmt.getLong(getColumnIndexOrThrow(_stmt, "numUnreadMessages")).toInt(),
            )
          } else {
            null
          }
        } finally {
          _stmt.close()
        }
      }

  override suspend fun insert(chatCache: ChatCacheEntity): Long =
      performSuspending(__db, false, true) { __insertAdapterOfChatCacheEntity.insertAndReturnId(it, chatCache) }

  override suspend fun updateCursors(id: Long, forwardCursor: String, backwardCursor: String) =
      execute("UPDATE ChatCache SET forwardCursor = ?, backwardCursor = ? WHERE id = ?") {
        it.bindText(1, forwardCursor)
        it.bindText(2, backwardCursor)
        it.bindLong(3, id)
      }

  override suspend fun updateHasOldestMessage(id: Long, hasOldestMessage: Boolean) =
      execute("UPDATE ChatCache SET hasOldestMessage = ? WHERE id = ?") {
        it.bindLong(1, if (hasOldestMessage) 1L else 0L)
        it.bindLong(2, id)
      }

  override suspend fun updateUnreadMessages(id: Long, numUnreadMessages: Int) =
      execute("UPDATE ChatCache SET numUnreadMessages = ? WHERE id = ?") {
        it.bindLong(1, numUnreadMessages.toLong())
        it.bindLong(2, id)
      }

  override suspend fun deleteAll() = execute("DELETE FROM ChatCache") {}

  /**
   * An UPDATE for an id that has no row changes nothing and raises no error.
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
