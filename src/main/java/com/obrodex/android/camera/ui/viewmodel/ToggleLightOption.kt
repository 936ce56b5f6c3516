/*
 * Adds LIGHT to eftOptions when isAutoOn is false and removes it otherwise, retrying until the
 * compare-and-set succeeds against an unchanged set.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.EftOption

internal fun EftsViewModel.toggleLightOption(isAutoOn: Boolean) {
    val currentOptions = eftOptions
    do {
        val it = currentOptions.value
        val options = it.toMutableSet()
        if (isAutoOn) options.remove(EftOption.LIGHT) else options.add(EftOption.LIGHT)
    } while (!currentOptions.compareAndSet(it, options.toSet()))
}
