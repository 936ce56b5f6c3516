package com.obrodex.android.cloud.cache

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import com.obrodex.android.cloud.cache.db.chat.ChatCacheDao
import com.obrodex.android.cloud.cache.db.chat.ChatCacheEntity
import com.obrodex.android.cloud.cache.db.chat.ChatMessageDao
import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.project.ProjectEntity
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryEntity
import com.obrodex.android.cloud.cache.db.upload.PatchUploadClip
import com.obrodex.android.cloud.cache.db.upload.UploadClipDao
import com.obrodex.android.cloud.cache.db.upload.UploadState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.ChatMessage
import unnamed.UploadClip
import unnamed.UploadClipWithProjects

/**
 * Every call runs its DAO work inside withContext(ioContext), so callers may suspend from any
 * thread. The DAOs and the context are assigned by the provider that builds this repository;
 * any call before that throws UninitializedPropertyAccessException.
 */
class CloudRepository {

    lateinit var projectDao: ProjectDao
    lateinit var projectLibraryDao: ProjectLibraryDao
    lateinit var chatDao: ChatCacheDao
    lateinit var noteDao: ChatMessageDao
    lateinit var uploadDao: UploadClipDao
    /**
     * Dispatcher for all DAO access. Only the DAO call moves onto it.
     */
    lateinit var ioContext: CoroutineContext

    // region Proxy/Full Upload

    suspend fun getClips(): List<UploadClipWithProjects> = withContext(ioContext) { uploadDao.getAllWithTargetProjects() }

    suspend fun remove(clipId: String, isProxy: Boolean) {
        withContext(ioContext) {
            uploadDao.delete(clipId, isProxy)
        }
    }

    suspend fun addClip(uploadClip: UploadClip, targetProjects: List<ProjectEntity>) {
        withContext(ioContext) {
            uploadDao.insertUploadClipWithProjects(UploadClipWithProjects(uploadClip, targetProjects))
        }
    }

    suspend fun updateTargetProjects(clipId: String, isProxy: Boolean, targetProjects: List<ProjectEntity>) =
        withContext(ioContext) { uploadDao.updateTargetProjects(clipId, isProxy, targetProjects) }

    /**
     * Unpausing sets QUEUED, not UPLOADING. A resumed clip waits its turn; updateStateToUploading
     * is the separate step that marks it active.
     */
    suspend fun updateState(clipId: String, isProxy: Boolean, isPaused: Boolean) =
        withContext(ioContext) { uploadDao.updateState(clipId, isProxy, if (isPaused) UploadState.PAUSED else UploadState.QUEUED) }

    suspend fun updateStateToUploading(clipId: String, isProxy: Boolean) =
        withContext(ioContext) { uploadDao.updateState(clipId, isProxy, UploadState.UPLOADING) }

    // endregion

    // region Patch Upload

    /**
     * Reads the cached patch uploads on ioContext, so callers may be on any dispatcher.
     */
    suspend fun getPatchUploads(): List<PatchUploadClip> {
        return withContext(ioContext) {
            uploadDao.getPatchUploads()
        }
    }

    /**
     * No delete happens here; any replacing of an existing row is left to uploadDao.insert.
     */
    suspend fun insertOrReplace(patchUploadClip: PatchUploadClip) {
        withContext(ioContext) {
            uploadDao.insert(patchUploadClip)
        }
    }

    suspend fun deletePatchUpload(uri: String, targetProjectDbId: Long, isProxy: Boolean) {
        withContext(ioContext) {
            uploadDao.deletePatchUpload(uri, targetProjectDbId, isProxy)
        }
    }

    // endregion

    // region Projects/Project Libraries

    /**
     * Only libraries cached for this userEmail and organizationId; empty when none match.
     */
    suspend fun getProjectLibraries(userEmail: String, organizationId: String): List<ProjectLibraryEntity> {
        return withContext(ioContext) {
            projectLibraryDao.getProjectLibraries(userEmail, organizationId)
        }
    }

    // Stores the new libraries, then returns the freshly cached ones
    suspend fun updateProjectLibrariesData(userEmail: String, organizationId: String, newProjectLibraries: List<ProjectLibraryEntity>) = withContext(ioContext) {
        projectLibraryDao.updateProjectLibrariesData(userEmail, organizationId, newProjectLibraries)
        projectLibraryDao.getProjectLibraries(userEmail, organizationId)
    }

    /**
     * Only projects cached for this userEmail under projectLibId; empty when none match.
     */
    suspend fun getProjects(userEmail: String, projectLibId: String): List<ProjectEntity> {
        return withContext(ioContext) {
            projectDao.getProjects(userEmail, projectLibId)
        }
    }

    suspend fun updateProjectsData(userEmail: String, libraryId: String, newProjects: List<ProjectEntity>) =
        withContext(ioContext) { projectDao.updateProjectsData(userEmail, newProjects, libraryId) }

    suspend fun selectProject(
        userEmail: String,
        id: String?,
        volume: String,
    ) = withContext(ioContext) {
        // Arguments go in userEmail, volume, id order, not the order of this method's
        // parameters.
        projectDao.selectCurrentProject(userEmail, volume, id)
    }

    suspend fun unselectProject(userEmail: String) {
        withContext(ioContext) {
            projectDao.deselectAllProjects(userEmail)
        }
    }

    suspend fun updateProjectLastModified(
        userEmail: String,
        id: String,
        volume: String,
        lastModifiedTimestamp: String,
    ) {
        withContext(ioContext) {
            projectDao.updateProjectLastModified(userEmail, id, volume, lastModifiedTimestamp)
        }
    }

