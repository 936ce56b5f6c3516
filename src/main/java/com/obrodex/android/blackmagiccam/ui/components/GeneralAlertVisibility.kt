package com.obrodex.android.blackmagiccam.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ValueProvider2

/**
 * Visible exactly when the alert holds a non-null value; null hides it.
 */
internal suspend inline fun updateAlertVisibility(isVisible: MutableState<Boolean>, alert: ValueProvider2<*>) {
    isVisible.value = (alert.value != null)
}
