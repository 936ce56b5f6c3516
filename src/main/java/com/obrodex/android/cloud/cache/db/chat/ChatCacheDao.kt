package com.obrodex.android.cloud.cache.db.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * The ChatCache table: one row per chat room and user with the paging cursors and unread count.
 */
@Dao
interface ChatCacheDao {
    @Query("SELECT * FROM ChatCache WHERE roomId = :roomId and userEmail = :userEmail LIMIT 1")
    suspend fun getChatCache(roomId: String, userEmail: String): ChatCacheEntity?

    /** Returns the new row id. */
    @Insert
    suspend fun insert(chatCache: ChatCacheEntity): Long

    @Query("UPDATE ChatCache SET forwardCursor = :forwardCursor, backwardCursor = :backwardCursor WHERE id = :id")
    suspend fun updateCursors(id: Long, forwardCursor: String, backwardCursor: String)

    @Query("UPDATE ChatCache SET hasOldestMessage = :hasOldestMessage WHERE id = :id")
    suspend fun updateHasOldestMessage(id: Long, hasOldestMessage: Boolean)

    @Query("UPDATE ChatCache SET numUnreadMessages = :numUnreadMessages WHERE id = :id")
    suspend fun updateUnreadMessages(id: Long, numUnreadMessages: Int)

    @Query("DELETE FROM ChatCache")
    suspend fun deleteAll()
}
