package com.obrodex.android.cloud.ui.profiles

import androidx.compose.foundation.lazy.p_2
import androidx.compose.runtime.K0_2
import models.Profile

class CloudLoginProfilesScrollToSelected(private val selectedProfile: K0_2, private val listState: p_2, private val profiles: K0_2, private val isPrivateAccountShown: K0_2) {

    suspend fun run() {
        val id = selectedProfile.value as String? ?: return
        val shownProfiles = profiles.value as List<Profile>
        // indexOfFirst yields -1 if the selected id is not among the shown profiles.
        val index = shownProfiles.indexOfFirst { it.id == id }
        // The private account entry, when shown, sits ahead of the profiles
        val privateIndex = if (isPrivateAccountShown.value as Boolean) 1 else 0
        // Example: index 2 with the private entry shown targets 3; a missing id targets 0.
        p_2.i(listState, (index + privateIndex).coerceAtLeast(0))
    }
}
