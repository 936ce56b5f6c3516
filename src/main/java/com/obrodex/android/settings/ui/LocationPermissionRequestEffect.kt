/*
 * Launches the permission request with the location permission manager's required permissions,
 * converted to an array.
 */
package com.obrodex.android.settings.ui

import androidx.activity.compose.ManagedActivityResultLauncher

private suspend fun ManagedActivityResultLauncher<Array<String>, *>.LocationPermissionRequestEffect(viewModel: SettingsScreenViewModel) {
    launch(viewModel.locationPermissionManager.requiredPermissions.toTypedArray())
}
