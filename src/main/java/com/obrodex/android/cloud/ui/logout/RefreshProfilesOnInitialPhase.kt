package com.obrodex.android.cloud.ui.logout

import unnamed.CloudProfilesViewModel
import unnamed.ValueProvider2

internal suspend fun refreshProfilesOnInitialPhase(
    phase: ValueProvider2<CloudLogoutViewModel.Phase>,
    profilesViewModel: CloudProfilesViewModel
) {
    // Reloads profiles only in the Initial phase; other phases leave them untouched.
    if (phase.value == CloudLogoutViewModel.Phase.Initial) {
        profilesViewModel.profiles.value = profilesViewModel.profileList()
    }
}
