package com.obrodex.android.cloud.manager

import com.obrodex.android.cloud.api.CloudApi
import com.obrodex.android.cloud.api.model.ApiChatCommunicationMessaging
import com.obrodex.android.cloud.api.model.ApiCloudChatMessage
import com.obrodex.android.cloud.api.model.ApiMemberInfo
import com.obrodex.android.cloud.cache.CloudRepository
import com.obrodex.android.cloud.network.NetworkManager
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ChatNotesInfo
import unnamed.ChatRoomInfo
import unnamed.CloudChatMessage
import unnamed.MemberInfo
import unnamed.ProjectInfo

/**
 * Keeps one chat room per cloud project that has a chat room id: connects it through the native
 * chat client, merges the messages that arrive into the room and into the local cache, and tells
 * CloudManager (the notifier) about rooms, messages, members and unread counts. The user's notes
 * are kept as a chat of their own (roomState).
 */
class ChatManager(
    internal val apiClient: CloudApi,
    internal val cache: CloudRepository,
    internal val network: NetworkManager,
    internal val scope: CoroutineScope,
    internal val notifier: CloudManager,
) {
    /** Guards chatRooms. */
    internal val roomMutex = Mutex()

    /** The chat rooms by chat room id. */
    internal val chatRooms = LinkedHashMap<String, ChatRoomInfo>()

    /** The notes of the signed-in user. */
    internal val roomState = ChatNotesInfo().also {
        it.notes = ArrayList<CloudChatMessage>()
        it.uuid = UUID.randomUUID()
        it.email = ""
    }

    /** Set once the chat listener is wired after login; rooms connect only after that. */
    private var listening = false

    /** Receives the updates of every connected room from the native chat client. */
    internal val chatCommunicationMessaging: ApiChatCommunicationMessaging =
        ChatCommunicationListener().also { it.chatManager = this }

    suspend fun wireChatListener() {
        listening = true
        apiClient.userInfo?.let { loadNotes(it.email) }
    }

    /** Connects every room that is not connected. */
    suspend fun reinitializeAllStoppedChats() {
        if (!listening) return
        val rooms = roomMutex.withLock { chatRooms.filterValues { !it.isConnected }.keys.toList() }
        rooms.forEach { connectRoom(it) }
    }

    /** Marks every room as not connected, as when the network is lost. */
    suspend fun stopAllChatOperations() {
        roomMutex.withLock {
            chatRooms.values.forEach { it.setConnected(false) }
        }
    }

    /** Drops all rooms; with notify the listeners are told that the rooms are gone. */
    suspend fun clearChatRooms(notify: Boolean) {
        val removed = roomMutex.withLock {
            chatRooms.values.toList().also { chatRooms.clear() }
        }
        updateNumUnreadMessages()
        if (notify) {
            removed.forEach { notifier.onChatRoomRemoved(it) }
        }
    }

    suspend fun onProjectsUpdatedCoroutine(projects: List<ProjectInfo>) = updateChatRooms(projects)

    /**
     * Keeps one room per project with a chat room id: rooms of projects that are gone are removed,
     * new ones are created, loaded from the cache and connected.
     */
    suspend fun updateChatRooms(projects: List<ProjectInfo>) {
        val wanted = projects.filter { it.chatRoomId.isNotEmpty() }.associateBy { it.chatRoomId }
        val (removed, added) = roomMutex.withLock {
            val removed = chatRooms.keys.filter { it !in wanted.keys }.mapNotNull { chatRooms.remove(it) }
            val added = wanted.filterKeys { it !in chatRooms.keys }.map { (roomId, project) ->
                ChatRoomInfo(project).also { chatRooms[roomId] = it }
            }
            removed to added
        }
        removed.forEach { notifier.onChatRoomRemoved(it) }
        added.forEach { room ->
            loadCachedMessages(room)
            if (listening) connectRoom(room.projectInfo.chatRoomId)
        }
        updateNumUnreadMessages()
    }

    fun getChatRoom(roomId: String?): ChatRoomInfo? = roomId?.let { chatRooms[it] }

    /** The total of unread messages over all rooms. */
    val status: Int
        get() = chatRooms.values.sumOf { it.numUnreadMessages }

    /** The room the user has open; its messages count as read. */
    var currentRoomId: String = ""
        private set

    suspend fun setCurrentRoom(roomId: String) {
        currentRoomId = roomId
        if (roomId.isNotEmpty()) resetUnreadMessages(roomId)
        // The listeners show the open room's messages and members.
        notifier.onRoomChanged(roomId)
    }

    /** Chats run while the app is active; going inactive stops them until it is back. */
    suspend fun setChatState(isActive: Boolean) {
        if (isActive) reinitializeAllStoppedChats() else stopAllChatOperations()
    }

    @Suppress("UNCHECKED_CAST")
    fun getMembers(roomId: String): List<MemberInfo> =
        (chatRooms[roomId]?.membersInfo as List<MemberInfo>?)?.toList() ?: emptyList()

    /** Adds a note of the signed-in user: kept in the cache and shown with the notes. */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendNote(content: String) {
        val email = apiClient.userInfo?.email ?: return
        val note = CloudChatMessage(content, email)
        cache.insertNote(note.toApiMessage(), email)
        (roomState.notes as MutableList<CloudChatMessage>).add(note)
        notifier.onChatNotesUpdated(roomState)
    }

    /** The messages of the room, or the notes when roomId is null. */
    @Suppress("UNCHECKED_CAST")
    fun getMessages(roomId: String?): List<CloudChatMessage> =
        (if (roomId == null) roomState.notes else chatRooms[roomId]?.chatMessages)?.toList() as List<CloudChatMessage>? ?: emptyList()

    suspend fun sendMessage(roomId: String, content: String) {
        val room = getChatRoom(roomId) ?: return
        val memberId = apiClient.userInfo?.email ?: ""
        sendMessageToRoom(roomId, CloudChatMessage(content, memberId), content, room)
    }

    suspend fun loadOldMessages(roomId: String) = loadOldChatMessagesIfReady(roomId)

    suspend fun loadNotes(email: String) {
        roomState.email = email
        ChatNotesInfoLoader(this, email)()
    }

    suspend fun resetUnreadMessages(roomId: String) {
        val room = getChatRoom(roomId) ?: return
        room.setNumUnreadMessages(0)
        resetUnreadMessagesForRoom(room)
        updateNumUnreadMessages()
    }

    // region Updates from the chat client

    fun onChatError(roomId: String) {
        scope.launch { ChatErrorHandler(this@ChatManager, roomId)() }
    }

    fun onNewMessagesUpdated(roomId: String, messages: List<ApiCloudChatMessage>, forwardCursor: String, backwardCursor: String) {
        scope.launch { ChatNewMessagesUpdate(this@ChatManager, roomId, messages, forwardCursor, backwardCursor)() }
    }

    fun onOldMessagesUpdated(roomId: String, messages: List<ApiCloudChatMessage>, forwardCursor: String, backwardCursor: String) {
        scope.launch { ChatOldMessagesUpdate(this@ChatManager, roomId, messages, forwardCursor, backwardCursor)() }
    }

    fun onApiMembersUpdated(roomId: String, members: List<ApiMemberInfo>) {
        scope.launch { ChatMembersUpdate(this@ChatManager, roomId, members)() }
    }

    // endregion

    /**
     * Adds the new messages that the room does not hold yet (by server id), at the start with
     * prepend, and counts them as unread; the room and the cache follow.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun refreshNewMessages(
        roomId: String,
        newMessages: List<CloudChatMessage>,
        forwardCursor: String,
        backwardCursor: String,
        prepend: Boolean,
    ) {
        val room = getChatRoom(roomId) ?: return
        val added = roomMutex.withLock {
            val messages = room.chatMessages as MutableList<CloudChatMessage>
            val known = messages.map { it.msgServerId }.toSet()
            val added = newMessages.filter { it.msgServerId.isEmpty() || it.msgServerId !in known }
            if (prepend) messages.addAll(0, added) else messages.addAll(added)
            room.updateCursors(forwardCursor, backwardCursor, true)
            room.setNumUnreadMessages(room.numUnreadMessages + added.size)
            added
        }
        updateNewMessagesInCache(roomId, added, room)
        notifier.onChatRoomUpdated(room, added, true)
        updateNumUnreadMessages()
    }

    /**
     * Puts older messages before the ones the room holds. An empty page means the oldest message
     * has been fetched.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun refreshOldMessages(
        roomId: String,
        oldMessages: List<CloudChatMessage>,
        forwardCursor: String,
        backwardCursor: String,
    ) {
        val room = getChatRoom(roomId) ?: return
        roomMutex.withLock {
            (room.chatMessages as MutableList<CloudChatMessage>).addAll(0, oldMessages)
            room.updateCursors(forwardCursor, backwardCursor, false)
            if (oldMessages.isEmpty()) room.setHasFetchedOldestMessage(true)
        }
        if (oldMessages.isEmpty()) {
            updateOldMessagesInCache(roomId)
        } else {
            updateOldMessagesWithMessages(roomId, oldMessages, room)
        }
        notifier.onChatMessagesLoaded(room, oldMessages)
    }

    @Suppress("UNCHECKED_CAST")
    internal suspend fun onMembersUpdated(roomId: String, members: List<MemberInfo>) {
        val room = getChatRoom(roomId) ?: return
        roomMutex.withLock {
            (room.membersInfo as MutableList<MemberInfo>).apply {
                clear()
                addAll(members)
            }
        }
        notifier.onChatMembersUpdated(room, members)
    }

    /**
     * Tells the notifier the total of unread messages over all rooms. Told under the lock: a total
     * counted before a room was read must not reach the notifier after the one counted since.
     */
    internal suspend fun updateNumUnreadMessages() {
        roomMutex.withLock { notifier.onUnreadCountChanged(chatRooms.values.sumOf { it.numUnreadMessages }) }
    }

    /** Fills a new room from the cache, with its cursors and unread count. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadCachedMessages(room: ChatRoomInfo) {
        val email = apiClient.userInfo?.email ?: return
        val roomId = room.projectInfo.chatRoomId
        val chatCache = cache.getChatCache(email, roomId) ?: return
        val messages = cache.getChatCacheMessages(chatCache).map {
            CloudChatMessage("", it.msgServerId, it.content, it.memberId, "", it.sentAt)
        }
        roomMutex.withLock {
            (room.chatMessages as MutableList<CloudChatMessage>).addAll(messages)
            room.updateCursors(chatCache.forwardCursor, chatCache.backwardCursor, true)
            room.setHasFetchedOldestMessage(chatCache.hasOldestMessage)
            room.setNumUnreadMessages(chatCache.numUnreadMessages)
        }
    }

    /** Opens the room on the chat client and starts its live connection; sends queued messages. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun connectRoom(roomId: String) {
        if (!apiClient.isLoggedIn || !network.isConnected) return
        val userId = apiClient.userInfo?.email ?: return
        if (!apiClient.initChatRoom(roomId)) return
        if (!apiClient.startChatComm(roomId, userId, "", chatCommunicationMessaging)) return
        val pending = roomMutex.withLock {
            val room = chatRooms[roomId] ?: return
            room.setConnected(true)
            (room.pendingMessages as MutableList<CloudChatMessage>).toList().also { room.pendingMessages.clear() }
        }
        pending.forEach { apiClient.sendChatMessage(it.content, it.msgAppId, roomId) }
    }
}
