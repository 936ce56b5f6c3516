/*
 * Asks the controller to fetch endpoints, passing true for both flags.
 */
package com.obrodex.android.settings.ui

internal suspend fun LiveStreamViewModel.queryEndPoints() {
    controller.fetchEndPoints(true, true)
}
