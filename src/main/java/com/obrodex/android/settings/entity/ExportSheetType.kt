package com.obrodex.android.settings.entity

/**
 * Which export sheet the settings screen shows: none, or the one for presets, LUTs or the saved
 * remote cameras.
 */
enum class ExportSheetType {
    NONE,
    PRESETS,
    LUTS,
    REMOTE_CAMERAS,
}
