/*
 * Forwards the button number, descriptor and value unchanged to the store's setFn, suspending
 * until it returns.
 */
package com.obrodex.android.settings.model

import unnamed.DescriptorName

internal suspend fun SettingsModel.setFnButtonFunction(num: Int, fn: DescriptorName, value: String) {
    settingsStore.setFn(num, fn, value)
}
