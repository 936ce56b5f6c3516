package com.obrodex.android.settings.model

import bmd.cam_app_control.v5.MainMessages

// Send available camera settings in a settings changed event
internal fun SettingsModel.sendAvailableSettings() {
    // Builds a fresh event on each call from the current available settings.
    MainMessages.SettingsChangedEvent.newBuilder()
        .setAvailableSettings(buildAvailableSettings())
        .build()
        .let { remoteCamRepository.sendSettingsChangedEvent(it) }
}
