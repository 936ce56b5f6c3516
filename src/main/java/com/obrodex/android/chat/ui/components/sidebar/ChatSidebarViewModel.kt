package com.obrodex.android.chat.ui.components.sidebar

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.entity.CloudLibrary
import com.obrodex.android.cloud.entity.CloudProject
import com.obrodex.android.cloud.entity.ProjectsLoadingStatus
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.library.repository.MediaRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CloudProfile2
import unnamed.CoroutineDispatchers

/**
 * Backing store for the chat sidebar.
 * Holds the profile header state, a boolean flag, the library groups and two
 * sorted lists of visible entries (rooms are the projects that have a chat room).
 */
class ChatSidebarViewModel(
    val roomModel: CloudProjectsModel,
    val userModel: AuthenticationModel,
    val mediaRepository: MediaRepository,
    dispatchers: CoroutineDispatchers,
) : ViewModel() {
    /** The IO dispatcher of the app's dispatchers, on which the sidebar collects. */
    val ioDispatcher: CoroutineDispatcher = dispatchers.io

    /**
     * Seeds the flow so collectors get a value before any load completes.
     */
    val _profileState = MutableStateFlow(CloudProfile2("", "", null))

    /** Emits the current [CloudProfile2] (non-null). */
    val profileStateFlow: StateFlow<CloudProfile2> = _profileState.asStateFlow()

    val _loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = _loadingState.asStateFlow()

    /** Library groups, each keeping only its visible non-room entries. */
    val _librariesState = MutableStateFlow<List<CloudLibrary>>(emptyList())
    val librariesStateFlow: StateFlow<List<CloudLibrary>> = _librariesState.asStateFlow()

    /** Sorted list of the visible projects that have no chat room. */
    val _otherProjectsState = MutableStateFlow<List<CloudProject>>(emptyList())
    val otherProjectsStateFlow: StateFlow<List<CloudProject>> = _otherProjectsState.asStateFlow()

    /** Sorted list of visible projects that have a chat room. */
    val _roomsState = MutableStateFlow<List<CloudProject>>(emptyList())
    val roomsStateFlow: StateFlow<List<CloudProject>> = _roomsState.asStateFlow()

    val scratchBuffer = ArrayList<CloudProject>()

    /** The collectors the sidebar starts while it is shown. */
    val jobs = ArrayList<Job>()

    init {
        // Runs in viewModelScope, so the initial load is cancelled when the view model is cleared.
        viewModelScope.launch {
            initialLoad(this@ChatSidebarViewModel)
        }
    }

    /** Splits the visible projects with a chat room from the rest and publishes the results. */
    private suspend fun processLibraries(incoming: List<CloudLibrary>) {
        val allLibraries = ArrayList<CloudLibrary>()
        val otherProjects = ArrayList<CloudProject>()
        val chatRooms = ArrayList<CloudProject>()

        for (group in incoming) {
            val visibleItems = ArrayList<CloudProject>()
            for (project in group.projects) {
                // Hidden entries are dropped entirely: they reach neither a group nor the room
                // list.
                if (!project.isSubscribed) continue
                if (project.roomId.isNotEmpty()) {
                    // This is a chat room
                    chatRooms.add(project)
                } else {
                    // regular entry of the library group
                    visibleItems.add(project)
                    otherProjects.add(project)
                }
            }
            // Every incoming group is kept, even when all its entries were hidden or rooms,
            // leaving an empty items list.
            allLibraries.add(group.copy(projects = visibleItems))
        }

        // Libraries are published before the sorted lists, so a collector can briefly see new
        // libraries alongside the previous rooms.
        _librariesState.value = allLibraries

        _otherProjectsState.value = otherProjects.sortedBy { it.name }
        // Rooms are ordered by name, then by id for equal names.
        _roomsState.value = chatRooms.sortedWith(compareBy({ it.name }, { it.id }))
    }

    /** An empty id clears the current project, so the sidebar shows the user's own notes. */
    fun profileRowClicked() {
        roomModel.setCurrentProject("")
    }

    /** Reloads the project list from the cloud. */
    fun refreshRequested() {
        roomModel.librariesToCloudLibrary()
    }

    /** Follows the loading status, the user's profile and the project groups until cleared. */
    private suspend fun initialLoad(viewModel: ChatSidebarViewModel) {
        viewModel.viewModelScope.launch(ioDispatcher) {
            roomModel.loadingStatusFlow.collect { _loadingState.value = it == ProjectsLoadingStatus.Loading }
        }
        viewModel.viewModelScope.launch(ioDispatcher) {
            userModel.manager.authManager.authenticationStateFlow.collect {
                val userInfo = userModel.manager.authManager.userInfo
                val photo = userInfo?.photo
                _profileState.value = CloudProfile2(
                    userInfo?.name ?: "",
                    userInfo?.email ?: "",
                    if (photo != null) BitmapFactory.decodeByteArray(photo, 0, photo.size) else null,
                )
            }
        }
        roomModel.projectGroupsFlow.collect { processLibraries(it) }
    }
}
