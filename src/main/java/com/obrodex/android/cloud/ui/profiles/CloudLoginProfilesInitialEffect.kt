/*
 * Copies the view model's current profile into its selected-profile state.
 */
package com.obrodex.android.cloud.ui.profiles


fun selectCurrentProfile(viewModel: CloudLoginProfilesViewModel) {
    viewModel.selectedProfile.value = viewModel.currentProfile()
}
