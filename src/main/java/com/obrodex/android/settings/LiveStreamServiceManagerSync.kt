package com.obrodex.android.settings

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import servicestate.ExternalServiceState

/**
 * Merges the permission and service flows, and updates isLicensed from their current values.
 */
internal suspend fun LiveStreamServiceManager.syncServiceState() {
    // Any emission restarts the block; collectLatest cancels a pending run, so a burst of changes
    // within 50 ms yields one evaluation.
    merge(
        hasBackgroundRestrictionsApi26To30State,
        hasBackgroundPermissionApi31UpState,
        cameraDetectionService.usbPermissionState,
        cameraDetectionService.serviceState,
        cameraDetectionService.activeLicenses,
    )
        .collectLatest {
            // Short pause before reading the current values of all flows
            delay(50)

            // The emitted item is ignored because the merged flows carry different types, so every
            // value is read fresh here.
            val serviceState = cameraDetectionService.serviceState.value
            val newIsLicensed = when {
                serviceState.isInternal -> cameraDetectionService.activeLicenses.value.isNotEmpty()
                serviceState is ExternalServiceState -> hasBackgroundRestrictionsApi26To30State.value && hasBackgroundPermissionApi31UpState.value
                else -> TODO()
            }

            isLicensedState.update { newIsLicensed }
            // Turn the service off when it is not licensed
            if (!newIsLicensed) cameraDetectionService.setEnabled(false)
        }
}
