/*
 * Applies a request's settings directly, with no comparison or confirmation.
 */
package com.obrodex.android.camera.model.remote.subordinate

import settingscheck.SettingsCheckRequest

class SettingsCheckerRequestAction(private val request: SettingsCheckRequest) {
	suspend fun run() {
		request.applySettings.invoke()
	}
}
