/*
 * Starts the media screen: updates flags first, then refreshes media.
 */
package com.obrodex.android.media.ui.media

internal suspend fun MediaScreenViewModel.startMediaScreen() {
    flags.update()
    cameraModel.context.mediaManager.refresh()
}
