/*
 * Hands each manual-mode flag, together with manualActive and null, to c_2.D.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.compose.runtime.collection.c_2

internal suspend fun FocusSliderViewModel.updateManualActive(value: Boolean) {
    c_2.D(value, manualActive, null)
}
