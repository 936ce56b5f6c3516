package com.obrodex.android.cloud.cache.db.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import unnamed.ChatMessage

/**
 * The ChatMessage table: the cached messages of each ChatCache row, keyed by chatCacheId.
 */
@Dao
interface ChatMessageDao {
    @Query("SELECT * FROM ChatMessage WHERE chatCacheId = :chatCacheId ORDER BY sentAt ASC")
    suspend fun getMessages(chatCacheId: Long): List<ChatMessage>

    @Insert
    suspend fun insert(message: ChatMessage): Long

    @Query("DELETE FROM ChatMessage")
    suspend fun deleteAll()
}
