/*
 * Suspending action that persists one chosen file name convention to the model's settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.FileNameConvention

class SelectFilenameConvention(private val model: SettingsModel, private val value: FileNameConvention) {
    suspend operator fun invoke() {
        model.settingsStore.setFilenameConvention(value)
    }
}
