/*
 * Forwards a safe-area change straight to sendSafeArea, with no filtering or logging.
 */
package com.obrodex.android.blackmagiccam.ui.wear

internal suspend fun WearManager.sendSafeAreaOnChange() {
    sendSafeArea()
}
