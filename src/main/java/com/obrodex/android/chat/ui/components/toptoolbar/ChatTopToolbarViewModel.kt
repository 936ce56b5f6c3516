/*
 * Builds the chat toolbar state from the signed-in user's info, the selected account, the current
 * project and its filtered members, and publishes it through one state flow. refreshState reads
 * the current values of the auth manager and projects model and replaces the whole snapshot at
 * once. The init block runs it once, then starts four observers on the view model scope.
 */
package com.obrodex.android.chat.ui.components.toptoolbar

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ChatTopToolbarUiState
import unnamed.CloudProfile
import unnamed.MemberInfo
import unnamed.SpeedTestUtils

/**
 * Holds the chat title and avatar stack displayed in the toolbar.
 */
class ChatTopToolbarViewModel(
    val userModel: AuthenticationModel,
    val roomModel: CloudProjectsModel,
) : ViewModel() {

    val _toolbarState = MutableStateFlow(ChatTopToolbarUiState())

    /** Current toolbar state. */
    val toolbarStateFlow: StateFlow<ChatTopToolbarUiState> = _toolbarState.asStateFlow()

    /**
     * Caps how many member photos are decoded; members past it are only counted in the overflow
     * value.
     */
    val maxVisibleAvatars = 4

    init {
        // Runs before the observers start, so the flow holds a snapshot built from current values
        // instead of the default state.
        refreshState()
        viewModelScope.launch { observeUserInfo(this@ChatTopToolbarViewModel, this) }
        viewModelScope.launch { observeUserAvatar(this@ChatTopToolbarViewModel) }
        viewModelScope.launch { observeChatMembers(this@ChatTopToolbarViewModel) }
        viewModelScope.launch { observeCurrentRoom(this@ChatTopToolbarViewModel) }
    }

    /** Decodes the photos of the first [maxVisibleAvatars] members, skipping those that fail. */
    fun decodeAvatars(members: List<MemberInfo>): ArrayList<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        for (member in members.take(maxVisibleAvatars)) {
            val bitmap = SpeedTestUtils.decodeSampledBitmap(-1, member.photo)
            // A failed decode drops that member, so the list can hold fewer bitmaps than the
            // members taken.
            if (bitmap != null) {
                bitmaps.add(bitmap)
            }
        }
        return bitmaps
    }

    /** Re-builds the full state snapshot from current data sources. */
    fun refreshState() {
        val info = userModel.manager.authManager.userInfo
        val avatarImage = if (info != null) SpeedTestUtils.decodeSampledBitmap(-1, info.photo) else null

        val allMembers = roomModel.membersFlow.value
        val members = roomModel.filterMembers(allMembers)

        // With 6 filtered members this is 2; with 4 or fewer it is zero or negative and is
        // published as null.
        val overflowCount = members.size - maxVisibleAvatars

        val currentRoom = roomModel.currentProjectFlow.value
        // A current project with an empty id counts as none, so the title falls back to the user's
        // name, or an empty string without user info.
        val title = currentRoom?.let { if (it.id != "") it.name else null }
            ?: if (info != null) info.name else ""

        val selectedProfile = userModel.selectedAccountFlow.value?.let { CloudProfile(it.id, it.name, it.image) }
        val visibleMembers = decodeAvatars(members)

        _toolbarState.value = ChatTopToolbarUiState(
            title,
            avatarImage,
            selectedProfile,
            visibleMembers,
            if (overflowCount > 0) overflowCount else null,
            roomModel.currentRoomId() == "",
        )
    }
}
