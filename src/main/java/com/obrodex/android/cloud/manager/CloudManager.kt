/*
 * CloudManager builds the project library, chat, upload and authentication managers and passes
 * itself to each as their callback. It implements four listener interfaces and relays each
 * callback to one of four listener lists while holding a single ReentrantLock. Authentication
 * state drives the lifecycle: Login starts chat, network watching, project refresh and pending
 * uploads, and Logout stops refresh and clears project data. initialize() must be called after
 * construction to register the network callback and start the API and authentication.
 */
package com.obrodex.android.cloud.manager

import android.content.Context
import android.os.Looper
import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.ProjectLibraryApi
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.network.NetworkManager
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatNotesInfo
import unnamed.ChatRoomInfo
import unnamed.CloudChatMessage
import unnamed.ProjectInfo
import unnamed.SyncCallback
import unnamed.UserInfo

class CloudManager(
    context: Context,
    private val scope: CoroutineScope, dispatcher: CoroutineDispatcher,
    val api: CloudApi, cache: CloudRepository, val network: NetworkManager,
) : AuthListener, SyncCallback, ChatListener, StatusListener {

    /**
     * Set to true only by stopListeningForChanges, so the restart work in startListeningForChanges
     * runs only after a stop; startListeningForChanges then sets it back to false.
     */
    private var listening = false

    private val uiListeners = ArrayList<AuthListener>()
    val projectListeners = ArrayList<SyncCallback>()
    private val transferListeners = ArrayList<ChatListener>()
    @JvmField internal val statusListeners = ArrayList<StatusListener>()

    /** The listener lists as models register in them; listenersLock guards them. */
    val listeners: ArrayList<AuthListener>
        get() = uiListeners
    val chatListeners: ArrayList<ChatListener>
        get() = transferListeners

    /**
     * Emptied at the end of the Login work in onAuthenticationStateChanged, after pending uploads
     * have been started.
     */
    @JvmField internal val pending = ArrayList<Any>()
    @JvmField internal val lock = ReentrantLock()
    /**
     * Returns the same lock that every dispatch method holds, so outside code that edits a list
     * with it cannot run at the same time as a dispatch. Because the lock is reentrant, a listener
     * can take it again on the thread that is dispatching.
     */
    val listenersLock: ReentrantLock
        get() = lock

    /**
     * The lambdas read chatManager only when a network event arrives, so it does not matter that
     * chatManager is declared further down. This listener is added on Login and removed on Logout.
     */
    private val networkListener = object : NetworkLifecycleListener {
        override fun onNetworkLost() {
            scope.launch { chatManager.stopAllChatOperations() }
        }

        override fun onNetworkAvailable() {
            scope.launch { chatManager.reinitializeAllStoppedChats() }
        }
    }

    init {
        scope.launch(dispatcher) {
            Looper.prepare()
        }
    }

    /**
     * Properties initialise in declaration order, so projectLibrary gets this while chatManager,
     * uploadManager and authManager are still unassigned.
     */
    val projectLibrary = ProjectLibraryManager(this, scope, api, network, cache, ProjectLibraryApi().also { it.context = context; it.apiClient = api; it.scope = dispatcher })

    val chatManager = ChatManager(api, cache, network, scope, this)

    val uploadManager = UploadManager(context, api, network, scope, cache, dispatcher, this)

    val authManager = AuthenticationManager(context, api, network, scope, dispatcher, this)

    fun initialize() {
        // The network callback keeps network.isConnected, which login and uploads check.
        registerNetworkCallback()
        // Runs asynchronously, so initialize returns before startup or authentication has
        // finished; authManager.initialize runs only after api.startup returns.
        scope.launch {
            api.startup()
            authManager.initialize()
        }
    }

    /** When the network reconnects, pass the current project list to the chat manager. */
    internal suspend fun onNetworkConnectedWork() {
        // Resyncs chat rooms from the locally held project list after reconnecting.
        chatManager.updateChatRooms(projectLibrary.clips)
    }

    override fun onInitialized() {
        lock.withLock {
            uiListeners.forEach { it.onInitialized() }
        }
    }

    override fun onCleared() {
        lock.withLock {
            uiListeners.forEach { it.onCleared() }
        }
    }

    /**
     * Project list changes go to statusListeners, not to projectListeners.
     */
    override fun onProjectListChanged(category: String, removed: Boolean, projects: List<ProjectInfo>) {
        lock.withLock {
            statusListeners.forEach { it.onProjectListChanged(category, removed, projects) }
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        lock.withLock {
            uiListeners.forEach { it.onLoadingChanged(loading) }
        }
    }

    override fun onError(error: ProjectInfo?) {
        lock.withLock {
            projectListeners.forEach { it.onError(error) }
        }
    }

    /**
     * The Login work runs in a launched coroutine, so uiListeners can be told about Login before
     * it finishes. The Logout work runs synchronously, before uiListeners are notified.
     */
    override fun onAuthenticationStateChanged(state: AuthenticationManager.AuthenticationState) {
        when (state) {
            AuthenticationManager.AuthenticationState.Login -> {
                scope.launch {
                    chatManager.wireChatListener()
                    chatManager.reinitializeAllStoppedChats()
                    network.addLifecycleListener(networkListener)
                    projectLibrary.scheduleProjectRefresh(true)
                    uploadManager.startExecuteAllPendingJobs()
                    pending.clear()
                }
            }
            AuthenticationManager.AuthenticationState.Logout -> {
                network.removeLifecycleListener(networkListener)
                projectLibrary.cancelProjectRefreshJob()
                projectLibrary.clearProjectData()
            }
            else -> {}
        }
        lock.withLock {
            uiListeners.forEach { it.onAuthenticationStateChanged(state) }
        }
    }

    override fun onUserInfoUpdated(userInfo: UserInfo?) {
        lock.withLock {
            uiListeners.forEach { it.onUserInfoUpdated(userInfo) }
        }
    }

    /**
     * The organisation switch runs synchronously before uiListeners are notified.
     */
    override fun onOrganizationChanged(orgId: String) {
        // clear the old project data but keep the user email
        projectLibrary.cancelProjectRefreshJob()
        // clearProjectData is followed by restoring userEmail. The saved value is read before the
        // clear, and ownerId is set to orgId before the new refresh is scheduled.
        val email = projectLibrary.userEmail
        projectLibrary.clearProjectData()
        projectLibrary.userEmail = email
        projectLibrary.ownerId = orgId
        projectLibrary.scheduleProjectRefresh(true)

        lock.withLock {
            uiListeners.forEach { it.onOrganizationChanged(orgId) }
        }
    }

    override fun onMfaVerificationProgress(state: AuthenticationManager.MfaVerificationProgressState) {
        lock.withLock {
            uiListeners.forEach { it.onMfaVerificationProgress(state) }
        }
    }

    override fun onMfaVerifyStateChanged(state: AuthenticationManager.MfaVerifyState) {
        lock.withLock {
            uiListeners.forEach { it.onMfaVerifyStateChanged(state) }
        }
    }

    override fun onStatusChanged(id: String?, connected: Boolean) {
        lock.withLock {
            statusListeners.forEach { it.onStatusChanged(id, connected) }
        }
    }

    override fun onProjectUpdated(uuid: String, removed: Boolean, project: ProjectInfo) {
        lock.withLock {
            statusListeners.forEach { it.onProjectUpdated(uuid, removed, project) }
        }
    }

    override fun onProjectDeleted(uuid: String, removed: Boolean, project: ProjectInfo) {
        lock.withLock {
            statusListeners.forEach { it.onProjectDeleted(uuid, removed, project) }
        }
    }

    override fun onTransferProgress(taskId: String, progress: Int, total: String, finished: Boolean) {
        lock.withLock {
            statusListeners.forEach { it.onTransferProgress(taskId, progress, total, finished) }
        }
    }

    override fun onProjectStateChanged(uuid: String, removed: Boolean, project: ProjectInfo) {
        lock.withLock {
            statusListeners.forEach { it.onProjectStateChanged(uuid, removed, project) }
        }
    }

    override fun onRemoteUpdated(taskId: String?, error: String) {
        lock.withLock {
            statusListeners.forEach { it.onRemoteUpdated(taskId, error) }
        }
    }

    override fun onNetworkStateChanged(online: Boolean, metered: Boolean) {
        lock.withLock {
            statusListeners.forEach { it.onNetworkStateChanged(online, metered) }
        }
    }

    override fun onEntriesLoaded(entries: MutableMap<Any?, Any?>?, connected: Boolean) {
        lock.withLock {
            projectListeners.forEach { it.onEntriesLoaded(entries, connected) }
        }
    }

    /**
     * The chat update runs in its own coroutine, apart from the listener dispatch below. Only the
     * ProjectInfo elements of remote are passed to it, and any other elements are dropped.
     */
    override fun onListsUpdated(entries: MutableList<Any?>, remote: MutableList<Any?>, updated: MutableList<Any?>, refresh: Boolean) {
        scope.launch { chatManager.onProjectsUpdatedCoroutine(remote.filterIsInstance<ProjectInfo>()) }
        lock.withLock {
            projectListeners.forEach { it.onListsUpdated(entries, remote, updated, refresh) }
        }
    }

    override fun onRoomChanged(roomId: String) {
        lock.withLock {
            transferListeners.forEach { it.onRoomChanged(roomId) }
        }
    }

    override fun onChatNotesUpdated(notes: ChatNotesInfo) {
        lock.withLock {
            transferListeners.forEach { it.onChatNotesUpdated(notes) }
        }
    }

    /**
     * The lastActivity map is written after the lock has been released.
     */
    override fun onChatRoomUpdated(room: ChatRoomInfo, messages: List<CloudChatMessage>, refresh: Boolean) {
        lock.withLock {
            transferListeners.forEach { it.onChatRoomUpdated(room, messages, refresh) }
        }

        // store the project's latest activity time: the last message's time, or now
        if (refresh) {
            // When the refresh flag is set and the room has no messages, lastActivity stays
            // unchanged. If the last element is not a CloudChatMessage, this cast throws a
            // ClassCastException.
            val last = room.chatMessages.lastOrNull() as CloudChatMessage?
            if (last != null) {
                var clipValue = last.sentAt
                if (clipValue.isEmpty()) {
                    // ISO_INSTANT prints the current time as a UTC instant in the form
                    // yyyy-MM-ddTHH:mm:ss with a trailing Z. This is the same form used in the
                    // non-refresh branch.
                    clipValue = DateTimeFormatter.ISO_INSTANT.format(Date().toInstant())
                }
                projectLibrary.lastActivity[room.projectInfo.id] = clipValue
            }
        } else {
            val clipValue = DateTimeFormatter.ISO_INSTANT.format(Date().toInstant())
            projectLibrary.lastActivity[room.projectInfo.id] = clipValue
        }
    }

    override fun onChatRoomRemoved(room: ChatRoomInfo?) {
        lock.withLock {
            transferListeners.forEach { it.onChatRoomRemoved(room) }
        }
    }

    override fun onChatMessagesLoaded(room: ChatRoomInfo?, messages: List<CloudChatMessage>) {
        lock.withLock {
            transferListeners.forEach { it.onChatMessagesLoaded(room, messages) }
        }
    }

    override fun onChatMembersUpdated(room: ChatRoomInfo?, members: List<*>?) {
        lock.withLock {
            transferListeners.forEach { it.onChatMembersUpdated(room, members) }
        }
    }

    override fun onUnreadCountChanged(count: Int) {
        lock.withLock {
            transferListeners.forEach { it.onUnreadCountChanged(count) }
        }
    }

    /**
     * If it is called without a preceding stop, it only clears the flag.
     */
    suspend fun startListeningForChanges() {
        if (listening) {
            projectLibrary.scheduleProjectRefresh(true)
            chatManager.reinitializeAllStoppedChats()
        }
        listening = false
    }

    /**
     * Cancels the refresh and clears chat rooms first, and only then marks the manager as stopped.
     */
    suspend fun stopListeningForChanges() {
        projectLibrary.cancelProjectRefreshJob()
        chatManager.clearChatRooms(true)
        listening = true
    }

    /**
     * The steps run one after another: first the upload queue is erased, then logout runs only if
     * user info is present, and then the stored user info, all chats and all projects are deleted.
     */
    suspend fun eraseCloudData() {
        uploadManager.eraseQueue()
        if (authManager.userInfo != null) {
            authManager.logout()
        }
        api.deleteUserInfo()
        chatManager.cache.deleteAllChats()
        projectLibrary.eraseAllProjects()
    }
}
