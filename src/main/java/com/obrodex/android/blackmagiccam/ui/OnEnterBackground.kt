/*
 * Has liveStreamManager save its endpoint settings with the given Context.
 */
package com.obrodex.android.blackmagiccam.ui

import android.content.Context

internal suspend fun MainActivityViewModel.onEnterBackground(context: Context) {
    liveStreamManager.saveEndpointSettings(context)
}
