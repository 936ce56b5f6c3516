/*
 * Updates the focus assist on-state and value separately, so a null argument leaves that setting
 * untouched.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setFocusAssistState(isOn: Boolean?, value: Float?) {
    with(repository) {
        isOn?.let {
            setFocusAssistEftOptionOn(it)
        }
        value?.let {
            setFocusAssistValue(it)
        }
    }
}
