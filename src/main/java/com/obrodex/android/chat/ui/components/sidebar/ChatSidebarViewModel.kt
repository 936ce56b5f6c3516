package com.obrodex.android.chat.ui.components.sidebar

import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ClassBase
import unnamed.CloudProfile2
import unnamed.CollectionUtils
import unnamed.DispatcherProvider
import unnamed.ItemComparator
import unnamed.LibraryGroup
import unnamed.MediaSource
import unnamed.PointerPosition
import unnamed.TieBreakComparator

/**
 * Backing store for the chat sidebar.
 * Holds the profile header state, a boolean flag, the library groups and two
 * sorted lists of visible entries (rooms are those with the `isRoom` flag).
 */
class ChatSidebarViewModel(
    val roomModel: CloudProjectsModel,
    val userModel: AuthenticationModel,
    val mediaSource: MediaSource,
    val ioDispatcher: DispatcherProvider,
) : ClassBase() {

    /**
     * Seeds the flow so collectors get a value before any load completes.
     */
    val _profileState = MutableStateFlow(CloudProfile2("", "", null))

    /** Emits the current [CloudProfile2] (non-null). */
    val profileStateFlow: StateFlow<CloudProfile2> = _profileState.asStateFlow()

    val _loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = _loadingState.asStateFlow()

    /** Library groups, each keeping only its visible non-room entries. */
    val _librariesState = MutableStateFlow<List<LibraryGroup>>(emptyList())
    val librariesStateFlow: StateFlow<List<LibraryGroup>> = _librariesState.asStateFlow()

    /** Sorted list of chat member entries. */
    val _chatMembersState = MutableStateFlow<List<PointerPosition>>(emptyList())
    val chatMembersStateFlow: StateFlow<List<PointerPosition>> = _chatMembersState.asStateFlow()

    /** Sorted list of visible entries where `isRoom == true` (chat rooms). */
    val _roomsState = MutableStateFlow<List<PointerPosition>>(emptyList())
    val roomsStateFlow: StateFlow<List<PointerPosition>> = _roomsState.asStateFlow()

    val scratchBuffer = ArrayList<PointerPosition>()

    init {
        // Runs in viewModelScope, so the initial load is cancelled when the view model is cleared.
        viewModelScope.launch {
            initialLoad(this@ChatSidebarViewModel)
        }
    }

    /** Fetches counts for visible entries, splits rooms from the rest and publishes the results. */
    private suspend fun processLibraries(incoming: List<LibraryGroup>) {
        val allLibraries = ArrayList<LibraryGroup>()
        val chatMembers = ArrayList<PointerPosition>()
        val chatRooms = ArrayList<PointerPosition>()

        for (group in incoming) {
            val visibleItems = ArrayList<PointerPosition>()
            for (member in group.items) {
                // Hidden entries are dropped entirely: they reach neither a group nor the room
                // list.
                if (!member.isVisible) continue
                val manager = mediaSource.mediaManager
                val key = member.groupId to member.itemId
                val project = manager.getCurrentProject()
                // The fetched count is cast to Number and truncated to Int; a non-numeric result
                // throws ClassCastException.
                val cacheSize = (manager.mediaRepository.fetchCount(project, key) as Number).toInt()
                // baseCount is reset to 0 and count is replaced by the fetched value; other fields
                // are kept.
                val withCache = member.copy(baseCount = 0, count = cacheSize)
                if (withCache.isRoom) {
                    // This is a chat room
                    chatRooms.add(withCache)
                } else {
                    // regular entry of the library group
                    visibleItems.add(withCache)
                }
            }
            // Every incoming group is kept, even when all its entries were hidden or rooms,
            // leaving an empty items list.
            allLibraries.add(group.copy(items = visibleItems))
        }

        // Libraries are published before the sorted lists, so a collector can briefly see new
        // libraries alongside the previous rooms.
        _librariesState.value = allLibraries

        _chatMembersState.value = CollectionUtils.sortedWith(chatMembers, ItemComparator(13))
        // Rooms are ordered through a tie-break comparator wrapped around a different
        // ItemComparator than the one used for members.
        _roomsState.value = CollectionUtils.sortedWith(chatRooms, TieBreakComparator(1, ItemComparator(12)))
    }
}
