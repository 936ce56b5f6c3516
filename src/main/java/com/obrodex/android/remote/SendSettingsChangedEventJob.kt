/*
 * Sends the settings-changed message to the controller as a one-item list, and is skipped when no
 * subordinate exists.
 */
package com.obrodex.android.remote

import bmd.cam_app_control.v5.MainMessages.SubordinateMessage

internal suspend fun RemoteControlManager.sendSettingsChangedEventJob(msg: SubordinateMessage) {
    remoteControl?.subordinate?.sendMessagesToController(listOf(msg))
}
