/*
 * Reloads profiles from profileList into the profiles state only when the observed logout phase is
 * Initial; other phases change nothing.
 */
package com.obrodex.android.cloud.ui.logout

import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel
import androidx.compose.runtime.State

internal suspend fun refreshProfilesOnInitialPhase(
    phase: State<CloudLogoutViewModel.Phase>,
    profilesViewModel: CloudLoginProfilesViewModel
) {
    if (phase.value == CloudLogoutViewModel.Phase.Initial) {
        profilesViewModel.profiles.value = profilesViewModel.profileList()
    }
}
