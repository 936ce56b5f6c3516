package com.obrodex.android.settings.entity

/** Whether the cloud account shown in the settings is logged in. */
enum class SettingsCloudState {
    LOGGED_OUT,
    LOGGED_IN,
}
