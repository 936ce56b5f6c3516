/*
 * Keeps EftOption.LIGHT in options only while the light is off: true removes it and false adds it.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.flow.update

suspend fun EftsViewModel.startCollecting1_13_1(isOn: Boolean) {
    // The new set is built from a copy, so the previous set is never mutated.
    options.update { prev ->
        prev.toMutableSet().apply {
            if (isOn) {
                remove(EftOption.LIGHT)
            } else {
                add(EftOption.LIGHT)
            }
        }.toSet()
    }
}
