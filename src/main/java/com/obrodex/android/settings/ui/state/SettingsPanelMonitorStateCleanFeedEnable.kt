/*
 * Clean feed is enabled only when both isRecording and isMiniCompact are true.
 */
package com.obrodex.android.settings.ui.state

internal fun monitorStateCleanFeedEnable(isMiniCompact: Boolean, isRecording: Boolean): Boolean {
    return isRecording && isMiniCompact
}
