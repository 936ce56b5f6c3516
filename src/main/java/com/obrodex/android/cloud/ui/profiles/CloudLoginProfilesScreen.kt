package com.obrodex.android.cloud.ui.profiles

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import unnamed.CloudProfile

private suspend fun CloudLoginProfilesViewModel.selectProfileOnStart() {
    selectedProfile.value = currentProfile()
}

private suspend fun scrollToSelectedProfile(
    selectedProfile: State<String?>,
    listState: LazyListState,
    profiles: State<List<CloudProfile>>,
    isPrivateAccountShown: State<Boolean>
) {
    // A null selection skips scrolling entirely.
    selectedProfile.value?.let {
        // Gives -1 when no profile has the selected id.
        val index = profiles.value.indexOfFirst { profile -> profile.id == it }
        // The private account entry, when shown, sits before the profiles
        val offset = if (isPrivateAccountShown.value) 1 else 0
        // E.g. third profile (index 2) with the private account shown scrolls to item 3.
        listState.animateScrollToItem(index + offset)
    }
}
