/*
 * Forwards the Wi-Fi-only setting value unchanged to the upload manager.
 */
package com.obrodex.android.media.model

internal suspend fun UploadModel.onWifiOnlySettingChanged(allowWifiOnly: Boolean) {
    uploadManager.setWifiOnly(allowWifiOnly)
}
