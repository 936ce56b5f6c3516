package com.obrodex.android.remote

import bmd.cam_app_control.v5.CameraControl
import com.obrodex.android.remote.control.model.LinkedSourceType
import java.util.UUID

/**
 * Listeners that RemoteControlManager tells about the linked source and its subordinates. Each is
 * told through the manager's notify… calls with the source type the change came from.
 */
interface SubordinateEventListener {
    fun onSubordinateInfoChanged(
        type: LinkedSourceType,
        code: Int?,
        label: String?,
        level: Int?,
        isEnabled: Boolean?,
        isActive: Boolean?,
        isVisible: Boolean?,
        title: String?,
        subtitle: String?,
        detail: String?,
        isHighlighted: Boolean?,
        extraLabel: String?,
        description: String?,
        isPrimary: Boolean,
        isSecondary: Boolean,
        items: List<*>?,
    )
}

/** Told when a subordinate reports its settings presets. */
interface SettingsPresetListener {
    fun onAvailableSettingsPresetsChanged(uuid: UUID, presets: CameraControl.AvailableSettingsPresetsProperty)

    fun onSettingsPresetChanged(uuid: UUID, preset: CameraControl.SettingsPresetProperty)
}

/** Told when the linked source connects or disconnects. */
interface LinkedSourceConnectionListener {
    fun onConnectionChanged(type: LinkedSourceType, isConnected: Boolean)
}
