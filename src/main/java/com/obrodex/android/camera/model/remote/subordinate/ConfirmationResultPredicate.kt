package com.obrodex.android.camera.model.remote.subordinate

import R3.SettingsWriteRequest

internal fun RemoteSubordinateSettingsCheckerHelper.confirmationResultPredicate(
    t: SettingsWriteRequest?,
    ): Boolean {
    // Accepts any value not equal to lastRequest, including null.
    return t != lastRequest
}