    /**
     * Null means no cached project matches userEmail, id and volume together.
     */
    suspend fun getProject(userEmail: String, id: String, volume: String): ProjectEntity? {
        return withContext(ioContext) {
            projectDao.getProject(userEmail, id, volume)
        }
    }

    /**
     * Overload keyed by dbId alone; null when no cached project has it.
     */
    suspend fun getProject(dbId: Long): ProjectEntity? {
        return withContext(ioContext) {
            projectDao.getProject(dbId)
        }
    }

    suspend fun deleteAllProjects() = withContext(ioContext) { projectDao.deleteAllProjects() }

    suspend fun deleteAllProjectLibraries() = withContext(ioContext) { projectLibraryDao.deleteAllProjectLibraries() }

    // endregion

    // region Chats

    suspend fun getChatCache(userEmail: String, roomId: String): ChatCacheEntity? =
        withContext(ioContext) { chatDao.getChatCache(roomId, userEmail) }

    suspend fun getChatCacheMessages(chatCache: ChatCacheEntity): List<ChatMessage> {
        // Messages are keyed by the cache's id, not its roomId.
        return withContext(ioContext) { noteDao.getMessages(chatCache.id) }
    }

    suspend fun updateChatCache(
        userEmail: String,
        roomId: String,
        messages: List<ApiCloudChatMessage>,
        forwardCursor: String?,
        backwardCursor: String?,
    ) {
        withContext(ioContext) {
            // The cache row is keyed by room and user email, so each user of a room has a separate
            // cache.
            val chatCache = chatDao.getChatCache(roomId, userEmail)

            // New messages are linked to the freshly inserted cache row or to the existing one
            val chatCacheId = if (chatCache == null) {
                // The insert's returned Long becomes the row id. A new row starts with
                // hasOldestMessage false.
                chatDao.insert(
                    ChatCacheEntity(
                        roomId = roomId,
                        userEmail = userEmail,
                        forwardCursor = forwardCursor ?: "",
                        backwardCursor = backwardCursor ?: "",
                        hasOldestMessage = false,
                    )
                )
            } else {
                // Only the cursors are replaced here. hasOldestMessage and the unread count keep
                // their stored values.
                chatDao.updateCursors(chatCache.id, forwardCursor ?: "", backwardCursor ?: "")
                chatCache.id
            }

            // Messages are written only after the cache row exists, so each one gets a valid
            // chatCacheId. An empty list changes only the cursors.
            messages.forEach { message ->
                insert(message, chatCacheId)
            }
        }
    }

    /**
     * Marks whether the oldest message of the room has been fetched. With no row yet, one is
     * created whose cursors start as empty strings.
     */
    suspend fun updateChatCacheStatus(userEmail: String, roomId: String, hasFetchedOldestMessage: Boolean = true) {
        withContext(ioContext) {
            val chatCache = chatDao.getChatCache(roomId, userEmail)

            if (chatCache == null) {
                chatDao.insert(
                    ChatCacheEntity(
                        roomId = roomId,
                        userEmail = userEmail,
                        forwardCursor = "",
                        backwardCursor = "",
                        hasOldestMessage = hasFetchedOldestMessage,
                    )
                )
            } else {
                chatDao.updateHasOldestMessage(chatCache.id, hasFetchedOldestMessage)
            }
        }
    }

    suspend fun updateChatCacheUnreadMessages(
        userEmail: String,
        roomId: String,
        numUnreadMessages: Int,
    ) {
        withContext(ioContext) {
            // Without a cache row nothing is written, so a room's unread count is kept only once
            // its cache exists.
            val chatCache = chatDao.getChatCache(roomId, userEmail) ?: return@withContext
            chatDao.updateUnreadMessages(chatCache.id, numUnreadMessages)
        }
    }

    suspend fun deleteAllChats() {
        withContext(ioContext) {
            // Messages go first, so if the second call fails no message is left pointing at a
            // deleted chat.
            noteDao.deleteAll()
            chatDao.deleteAll()
        }
    }

    /**
     * Writes the entity on ioContext so callers need not switch dispatcher themselves.
     */
    suspend fun insert(message: ChatMessage) {
        withContext(ioContext) {
            noteDao.insert(message)
        }
    }

    suspend fun insert(message: ApiCloudChatMessage, chatCacheId: Long) {
        withContext(ioContext) {
            // Converts the message into a cache entity bound to the chat chatCacheId.
            insert(message.toCacheChatMessage(chatCacheId))
        }
    }

    // endregion

    // region Notes

    // Notes are kept as a chat with the reserved id "__notes__".
    suspend fun createNotesChat(userEmail: String): Long {
        val notesChat = ChatCacheEntity(0L, "__notes__", userEmail, "", "", false, 0)
        return withContext(ioContext) { chatDao.insert(notesChat) }
    }

    suspend fun getNotesCache(userEmail: String): ChatCacheEntity? {
        // Must match the reserved id in createNotesChat, or existing notes are not found.
        return withContext(ioContext) { chatDao.getChatCache("__notes__", userEmail) }
    }

    suspend fun insertNote(message: ApiCloudChatMessage, userEmail: String) {
        withContext(ioContext) {
            val notesId = async { getNotesCache(userEmail) }
            // Create the notes chat when none is cached yet
            val id = notesId.await()?.id ?: createNotesChat(userEmail)

            // Either branch yields the notes chat id, so the note always joins that chat.
            insert(message, id)
        }
    }

    // endregion
}
