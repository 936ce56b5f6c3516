/*
 * Runs only on granted-permission emissions and checks whether location services are on and
 * permission is held. When either check fails, it forces the flag off.
 */
package com.obrodex.android.settings.ui

import android.content.Context
import com.obrodex.android.utils.entity.LocationPermissionStatus
import kotlinx.coroutines.flow.collectLatest

internal class StartCollectingPermissionCollector(
    private val viewModel: SettingsScreenViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.settingsModel.permissionFlow.collectLatest { hasPermission ->
            if (!hasPermission) return@collectLatest

            val isEnabled = viewModel.locationChecker.isLocationEnabled(context)
            // After a prompt, full success leaves the flag alone; any failure consumes the prompt
            // and turns the flag off without reporting a status.
            if (viewModel.locationPrompted) {
                if (isEnabled && viewModel.hasLocationPermission(context)) {
                    return@collectLatest
                }
                viewModel.locationPrompted = false
                viewModel.settingsModel.setFlagSuspend(false)
                return@collectLatest
            }

            if (isEnabled && viewModel.hasLocationPermission(context)) {
                return@collectLatest
            }
            // Disabled location services are reported ahead of a missing permission when both
            // apply.
            viewModel.settingsModel.setFlagSuspend(false)
            if (!isEnabled) {
                viewModel.setLocationPermissionStatus(LocationPermissionStatus.LOCATION_DISABLED)
            } else {
                viewModel.setLocationPermissionStatus(LocationPermissionStatus.PERMISSION_NOT_GRANTED)
            }
        }
    }
}
