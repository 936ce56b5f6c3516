/*
 * Safe area shows only when full-bleed preview and safe area are both on.
 */
package com.obrodex.android.camera.ui.viewmodel

internal fun isSafeAreOn(
    isFullBleedPreviewOn: Boolean,
    isSafeAreaOn: Boolean,
): Boolean {
    return isFullBleedPreviewOn && isSafeAreaOn
}
