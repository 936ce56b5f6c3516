/*
 * Accepts any result, null included, that is not equal to the helper's previousResult.
 */
package com.obrodex.android.camera.model.remote.subordinate

import settingsdialog.SettingsCheckResult

class SettingsResultPredicate(private val helper: RemoteSubordinateSettingsCheckerHelper) {
	fun test(result: SettingsCheckResult?): Boolean {
		return result != helper.previousResult
	}
}
