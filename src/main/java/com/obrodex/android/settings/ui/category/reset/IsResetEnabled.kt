/*
 * Reset is enabled only when checked and no reset just happened.
 */
package com.obrodex.android.settings.ui.category.reset

private suspend fun isResetEnabled(
    isChecked: Boolean,
    resetJustHappened: Boolean,
) = isChecked && !resetJustHappened
