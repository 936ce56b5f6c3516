/*
 * Not a suspend function: hands the de-squeeze factor to the settings store within the call
 * itself.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor

internal fun SettingsModel.selectLensDeSqueezeState(value: AnamorphicLensDeSqueezeFactor) {
    settingsStore.setAnamorphicLensDeSqueezeFactor(value)
}
