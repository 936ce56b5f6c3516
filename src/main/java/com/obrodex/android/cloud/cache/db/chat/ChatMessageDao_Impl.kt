/*
 * Implements ChatMessageDao on Room's SQLite statements. getMessages reads read-only outside a
 * transaction, while insert and deleteAll write inside one. Every prepared statement is closed in
 * a finally block.
 */
package com.obrodex.android.cloud.cache.db.chat

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.ChatMessage

/**
 * Runs each ChatMessageDao method as one prepared statement on its database.
 */
@Suppress("ClassName")
class ChatMessageDao_Impl(private val __db: RoomDatabase) : ChatMessageDao {

  /**
   * INSERT OR ABORT fails the insert on a constraint conflict rather than overwriting a row. The
   * returned id comes from insertAndReturnId.
   */
  private val __insertAdapterOfChatMessage = object : EntityInsertAdapter<ChatMessage>() {
    // An id of 0 is bound as NULL, so SQLite assigns the next row id.
    override fun createQuery(): String = "INSERT OR ABORT INTO `ChatMessage` (`id`,`msgServerId`,`content`,`memberId`,`sentAt`,`chatCacheId`) VALUES (nullif(?, 0),?,?,?,?,?)"

    // Positions follow the column list of createQuery. chatCacheId links the message to its
    // ChatCache row.
    override fun bind(statement: SQLiteStatement, entity: ChatMessage) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.msgServerId)
      statement.bindText(3, entity.content)
      statement.bindText(4, entity.memberId)
      statement.bindText(5, entity.sentAt)
      statement.bindLong(6, entity.chatCacheId)
    }
  }

  override suspend fun getMessages(chatCacheId: Long): List<ChatMessage> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM ChatMessage WHERE chatCacheId = ? ORDER BY sentAt ASC")
        try {
          _stmt.bindLong(1, chatCacheId)
          // Column indexes are resolved once before the loop and reused for every row. A missing
          // column throws before any row is read.
          val _id = getColumnIndexOrThrow(_stmt, "id")
          val _msgServerId = getColumnIndexOrThrow(_stmt, "msgServerId")
          val _content = getColumnIndexOrThrow(_stmt, "content")
          val _memberId = getColumnIndexOrThrow(_stmt, "memberId")
          val _sentAt = getColumnIndexOrThrow(_stmt, "sentAt")
          val _chatCacheId = getColumnIndexOrThrow(_stmt, "chatCacheId")
          val _result = ArrayList<ChatMessage>()
          // Each step yields the next row in sentAt order. An empty result gives an empty list,
          // not null.
          while (_stmt.step()) {
            _result.add(ChatMessage(_stmt.getLong(_id), _stmt.getText(_msgServerId), _stmt.getText(_content),
                _stmt.getText(_memberId), _stmt.getText(_sentAt), _stmt.getLong(_chatCacheId)))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  override suspend fun insert(message: ChatMessage): Long =
      performSuspending(__db, false, true) { __insertAdapterOfChatMessage.insertAndReturnId(it, message) }

  /**
   * Deletes the messages of every chat cache row, not only those of one room.
   */
  override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM ChatMessage")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
