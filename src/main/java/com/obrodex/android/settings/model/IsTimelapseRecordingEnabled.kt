/*
 * Reports true only when both timelapse and recording are enabled.
 */
package com.obrodex.android.settings.model

fun isTimelapseRecordingEnabled(
    timelapseEnabled: Boolean,
    recordingEnabled: Boolean,
): Boolean = timelapseEnabled && recordingEnabled
