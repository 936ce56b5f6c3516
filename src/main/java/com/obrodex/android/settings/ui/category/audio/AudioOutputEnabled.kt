/*
 * Output counts as enabled only when both flags are true.
 */
package com.obrodex.android.settings.ui.category.audio

suspend fun audioOutputEnabled(
    enableStereoOutput: Boolean,
    enabled: Boolean
): Boolean = enabled && enableStereoOutput
