/*
 * Guides show only when full-bleed preview and its mask are both on.
 */
package com.obrodex.android.camera.ui.viewmodel

internal fun isGuidesOn(
    isFullBleedPreviewOn: Boolean,
    isFullBleedMaskOn: Boolean,
): Boolean {
    return isFullBleedPreviewOn && isFullBleedMaskOn
}
