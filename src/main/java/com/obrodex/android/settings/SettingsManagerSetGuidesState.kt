/*
 * Updates the guides on-state and the framing guide aspect ratio. Either argument may be null to
 * leave that value unchanged.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.EftAspectRatio

internal suspend fun SettingsManager.setGuidesState(
    isOn: Boolean?,
    aspectRatio: EftAspectRatio?
) {
    with(repository) {
        isOn?.let {
            setGuidesEftOptionOn(it)
        }
        aspectRatio?.let {
            setFramingGuideValue(it)
        }
    }
}
