/*
 * Runs login side effects only on a false-to-true change of cloudLoggedIn: it fetches the cloud
 * top bar destination and, on the cloud platform, rechecks canChangeParams.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.utils.entity.LiveStreamPlatform

internal suspend fun LiveStreamViewModel.observeCloudLogin() {
    // Starts false, so a first emission of true counts as a fresh login.
    var wasLoggedIn = false
    cloudLoggedIn.collect { isLoggedIn ->
        if (isLoggedIn && !wasLoggedIn) {
            controller.fetchHardwareCloudTopBarDestination()

            if (settingsModel.platform.value == LiveStreamPlatform.BLACKMAGIC_CLOUD) {
                updateCanChangeParams()
            }
        }
        wasLoggedIn = isLoggedIn
    }
}
