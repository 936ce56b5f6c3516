package com.obrodex.android.cloud.ui.profiles

import unnamed.CloudProfilesViewModel

/**
 * Passes the view model's current profile id to its profile selection.
 */
fun selectCurrentProfile(viewModel: CloudProfilesViewModel) =
    viewModel.profileSelection.selectProfile(viewModel.currentProfileId)
