/*
 * Pushes each Wi-Fi-only setting value to the upload manager through onWifiOnlySettingChanged.
 */
package com.obrodex.android.media.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UploadModel.observeWifiOnlySetting() {
    settings.settings.uploadOverWifi.collectLatest(this::onWifiOnlySettingChanged)
}
