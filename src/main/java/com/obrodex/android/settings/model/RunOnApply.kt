package com.obrodex.android.settings.model

/**
 * Runs the request's apply callback directly, with no confirmation step.
 */
internal suspend fun SettingsApplyResult.runOnApply() {
    onApply()
}
