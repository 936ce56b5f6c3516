/*
 * Applies a settings result right away by invoking its onApply callback.
 */
package com.obrodex.android.settings.model

import unnamed.SettingsApplyResult

internal suspend fun SettingsApplyResult.runOnApply() {
    onApply()
}
