/*
 * Stops the live stream through the stream manager, which is given the Android context.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal class StopLiveStream(
    private val viewModel: MainActivityViewModel,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.liveStreamManager.stop(context)
    }
}
