/*
 * Recomputes canChangeParams from the selected platform's credentials and clears platform settings
 * whenever they fall short.
 */
package com.obrodex.android.settings.ui

import com.obrodex.android.utils.entity.LiveStreamPlatform

internal fun LiveStreamViewModel.updateCanChangeParams() {
    // Cloud needs both a login and a non-null token, while YouTube and Twitch each need a
    // non-empty stream key.
    val canChange = when (settingsModel.platform.value) {
        LiveStreamPlatform.BLACKMAGIC_CLOUD -> cloudLoggedIn.value && cloudToken.value != null
        LiveStreamPlatform.YOUTUBE -> youtubeStreamKey.value.isNotEmpty()
        LiveStreamPlatform.TWITCH -> twitchStreamKey.value.isNotEmpty()
    }
    canChangeParams.value = canChange
    if (!canChange) {
        settingsModel.clearPlatformSettings()
    }
}
