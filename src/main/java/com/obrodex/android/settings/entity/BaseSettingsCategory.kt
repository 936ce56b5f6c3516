package com.obrodex.android.settings.entity

import com.obrodex.android.blackmagiccam.R

/**
 * The categories of the settings screen (`settings/{category}`), each with the string that names
 * it in the category list and the builds in which it is offered.
 */
enum class BaseSettingsCategory(val descriptionId: Int, val available: Availability = Availability.AllBuilds) {
    REMOTE_CAMERA_SELECTION(R.string.settings_category_remote_camera_selection),
    RECORD(R.string.settings_category_record),
    CAMERA(R.string.settings_category_camera),
    AUDIO(R.string.settings_category_audio),
    MONITOR(R.string.settings_category_monitor),
    FN_BUTTONS(R.string.settings_category_fn_buttons),
    LIVE_STREAM(R.string.settings_category_live_stream),
    MEDIA(R.string.settings_category_media),
    LUTS(R.string.settings_category_luts),
    PRESETS(R.string.settings_category_presets),
    ACCESSORIES(R.string.settings_category_accessories),
    REMOTE_CAMERA_CONTROL(R.string.settings_category_remote_camera_control),
    BLACKMAGIC_CLOUD(R.string.settings_category_cloud),
    RESET(R.string.settings_category_reset),
    ABOUT(R.string.settings_category_about),
    HW_RECORD(R.string.settings_category_record),
    HW_AUDIO(R.string.settings_category_audio),
    HW_MEDIA(R.string.settings_category_media),
    HW_PRESETS(R.string.settings_category_presets),
    DEBUG(R.string.settings_category_debug, Availability.DebugBuilds),
    NETWORK_ACCESS(R.string.settings_category_network_access);

    /** The route of the category's panel, `settings/{category}`. */
    val navigationRoute: String
        get() = "settings/$name"

    /** In which builds a category is offered; only AllBuilds categories show in the list. */
    enum class Availability {
        AllBuilds,
        InternalBuilds,
        DebugBuilds,
        NotAvailable,
    }

    companion object
}
