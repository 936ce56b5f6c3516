/*
 * Sends the frames-dropped message to the controller as a one-item list, and is skipped when no
 * subordinate exists.
 */
package com.obrodex.android.remote

import bmd.cam_app_control.v5.MainMessages.SubordinateMessage

internal suspend fun RemoteControlManager.sendFramesDroppedEventJob(msg: SubordinateMessage) {
    remoteControl?.subordinate?.sendMessagesToController(listOf(msg))
}
