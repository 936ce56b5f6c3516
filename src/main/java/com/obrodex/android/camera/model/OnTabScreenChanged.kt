/*
 * While remote control is active, being on the multi-cam tab sends the multiview preview mode.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.TabScreen

internal suspend fun RemoteModel.onTabScreenChanged(screen: TabScreen) {
    if (this.appState.isRemoteActive()) {
        val tab = this.appState.tabScreen.delegate.value
        // Every other tab sends nothing.
        when (tab) {
            TabScreen.MULTI_CAM -> remoteManager.sendPreviewModeMultiview()
            else -> {}
        }
    }
}
