/*
 * Suspending action that persists one chosen grids opacity to the model's settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.GridsOpacity

class SelectGridsOpacity(private val model: SettingsModel, private val value: GridsOpacity) {
    suspend operator fun invoke() {
        model.settingsStore.setGridsOpacity(value)
    }
}
