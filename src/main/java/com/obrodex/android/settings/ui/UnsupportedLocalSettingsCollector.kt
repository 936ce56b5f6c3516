package com.obrodex.android.settings.ui

import u4.SunshineWarningDialogInfo

/** Invokes the dialog info's callback. */
internal suspend fun unsupportedLocalSettingsCollect(it: SunshineWarningDialogInfo) {
    // Only the callback runs; the dialog info is not otherwise used.
    it.callback()
}
