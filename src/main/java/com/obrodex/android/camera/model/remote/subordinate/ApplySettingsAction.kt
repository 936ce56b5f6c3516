/*
 * Wraps a settings apply result so that running the action simply invokes its onApply callback.
 */
package com.obrodex.android.camera.model.remote.subordinate

import unnamed.SettingsApplyResult

internal class ApplySettingsAction(
    private val result: SettingsApplyResult
) {
    suspend fun run() {
        result.onApply()
    }
}
