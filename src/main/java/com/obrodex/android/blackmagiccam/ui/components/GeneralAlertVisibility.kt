/*
 * Makes the alert visible exactly while the observed alert state holds a non-null value, and hides
 * it on null.
 */
package com.obrodex.android.blackmagiccam.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend inline fun updateAlertVisibility(isVisible: MutableState<Boolean>, alert: State<*>) {
    isVisible.value = (alert.value != null)
}
