package com.obrodex.android.settings.ui.category.livestream

import kotlinx.coroutines.flow.collectLatest

/**
 * Updates endpoints whenever the current cloud profile changes.
 */
internal suspend fun LiveStreamViewModel.watchCloudProfile() {
    // collectLatest cancels an unfinished refresh when the profile changes again.
    cloudModel.currentProfile.collectLatest {
        queryEndPoints()
    }
}
