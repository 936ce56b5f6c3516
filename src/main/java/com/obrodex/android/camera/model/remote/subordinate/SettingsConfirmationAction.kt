/*
 * Builds a confirmation message from the first result that differs from the helper's previous one.
 */
package com.obrodex.android.camera.model.remote.subordinate

import com.obrodex.android.ui.utils.ConfirmationMessages
import kotlinx.coroutines.flow.firstOrNull

class SettingsConfirmationAction(private val helper: RemoteSubordinateSettingsCheckerHelper) {
	suspend fun run(): String {
		val result = helper.resultFlow
			.firstOrNull { SettingsResultPredicate(helper).test(it) }
			?: return ""

		// An empty string means nothing to confirm: no result was found, or either settings list
		// is empty.
		if (result.previousSettings.isEmpty() || result.incomingSettings.isEmpty()) return ""

		return ConfirmationMessages.build(result, helper.context, helper.settings.confirmationText())
	}
}
