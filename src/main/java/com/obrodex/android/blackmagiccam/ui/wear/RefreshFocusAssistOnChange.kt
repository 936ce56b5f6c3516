/*
 * Forwards a focus-assist change straight to sendFocusAssist, with no filtering or logging.
 */
package com.obrodex.android.blackmagiccam.ui.wear

internal suspend fun WearManager.refreshFocusAssistOnChange() {
    sendFocusAssist()
}
