/*
 * Requests selection of the given tab by emitting a navigation event.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.TabScreen
import unnamed.TabSelection

internal suspend fun TransportManager.emitTransportMode(tab: TabScreen) {
    appState.navigationEvents.emit(TabSelection(tab))
}
