package com.obrodex.android.cloud.cache

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.upload.UploadDao
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.ChatCache
import unnamed.ChatDao

/**
 * Every DAO call runs inside withContext(context). The context and the DAOs must be assigned
 * before first use, or a lateinit access throws.
 */
class CloudRepository {
    private lateinit var context: CoroutineContext

    private lateinit var projectDao: ProjectDao
    private lateinit var uploadDao: UploadDao
    private lateinit var chatDao: ChatDao

    suspend fun remove(clipId: String, isProxy: Boolean) {
        withContext(context) {
            uploadDao.delete(clipId, isProxy)
        }
    }

    suspend fun selectProject(
        userEmail: String?,
        id: String?,
        volume: String?,
    ) {
        withContext(context) {
            // Arguments go in userEmail, volume, id order, not the order of this method's
            // parameters.
            projectDao.selectCurrentProject(userEmail, volume, id)
        }
    }

    suspend fun unselectProject(userEmail: String?) {
        withContext(context) {
            projectDao.unselectCurrentProject(userEmail)
        }
    }

    suspend fun updateProjectLastModified(
        userEmail: String?,
        id: String?,
        volume: String?,
        dirPath: String?,
        lastModifiedTimestamp: String?,
    ) {
        withContext(context) {
            projectDao.updateProjectLastModified(
                userEmail = userEmail,
                projectId = id,
                volumeName = volume,
                projectPath = dirPath,
                lastModified = lastModifiedTimestamp,
            )
        }
    }

    suspend fun updateChatCache(
        roomId: String,
        userEmail: String,
        messages: List<ApiCloudChatMessage>,
        forwardCursor: String?,
        backwardCursor: String?,
    ) {
        withContext(context) {
            // The cache row is keyed by room and user email, so each user of a room has a separate
            // cache.
            val chatCache = getChatCache(roomId, userEmail)

            // New messages are linked to the freshly inserted cache row or to the existing one
            val chatCacheId = if (chatCache == null) {
                // The insert's returned Long becomes the row id. A new row starts with
                // hasLoadedOldest false.
                chatDao.insert(
                    ChatCache(
                        roomId = roomId,
                        userEmail = userEmail,
                        forwardToken = forwardCursor,
                        backwardToken = backwardCursor,
                        hasLoadedOldest = false,
                    )
                )
            } else {
                // Only the tokens are replaced here. hasLoadedOldest and the unread count keep
                // their stored values, and null cursors are written as given.
                chatDao.updateChatCacheTokens(
                    id = chatCache.id,
                    forwardToken = forwardCursor,
                    backwardToken = backwardCursor,
                )
                chatCache.id
            }

            // Messages are written only after the cache row exists, so each one gets a valid
            // chatCacheId. An empty list changes only the tokens.
            messages.forEach { message ->
                withContext(context) {
                    insert(message, chatCacheId)
                }
            }
        }
    }

    suspend fun updateChatCache(
        roomId: String,
        userEmail: String,
        hasFetchedOldestMessage: Boolean,
    ) {
        withContext(context) {
            val chatCache = getChatCache(roomId, userEmail)

            // With no row yet, the tokens start as empty strings, not null.
            if (chatCache == null) {
                chatDao.insert(
                    ChatCache(
                        roomId = roomId,
                        userEmail = userEmail,
                        forwardToken = "",
                        backwardToken = "",
                        hasLoadedOldest = hasFetchedOldestMessage,
                    )
                )
            } else {
                chatDao.updateChatCacheHasLoadedOldest(
                    id = chatCache.id,
                    hasLoadedOldest = hasFetchedOldestMessage,
                )
            }
        }
    }

    suspend fun updateChatCacheUnreadMessages(
        roomId: String,
        userEmail: String,
        numUnreadMessages: Int,
    ) {
        withContext(context) {
            // Without a cache row nothing is written, so a room's unread count is kept only once
            // its cache exists.
            val chatCache = getChatCache(roomId, userEmail) ?: return@withContext null
            chatDao.updateChatCacheUnreadMessages(
                id = chatCache.id,
                unreadMessages = numUnreadMessages,
            )
        }
    }

    private suspend fun getChatCache(
        roomId: String,
        userEmail: String,
    ): ChatCache? = chatDao.getChatCache(roomId, userEmail)

    private suspend fun insert(
        message: ApiCloudChatMessage,
        chatCacheId: Long,
    ) {
    }

}
