/*
 * Carries eight on/off display flags as a kotlinx-serializable data class.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

/**
 * Every flag is a mutable var defaulting to false, so flags absent from the input decode as off.
 */
@Serializable
data class DisplaySettings(
    var cleanFeed: Boolean = false,
    var displayLUT: Boolean = false,
    var zebra: Boolean = false,
    var focusAssist: Boolean = false,
    var frameGuide: Boolean = false,
    var frameGrids: Boolean = false,
    var safeArea: Boolean = false,
    var falseColor: Boolean = false
)
