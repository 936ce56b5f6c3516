/*
 * Requests, in one launch of a caller-supplied launcher, just the permissions the view model still
 * reports as missing.
 */
package com.obrodex.android.settings.ui

import androidx.activity.compose.ManagedActivityResultLauncher

private fun requestLocationPermissions(
    locationPermissionRequest: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    viewModel: SettingsViewModel
) {
    locationPermissionRequest.launch(viewModel.permissionState.missingPermissions.toTypedArray())
}
