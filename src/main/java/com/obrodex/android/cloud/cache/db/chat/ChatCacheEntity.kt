package com.obrodex.android.cloud.cache.db.chat

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Row of the ChatCache table: the paging cursors and unread count of one chat room for one user.
 * (roomId, userEmail) is unique.
 */
@Entity(tableName = "ChatCache", indices = [Index(value = ["roomId", "userEmail"], unique = true)])
data class ChatCacheEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val roomId: String,
    val userEmail: String,
    val forwardCursor: String,
    val backwardCursor: String,
    val hasOldestMessage: Boolean,
    val numUnreadMessages: Int = 0,
)
