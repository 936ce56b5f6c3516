package com.obrodex.android.settings.entity

import unnamed.SettingsDestination

/** The settings menu opened on one category. */
data class SettingsCategoryDestination(val category: BaseSettingsCategory) : SettingsDestination
