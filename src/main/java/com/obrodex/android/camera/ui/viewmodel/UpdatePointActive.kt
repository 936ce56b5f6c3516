/*
 * Hands each auto-focus flag, together with pointActive and null, to c_2.D.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.compose.runtime.collection.c_2

internal suspend fun FocusSliderViewModel.updatePointActive(value: Boolean) {
    c_2.D(value, pointActive, null)
}
