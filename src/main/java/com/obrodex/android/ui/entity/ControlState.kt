package com.obrodex.android.ui.entity

/**
 * A camera control as the screen shows it: which control, whether its slider or panel is open
 * (visible) and whether its button is highlighted (selected).
 */
data class ControlState(
    val control: Control,
    val visible: Boolean = false,
    val selected: Boolean = false,
)
