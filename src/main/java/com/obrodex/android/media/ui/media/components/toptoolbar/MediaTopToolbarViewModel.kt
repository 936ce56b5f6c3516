/*
 * Builds the media top toolbar's state as one snapshot. `updateUiState` reads the current values
 * of the project and authentication models, picks a title, decodes the avatar bitmaps and
 * publishes a single `MediaToolbarUiState`. It reads `.value` instead of collecting, so `init`
 * runs it once and callers must call it again whenever projects, members or the account change.
 * `canSyncRemoteMedia` is derived from the sync model's two flows and is shared in
 * `viewModelScope`.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

import android.graphics.Bitmap
import com.obrodex.android.cloud.model.AuthenticationModel
import com.obrodex.android.cloud.model.CloudProjectsModel
import com.obrodex.android.media.model.RemoteSyncModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import com.obrodex.android.cloud.entity.CloudProject
import unnamed.CloudProfile
import unnamed.MediaToolbarTitle
import unnamed.MediaToolbarUiState
import unnamed.createFlow
import unnamed.decodeSampledBitmap
import androidx.lifecycle.viewModelScope

class MediaTopToolbarViewModel(
    private val cloudProjectsModel: CloudProjectsModel,
    private val authenticationModel: AuthenticationModel,
    syncStore: RemoteSyncModel
) : ViewModel() {

    /**
     * Initial state, which the `updateUiState` call in `init` replaces before any collector sees
     * it.
     */
    private val _uiState = MutableStateFlow(
        MediaToolbarUiState(MediaToolbarTitle(3, null, null), null, null, emptyList<Bitmap>(), null)
    )
    val uiState: StateFlow<MediaToolbarUiState> = _uiState.asStateFlow()

    /**
     * Passed straight through from the authentication model, not derived here.
     */
    val syncStatus = authenticationModel.busyStateFlow

    /**
     * Recomputed whenever either the sync info or the connection state emits.
     */
    val canSyncRemoteMedia = combine(
        syncStore.syncInfoState, syncStore.connectionState, ::canSyncRemoteMedia
    ).stateIn(
        scope = viewModelScope, started = createFlow(), initialValue = syncStore.syncInfoState.value
    )

    /**
     * At most four member avatars are decoded; any further members only add to the count shown
     * after them.
     */
    private val maxMemberThumbnails = 4
    private val cachedAvatarBitmaps = ArrayList<Bitmap>()

    init {
        // Needed so the first state shown reflects the models rather than the empty initial value.
        updateUiState()
    }

    fun updateUiState() {
        val selfAvatar = authenticationModel.profileImage.value?.let { decodeSampledBitmap(-1, it) }

        val allMembers = cloudProjectsModel.filterMembers(cloudProjectsModel.membersFlow.value)
        // Example: 6 members gives 2 extra, and 3 members gives -1, which becomes a null count
        // further down.
        val additional = allMembers.size - maxMemberThumbnails
        val currentProject = cloudProjectsModel.currentProjectFlow.value
        // The checks run in order: a team project always takes the named title even if its name is
        // empty, then an empty name takes a fixed title, otherwise the project's own name is used.
        // With no current project, another fixed title is chosen.
        val title =
            if (currentProject != null) {
                val projectName = currentProject.name
                if (currentProject.showsNamedTitle()) {
                    MediaToolbarTitle(2131887281, projectName)
                } else {
                    if (currentProject.showsFixedTitle()) {
                        MediaToolbarTitle(2, 2131886968, null)
                    } else {
                        MediaToolbarTitle(1, null, projectName)
                    }
                }
            } else {
                MediaToolbarTitle(2, 2131886164, null)
            }

        // Null when no account is selected. Otherwise only its id, name and image are copied into
        // the profile.
        val selectedAccount = authenticationModel.selectedAccountFlow.value?.let { CloudProfile(it.id, it.name, it.image) }
        val avatarBitmaps = ArrayList<Bitmap>()
        for (member in allMembers.take(maxMemberThumbnails)) {
            // Photos that fail to decode are skipped, so the list can hold fewer than four bitmaps
            // even when there are four or more members.
            val bitmap = decodeSampledBitmap(-1, member.photo)
            if (bitmap != null) {
                avatarBitmaps.add(bitmap)
            }
        }
        val remainingCount = if (additional > 0) additional else null
        _uiState.value = MediaToolbarUiState(title, selfAvatar, selectedAccount, avatarBitmaps, remainingCount)
    }
}

/** A team project's title names the project. */
private fun CloudProject.showsNamedTitle(): Boolean = isTeamProject

/** A project without a name gets the fixed title. */
private fun CloudProject.showsFixedTitle(): Boolean = name.isEmpty()
