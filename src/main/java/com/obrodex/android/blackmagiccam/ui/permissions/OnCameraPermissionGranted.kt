/*
 * Adds a PermissionsViewModel extension that calls initModels with the given activity once camera
 * permission is granted.
 */
package com.obrodex.android.blackmagiccam.ui.permissions

import android.app.Activity

internal suspend fun PermissionsViewModel.onCameraPermissionGranted(activity: Activity) {
    initModels(activity)
}
