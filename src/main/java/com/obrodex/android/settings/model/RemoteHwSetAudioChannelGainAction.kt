/*
 * Requests a new gain for one audio channel only after checking it against that channel's reported
 * gain range, where both bounds are inclusive; only the request itself has its errors swallowed.
 */
package com.obrodex.android.settings.model

internal suspend fun RemoteHwControllerSettingsModel.runSetAudioChannelGain(
    channelIndex: Int,
    gain: Float
) {
    val device = device ?: return
    val channelsList = device.audioChannels ?: return
    // An index outside the list gives null and returns early instead of throwing.
    val channel = channelsList.getOrNull(channelIndex) ?: return
    val range = channel.inputDescription.value
        .description.gainRange
    // Out-of-range (or NaN) gains are ignored
    if (!(gain <= range.max) || !(range.min <= gain)) return
    runCatching {
        channel.requestSetLevelGain(gain)
    }
}
