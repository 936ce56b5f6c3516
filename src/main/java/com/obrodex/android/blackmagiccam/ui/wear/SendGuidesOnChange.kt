/*
 * Forwards a guides change straight to sendGuides, with no filtering or logging.
 */
package com.obrodex.android.blackmagiccam.ui.wear

internal suspend fun WearManager.sendGuidesOnChange() {
    sendGuides()
}
