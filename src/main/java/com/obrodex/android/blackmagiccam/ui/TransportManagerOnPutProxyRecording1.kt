/*
 * Writes the proxy recording flag straight into the record-proxy setting.
 */
package com.obrodex.android.blackmagiccam.ui

internal suspend fun TransportManager.putProxyRecordingSetting(enabled: Boolean) {
    settings.setRecordProxy(enabled)
}
