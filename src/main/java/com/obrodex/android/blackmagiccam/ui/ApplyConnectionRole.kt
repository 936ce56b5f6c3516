/*
 * Updates the navigator from the current connection role, read once per call.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.AppState.DeviceRole
import kotlinx.coroutines.flow.update
import unnamed.ChatNavItem
import unnamed.MediaCategory
import unnamed.SettingsNavigator
import androidx.compose.runtime.State

internal fun applyConnectionRole(
    navActions: SettingsNavigator,
    connectionRole: State<DeviceRole>,
) {
    when (connectionRole.value) {
        // A SENDER passes false for the chat item and true for the media category; every other
        // role empties the selected clips instead.
        DeviceRole.SENDER -> {
            navActions.updateSelection(ChatNavItem.CHAT, false)
            navActions.updateSelection(MediaCategory.MEDIA, true)
        }
        else -> navActions.selectedClipsFlow.value = emptySet<Any>()
    }
}
