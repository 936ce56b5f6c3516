/*
 * Selects the camera tab, then suspends for two seconds before returning control to the caller.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.TabScreen
import kotlinx.coroutines.delay
import unnamed.TabSelection

internal suspend fun TransportManager.showCameraTab() {
    appState.navigationEvents.emit(TabSelection(TabScreen.CAMERA))
    delay(2000)
}
