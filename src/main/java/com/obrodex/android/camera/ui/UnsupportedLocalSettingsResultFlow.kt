/*
 * Runs the action carried by the given unsupported local setting.
 */
package com.obrodex.android.camera.ui

import localsettings.UnsupportedLocalSetting

private suspend fun unsupportedLocalSettingsResultFlow(it: UnsupportedLocalSetting) {
    it.action()
}
