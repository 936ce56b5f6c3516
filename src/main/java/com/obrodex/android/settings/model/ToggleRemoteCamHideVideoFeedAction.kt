/*
 * Inverts the model's current hide-video-feed value, sends it to the remote camera repository,
 * then toggles the stored setting, so both writes aim at the opposite of what was shown.
 */
package com.obrodex.android.settings.model

class ToggleRemoteCamHideVideoFeedAction(
    private val model: SettingsModel
) {
    suspend operator fun invoke() {
        // Read before either write, since the toggle below may change this value.
        val hideVideo = !model.remoteCamHideVideoFeed.value
        model.remoteCamRepository.setHideVideoFeed(hideVideo)
        model.settingsStore.toggleRemoteCamHideVideoFeed()
    }
}
