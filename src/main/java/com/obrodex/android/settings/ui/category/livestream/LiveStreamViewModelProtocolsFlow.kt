/*
 * Lists the sorted, distinct protocols of destinations that match the settings' platform name and
 * stream type.
 */
package com.obrodex.android.settings.ui.category.livestream

import camera.CameraSettings

internal object LiveStreamViewModelProtocolsFlow {
    fun invoke(
        settings: CameraSettings,
        destinations: List<CameraSettings>
    ) = destinations.filter { c ->
        c.platformName == settings.platformName &&
                c.streamType == settings.streamType
    }.map { c -> c.protocol }.distinct().sorted()
}
