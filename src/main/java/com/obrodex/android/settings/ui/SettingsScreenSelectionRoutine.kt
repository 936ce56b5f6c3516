/*
 * Dismisses the settings sub-panel route in portrait when the remote camera that was selected on
 * the previous call is now null. It then stores the current selection for the next call.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.settings.ui.navigation.SettingsNavigator
import unnamed.BackStackEntry
import androidx.compose.runtime.MutableState
import unnamed.RemoteCamera
import unnamed.ValueProvider2

fun settingsScreenSelectionRoutine(
    isLandscape: Boolean,
    navActions: SettingsNavigator,
    hadSelectedRemoteCamera: MutableState<Boolean>,
    remoteCameraSelected: ValueProvider2<RemoteCamera?>,
    currentBackStackEntry: ValueProvider2<BackStackEntry?>,
) {
    // A remote camera was selected before and is now deselected.
    val isRemoteCameraDeselected = hadSelectedRemoteCamera.value && remoteCameraSelected.value ==
            null
    val currentRouteNameQualifiedName =
        currentBackStackEntry.value?.destination?.info?.route as String?
    val isSettingsRouteName = currentRouteNameQualifiedName == "settings/{category}/{subPanel}"
    // Landscape never dismisses, and any route other than the sub-panel pattern is left alone.
    if (
        !isLandscape &&
        isRemoteCameraDeselected &&
        isSettingsRouteName
    ) {
        navActions.onDismiss()
    }
    // This update comes after the check so the comparison uses the previous call's state. For
    // example, non-null then null dismisses once.
    hadSelectedRemoteCamera.value = remoteCameraSelected.value != null
}
