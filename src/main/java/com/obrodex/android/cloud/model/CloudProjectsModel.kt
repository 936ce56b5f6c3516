/*
 * Turns the cloud manager's project library, chat manager and upload manager into StateFlows for
 * the projects screen. The constructor registers this object as a project and chat listener and
 * starts the first rebuild. Manager callbacks and upload changes then trigger rebuilds that
 * convert each library into a CloudLibrary, attaching member counts and upload state to every
 * project, and `projects` derives a flat list from those groups. The current project is picked
 * once a rebuild has finished. Its room id, or an empty string when there is none, decides which
 * messages and members are loaded, and an account change clears every list.
 */
package com.obrodex.android.cloud.model

import com.obrodex.android.cloud.entity.CloudLibrary
import com.obrodex.android.cloud.entity.CloudProject
import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import com.obrodex.android.cloud.manager.ChatListener
import com.obrodex.android.cloud.manager.CloudManager
import com.obrodex.android.cloud.model.upload.ClipUploadState

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.ChatNotesInfo
import unnamed.ChatRoomInfo
import unnamed.DeviceSupportChecker
import unnamed.MemberInfo
import unnamed.ProjectInfo
import unnamed.SyncCallback
import unnamed.CloudChatMessage

/**
 * Receives project-library events as SyncCallback and chat events as ChatListener; init registers
 * it for both.
 */
