package com.obrodex.android.cloud.cache

import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import com.obrodex.android.cloud.cache.db.project.ProjectDao
import com.obrodex.android.cloud.cache.db.project.ProjectLibraryDao
import com.obrodex.android.cloud.cache.db.upload.UploadDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every call runs its DAO work inside withContext on the dispatcher in context. All lateinit
 * fields must be assigned before the first call, or it throws
 * UninitializedPropertyAccessException.
 */
internal class CloudRepository {

    private lateinit var projectDao: ProjectDao
    private lateinit var projectLibraryDao: ProjectLibraryDao
    private lateinit var uploadDao: UploadDao
    private lateinit var chatDao: ChatDao
    private lateinit var noteDao: NoteDao
    /**
     * Dispatcher for all DAO access. Callers can suspend from any thread; only the DAO call moves
     * onto this one.
     */
    private lateinit var context: CoroutineDispatcher

    // region Proxy/Full Upload

    suspend fun getClips() = withContext(context) { uploadDao.getClips() }

    suspend fun remove(videoId: String, isProxy: Boolean) = withContext(context) { uploadDao.remove(videoId, isProxy) }

    suspend fun insertOrReplace(cv: CacheEntry) = withContext(context) { uploadDao.update(cv) }

    suspend fun addClip(clip: UploadClip, targetProjects: MutableList<ProjectEntity>) = withContext(context) { uploadDao.addClip(clip, targetProjects) }

    suspend fun updateTargetProjects(clipId: String, isProxy: Boolean, targetProjects: List<ProjectEntity>) = withContext(context) { uploadDao.updateTargetProjects(clipId, isProxy, targetProjects) }

    /**
     * Unpausing sets QUEUED, not UPLOADING. A resumed clip waits its turn; updateStateToUploading
     * is the separate step that marks it active.
     */
    suspend fun updateState(clipId: String, isProxy: Boolean, isPaused: Boolean) = withContext(context) { uploadDao.forceUpdateState(clipId, isProxy, if (isPaused) UploadState.PAUSED else UploadState.QUEUED) }

    suspend fun updateStateToUploading(clipId: String, isProxy: Boolean) = withContext(context) { uploadDao.forceUpdateState(clipId, isProxy, UploadState.UPLOADING) }

    // endregion

    // region Patch Upload

    suspend fun getPatchUploads() = withContext(context) { uploadDao.getPatchUploads() }

    /**
     * The flag picks the UploadType passed to the DAO: PROXY_PATCH for proxy clips, PATCH
     * otherwise.
     */
    suspend fun deletePatchUpload(videoId: String, version: Long, isProxyClip: Boolean) = withContext(context) { uploadDao.deletePatchUpload(videoId, version, if (isProxyClip) UploadType.PROXY_PATCH else UploadType.PATCH) }

    // endregion

    // region Projects/Project Libraries

    suspend fun getProjectLibraries(userEmail: String, organizationId: String) = withContext(context) { projectLibraryDao.getProjectLibraries(userEmail, organizationId) }

    // Stores the new libraries, then returns the freshly cached ones
    suspend fun updateProjectLibrariesData(userEmail: String, organizationId: String, newProjectLibraries: ArrayList<ProjectLibraryEntity?>) = withContext(context) {
        projectLibraryDao.updateProjectLibrariesData(userEmail, organizationId, newProjectLibraries)
        projectLibraryDao.getProjectLibraries(userEmail, organizationId)
    }

    suspend fun getProjects(userEmail: String, projectLibraryId: String) = withContext(context) { projectDao.getProjects(userEmail, projectLibraryId) }

    suspend fun updateProjectsData(userEmail: String, libraryId: String, newProjects: List<ProjectEntity?>) = withContext(context) { projectDao.updateProjectsData(userEmail, libraryId, newProjects) }

    /**
     * Selecting always passes true; unselectProject passes false for the same flag.
     */
    suspend fun selectProject(userEmail: String, selectedProjectLibraryId: String, selectedProjectId: String) = withContext(context) { projectDao.selectProject(userEmail, true, selectedProjectLibraryId, selectedProjectId) }

    suspend fun unselectProject(userEmail: String) = withContext(context) { projectDao.unselectProject(userEmail, false) }

    suspend fun updateProjectLastModified(userEmail: String, organizationId: String, selectedProjectLibraryId: String, selectedProjectId: String, lastModifiedDateTime: String) = withContext(context) { projectDao.updateProjectLastModified(userEmail, organizationId, selectedProjectLibraryId, selectedProjectId, lastModifiedDateTime) }

    suspend fun getProject(id: Long) = withContext(context) { projectDao.getProjectById(id) }

    suspend fun getProject(userEmail: String, organizationId: String, projectLibraryId: String) = withContext(context) { projectDao.getProjectByKey(userEmail, organizationId, projectLibraryId) }

    // endregion

    // region Chats

    suspend fun getChatCache(userEmail: String, chatRoomUrl: String?) = withContext(context) { chatDao.getChatCache(userEmail, chatRoomUrl) }

    suspend fun getChatCacheMessages(chatCacheEntity: ChatCacheEntity) = withContext(context) { chatDao.getChatCacheMessages(chatCacheEntity) }

    /**
     * The DAO takes the room URL before the email, while this method takes the email first. Keep
     * the swap when editing either signature.
     */
    suspend fun updateChatCacheUnreadMessages(userEmail: String, chatRoomUrl: String?, numberOfUnreadMessages: Int) = withContext(context) { chatDao.updateChatCacheUnreadMessages(chatRoomUrl, userEmail, numberOfUnreadMessages) }

    /**
     * Always passes true as the status, and the DAO takes the URL before the email.
     */
    suspend fun updateChatCache(userEmail: String, chatUrl: String) = withContext(context) { chatDao.updateChatCacheStatus(chatUrl, userEmail, true) }

    /**
     * The DAO takes the room URL first, then the email.
     */
    suspend fun updateChatCache(userEmail: String, chatRoomUrl: String, messages: ArrayList<ChatCacheEntity>, userIds: String, userDisplayName: String) = withContext(context) { chatDao.updateChatCache(chatRoomUrl, userEmail, messages, userIds, userDisplayName) }

    suspend fun deleteAllChats() = withContext(context) { chatDao.deleteAllChats() }

    // endregion

    // region Notes

    suspend fun getNotesCache(userEmail: String) = withContext(context) { noteDao.getNotesCacheFlow(userEmail) }

    /**
     * The DAO takes the message first and the email second.
     */
    suspend fun insertNote(userEmail: String, apiCloudChatMessage: ApiCloudChatMessage) = withContext(context) { noteDao.insertNote(apiCloudChatMessage, userEmail) }

    // endregion

    suspend fun deleteAllProjects() = withContext(context) { projectDao.deleteAllProjects() }

    suspend fun deleteAllProjectLibraries() = withContext(context) { projectLibraryDao.deleteAllProjectLibraries() }
}
