/*
 * Closes the logout panel by calling onDismiss unless the logout phase is SelectingProfile, then
 * always resets the phase to Initial and reloads the profile list.
 */
package com.obrodex.android.cloud.ui.logout

import com.obrodex.android.cloud.ui.profiles.CloudLoginProfilesViewModel

internal suspend fun dismissLogoutPanel(
    logoutViewModel: CloudLogoutViewModel,
    onDismiss: () -> Unit,
    profilesViewModel: CloudLoginProfilesViewModel
) {
    if (logoutViewModel.phaseFlow.value != CloudLogoutViewModel.Phase.SelectingProfile) {
        onDismiss()
    }
    logoutViewModel.phaseState.value = CloudLogoutViewModel.Phase.Initial
    profilesViewModel.profiles.value = profilesViewModel.profileList()
}
