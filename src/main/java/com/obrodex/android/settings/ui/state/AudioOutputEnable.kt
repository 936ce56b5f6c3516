package com.obrodex.android.settings.ui.state

/**
 * Audio output is enabled only when it is currently enabled and connected.
 */
fun audioOutputEnable(
    currentEnable: Boolean,
    connected: Boolean,
): Boolean = currentEnable && connected
