package com.obrodex.android.cloud.cache

import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao
import com.obrodex.android.cloud.cache.db.upload.UploadDao

class CloudRepository {

    /**
     * Only this class assigns these DAOs; any call before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var projectDao: ProjectDao
        private set
    lateinit var projectLibraryDao: ProjectLibraryDao
        private set
    lateinit var chatDao: DatabaseHolder
        private set
    lateinit var noteDao: NoteDao
        private set
    lateinit var uploadDao: UploadDao
        private set

    suspend fun getClips(): List<UploadClipWithProjects> = uploadDao.getClips()

    // Notes are kept as a chat with the reserved id "__notes__".
    suspend fun createNotesChat(userEmail: String): Long {
        val notesChat = ChatCache(0L, "__notes__", userEmail, "", "", false, 0)
        return chatDao.insertChat(notesChat)
    }

    suspend fun getChatCache(roomId: String, userEmail: String): ChatCache? {
        return chatDao.getChatById(roomId, userEmail)
    }

    suspend fun getNotesCache(userEmail: String): ChatCache? {
        // Must match the reserved id in createNotesChat, or existing notes are not found.
        return chatDao.getChatById("__notes__", userEmail)
    }

    suspend fun getChatCacheMessages(chatCache: ChatCache): List<ChatMessageEntity> {
        // Messages are keyed by the cache's id, not its roomId.
        return noteDao.getMessagesForChat(chatCache.id)
    }

    suspend fun deletePatchUpload(uri: String, targetProjectDbId: Long, isProxy: Boolean) {
        uploadDao.deletePatchForClipProject(uri, targetProjectDbId, isProxy)
    }

    suspend fun deleteAllProjectLibraries() {
        projectLibraryDao.deleteAllProjectLibraries()
    }

    suspend fun deleteAllProjects() {
        projectDao.deleteAllProjects()
    }

    suspend fun deleteAllChats() {
        // Messages go first, so if the second call fails no message is left pointing at a deleted
        // chat.
        noteDao.deleteAllMessages()
        chatDao.deleteAllChatCaches()
    }

    suspend fun addClip(uploadClip: UploadClip, targetProjects: List<ProjectEntity>) {
        uploadDao.insertClipWithProjects(UploadClipWithProjects(uploadClip, targetProjects))
    }
}
