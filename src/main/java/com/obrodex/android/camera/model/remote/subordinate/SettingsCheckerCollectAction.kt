/*
 * Handles one settings-check request. When local settings have changes, it applies the incoming
 * settings at once.
 */
package com.obrodex.android.camera.model.remote.subordinate

import androidx.media3.common.audio.j_2
import settingscheck.SettingsCheckRequest
import settingsdialog.SettingsCheckResult

class SettingsCheckerCollectAction(private val helper: RemoteSubordinateSettingsCheckerHelper) {
	suspend fun run(request: SettingsCheckRequest) {
		if (helper.settings.hasChanges()) {
			request.applySettings.invoke()
		} else {
			// Both setting lists are mapped through j_2.r0 before going into the result.
			val previousSettings = request.previousSettings.map { j_2.r0(it) }
			val incomingSettings = request.incomingSettings.map { j_2.r0(it) }
			val callback = SettingsCheckerCallback(helper, request)
			// Publishing here makes the result visible to SettingsConfirmationAction, which reads
			// resultFlow.
			helper.resultFlow.value = SettingsCheckResult(
				previousSettings,
				incomingSettings,
				callback,
				request.details
			)
		}
	}
}
