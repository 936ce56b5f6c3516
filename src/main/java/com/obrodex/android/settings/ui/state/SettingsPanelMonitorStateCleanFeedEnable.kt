package com.obrodex.android.settings.ui.state

/**
 * True only when isRecording and isMiniCompact are both true.
 */
internal fun monitor_state_clean_feed_enable(isMiniCompact: Boolean, isRecording: Boolean): Boolean {
    return isRecording && isMiniCompact
}
