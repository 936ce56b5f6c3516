package com.obrodex.android.settings.ui.category.reset

/** Derives the reset button's enabled state: enabled and not busy. */
fun isResetEnabled(
    isEnabled: Boolean,
    isBusy: Boolean,
): Boolean = isEnabled && !isBusy