class CloudProjectsModel(
    private val manager: CloudManager,
    private val authenticationModel: AuthenticationModel,
    private val scope: CoroutineScope,
    private val deviceSupportChecker: DeviceSupportChecker,
) : SyncCallback, ChatListener {

    var currentMember: MemberInfo? = null

    /**
     * Moves from NotLoaded to Loading in init, then to Loaded on the first list update or error;
     * nothing sets it back to Loading.
     */
    val loadingStatus = MutableStateFlow(ProjectsLoadingStatus.NotLoaded)
    val loadingStatusFlow = loadingStatus.asStateFlow()

    val projectGroups = MutableStateFlow(emptyList<CloudLibrary>())
    val projectGroupsFlow = projectGroups.asStateFlow()

    /**
     * Collected eagerly on scope, so its value always holds the latest flattened list, starting
     * empty; readers of `projects.value` can briefly see the list from before a new group update.
     */
    val projects: StateFlow<List<CloudProject>> = object : Flow<List<CloudProject>> {
        override suspend fun collect(collector: FlowCollector<List<CloudProject>>) {
            projectGroupsFlow.collect(SortedProjectsFlow(collector))
        }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    val currentProject = MutableStateFlow<CloudProject?>(null)
    val currentProjectFlow = currentProject.asStateFlow()

    /** The project that uploads and chat work on; settings and REST read it. */
    val activeProject: StateFlow<CloudProject?> get() = currentProjectFlow

    val projectSettings = MutableStateFlow<Map<*, *>?>(null)
    val projectSettingsFlow = projectSettings.asStateFlow()

    val messages = MutableStateFlow(emptyList<CloudChatMessage>())
    val messagesFlow = messages.asStateFlow()

    val members = MutableStateFlow(emptyList<MemberInfo>())
    val membersFlow = members.asStateFlow()

    /**
     * Holds the status last passed to onUnreadCountChanged, and is reset from the chat manager
     * when the account changes.
     */
    val chatStatus = MutableStateFlow(manager.chatManager.status)
    val chatStatusFlow = chatStatus.asStateFlow()

    /**
     * Takes a new snapshot of the chat manager's status on every busy-state emission.
     */
    val lastChatStatus = MutableStateFlow(manager.chatManager.status)
    val lastChatStatusFlow = lastChatStatus.asStateFlow()

    private val uploadManager = manager.uploadManager

    /**
     * Each rebuild takes the next number, and a finished rebuild publishes only if its number is
     * still the latest, so an older, slower rebuild cannot overwrite newer groups.
     */
    private val rebuildGeneration = AtomicInteger()

    /**
     * The latest launched rebuild; onListsUpdated joins it before resolving the current project.
     */
    @Volatile
    private var rebuildJob: Job? = null

    init {
        loadingStatus.value = ProjectsLoadingStatus.Loading

        // Each listener list is added to under the manager's lock, taken once per list.
        val lock = manager.listenersLock
        lock.lock()
        manager.projectListeners.add(this)
        lock.unlock()
        lock.lock()
        manager.chatListeners.add(this)
        lock.unlock()

        // Fills the groups right away instead of waiting for the first callback.
        librariesToCloudLibrary()

        addAuthenticationObservers()
        addAppLifecycleObserver()

        // Any upload change rebuilds all groups, so each project's upload state and percentage
        // stay current.
        scope.launch {
            uploadManager.uploadChanges.collect {
                librariesToCloudLibrary()
            }
        }
    }

    private fun addAuthenticationObservers() {
        scope.launch {
            authenticationModel.selectedAccountFlow.collect {
                // Drops the previous account's data; the value emitted is not used.
                projectGroups.value = emptyList()
                currentProject.value = null
                messages.value = emptyList()
                members.value = emptyList()
                chatStatus.value = manager.chatManager.status
            }
        }
    }

    private fun addAppLifecycleObserver() {
        scope.launch {
            authenticationModel.busyStateFlow.collect {
                lastChatStatus.value = manager.chatManager.status
            }
        }
    }

    /**
     * Returns at once. The launched job maps every library to a CloudLibrary, keeping only its
     * ProjectInfo entries and converting each through projectInfoToCloudProject, which suspends
     * for the chat room lookup.
     */
    fun librariesToCloudLibrary() {
        val generation = rebuildGeneration.incrementAndGet()
        rebuildJob = scope.launch {
            val groups = manager.projectLibrary.projects.map { library ->
                CloudLibrary(
                    id = library.id,
                    name = library.name,
                    isOwnedByMe = library.isOwnedByMe,
                    projects = library.projects.filterIsInstance<ProjectInfo>().map { project -> projectInfoToCloudProject(project) },
                )
            }
            // Only the most recently started rebuild publishes its groups.
            if (generation == rebuildGeneration.get()) {
                projectGroups.value = groups
            }
        }
    }

    fun loadOldMessages() {
        scope.launch {
            manager.chatManager.loadOldMessages(currentRoomId())
        }
    }

    fun sendMessage(message: String) {
        scope.launch {
            manager.chatManager.sendMessage(currentRoomId(), message)
        }
    }

    fun sendNote(note: String) {
        scope.launch {
            manager.chatManager.sendNote(note)
        }
    }

    fun setChatState(active: Boolean) {
        scope.launch {
            manager.chatManager.setChatState(active)
        }
    }

    fun setCurrentProject(projectId: String) {
        scope.launch {
            // The project is found by id; its library id goes with it to the project manager.
            val project = projects.value.find { it.id == projectId }
            // When no project has that id, the pair (null, null) is passed on.
            manager.projectLibrary.setCurrentProject(Pair(project?.libraryId, project?.id))
        }
    }

    fun setCurrentProjectChatRoom(roomId: String) {
        scope.launch {
            manager.chatManager.setCurrentRoom(roomId)
        }
    }

    fun setProjectVisibility(projectId: String, visible: Boolean) {
        scope.launch {
            manager.projectLibrary.setProjectVisibility(projectId, visible)
        }
    }

    /**
     * An empty string means no current project or a project without a room; the chat handlers
     * compare against this value.
     */
    fun currentRoomId(): String = currentProjectFlow.value?.roomId ?: ""

    override fun onListsUpdated(
        activeRooms: MutableList<Any?>,
        activeRoomsModified: MutableList<Any?>,
        activeRoomsDeleted: MutableList<Any?>,
        reload: Boolean
    ) {
        // The selection is read from the modified list; if no entry is marked selected, the
        // current project becomes null below.
        val selectedRoom = activeRoomsModified.filterIsInstance<ProjectInfo>().find { it.isSelected }

        librariesToCloudLibrary()
        // Captured straight after the launch, so the join below waits for this rebuild rather than
        // a later one.
        val rebuild = rebuildJob

        // Set before the rebuild finishes, so observers can see Loaded while the groups are still
        // the old ones.
        loadingStatus.value = ProjectsLoadingStatus.Loaded

        scope.launch {
            // After the join, the lookup sees this rebuild's groups, unless a newer rebuild
            // started meanwhile, in which case this one published nothing.
            rebuild?.join()
            // A project matches only when both its library id and its project id equal the
            // selected entry's.
            currentProject.value = selectedRoom?.let { room ->
                projectGroups.value.flatMap { it.projects }.find {
                    it.libraryId == room.projectLibId &&
                    it.id == room.id
                }
            }
            // The chat opens the current project's room (what onCurrentProjectChanged does; nothing
            // else calls it).
            setCurrentProjectChatRoom(currentRoomId())
        }
    }

    /** A failed project query ends the loading state; the lists keep what they had. */
    override fun onError(errorInfo: ProjectInfo?) {
        loadingStatus.value = ProjectsLoadingStatus.Loaded
    }

    override fun onChatRoomUpdated(room: ChatRoomInfo, messages: List<CloudChatMessage>, refresh: Boolean) {
        // The full message list is read again from the chat manager; the messages passed in are
        // not used.
        if (room.projectInfo.chatRoomId == currentRoomId()) {
            updateMessages()
        }
    }

    override fun onRoomChanged(roomId: String) {
        if (roomId == currentRoomId()) {
            updateMessages()

            updateMembers()
        }
    }

    override fun onChatMessagesLoaded(room: ChatRoomInfo?, messages: List<CloudChatMessage>) {
        if (room?.projectInfo?.chatRoomId == currentRoomId()) {
            updateMessages()
        }
    }

    override fun onChatRoomRemoved(room: ChatRoomInfo?) {
        // A null room gives an empty id, which also matches when no room is current, so the room
        // is then set to empty as well.
        val projectId = room?.projectInfo?.chatRoomId ?: ""
        if (projectId == currentRoomId()) {
            setCurrentProjectChatRoom("")
        }

        // Rebuilds so that the groups reflect the room's removal.
        librariesToCloudLibrary()
    }

    override fun onChatMembersUpdated(room: ChatRoomInfo?, members: List<*>?) {
        room ?: return
        if (room.projectInfo.chatRoomId == currentRoomId()) {
            updateMembers()
        }

        val id = room.projectInfo.chatRoomId

        // Counts members not marked removed; a null list counts as zero.
        val memberCount = members.orEmpty().filterIsInstance<MemberInfo>().filter { !it.isRemoved }.size

        // Patches the count into every project whose room id matches, without a full rebuild.
        projectGroups.value = projectGroups.value.map {
            it.copy(
                projects = it.projects.map { project ->
                    if (project.roomId == id) {
                        project.copy(memberCount = memberCount)
                    } else {
                        project
                    }
                }
            )
        }
    }

    override fun onUnreadCountChanged(status: Int) {
        chatStatus.value = status

        // Rebuilds after storing the status.
        librariesToCloudLibrary()
    }

    fun onCurrentProjectChanged(project: ProjectInfo?) {
        // Resolved against the flat list by library id and project id together; null or no match
        // clears the current project.
        currentProject.value = project?.let { setting ->
            projects.value.find {
                it.libraryId == setting.projectLibId &&
                it.id == setting.id
            }
        }

        setCurrentProjectChatRoom(currentRoomId())
    }

    override fun onChatNotesUpdated(info: ChatNotesInfo) {
        // Messages are reloaded only when no room is current, and updateMessages then requests
        // them with a null room id.
        if (currentRoomId().isEmpty()) {
            updateMessages()
        }
    }

    override fun onEntriesLoaded(map: MutableMap<Any?, Any?>?, fromServer: Boolean) {
        // A null map keeps the previous settings; toMap stores a copy, so later changes to the
        // caller's mutable map do not reach the flow.
        if (map != null) {
            projectSettings.value = map.toMap()
        }
    }

    /**
     * Without signed-in user info the list is returned as is, removed members included; otherwise
     * removed members and the signed-in user (matched by email) are dropped.
     */
    fun filterMembers(members: List<MemberInfo>): List<MemberInfo> {
        val profile = manager.authManager.userInfo

        if (profile == null) {
            return members
        }

        return members.filter {
            !it.isRemoved &&
            it.email != profile.email
        }
    }

    fun updateMembers() {
        // With no room the list is cleared at once; otherwise the room id is read again when the
        // coroutine fetches the members.
        if (currentRoomId().isNotEmpty()) {
            scope.launch {
                members.value = filterMembers(manager.chatManager.getMembers(currentRoomId()))
            }
            return
        }

        members.value = emptyList()
    }

    fun updateMessages() {
        val projectId = currentRoomId()
        // The empty-string sentinel becomes null for the chat manager.
        val roomId = if (projectId.isEmpty()) null else projectId

        scope.launch {
            messages.value = manager.chatManager.getMessages(roomId)
        }
    }

    /**
     * Builds one CloudProject. memberCount stays -1 when the chat room is not found and otherwise
     * counts non-removed members; uploadInfo is null when the project has no upload job.
     */
    suspend fun projectInfoToCloudProject(project: ProjectInfo): CloudProject {
        // From here `manager` names the upload manager; the cloud manager is reached through
        // `this.manager`.
        val manager = uploadManager

        var memberCount = -1
        var invitedCount = 0

        val room = this.manager.chatManager.getChatRoom(project.chatRoomId)

        if (room != null) {
            memberCount = room.membersInfo.filterIsInstance<MemberInfo>().filter { !it.isRemoved }.size
        }

        val job = manager.getUploadJob(project.id)

        val uploadInfo = job?.let {
            var state = CloudProject.UploadInfo.State.None

            // A network pause takes precedence, then a paused queue gives Paused; clip states are
            // checked only while the queue is running.
            if (manager.isPausedDueToNetwork) {
                state = CloudProject.UploadInfo.State.PausedDueToNetwork
            } else if (!manager.queue.isPaused) {
                // Any active clip state gives Uploading and ends the scan. Failed is kept but can
                // still be overridden: [failed, uploading] gives Uploading, [failed] alone gives
                // Failed, and no matching clip leaves None.
                for ((_, uploadState) in job.clipStates) {
                    when (uploadState) {
                        ClipUploadState.uploading,
                        ClipUploadState.waitingToUpload,
                        ClipUploadState.inUploadQueue,
                        ClipUploadState.liveSync -> {
                            state = CloudProject.UploadInfo.State.Uploading

                            break
                        }

                        ClipUploadState.failed -> state = CloudProject.UploadInfo.State.Failed

                        else -> {}
                    }
                }
            } else {
                state = CloudProject.UploadInfo.State.Paused
            }

            CloudProject.UploadInfo(
                state,
                (job.progress.fraction * 100).toInt(),
            )
        }

        return CloudProject(
            project.id,
            project.projectLibId,
            project.name,
            project.chatRoomId,
            memberCount,
            invitedCount,
            isSubscribed = project.isVisible,
            isTeamProject = !project.isPrivate,
            uploadInfo = uploadInfo,
            isSelected = project.isSelected,
        )
    }
}
