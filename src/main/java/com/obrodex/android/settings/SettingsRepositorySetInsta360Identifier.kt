/*
 * Hands the identifier string to the DAO as given, with no trimming here, on the IO dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingsRepository.setInsta360Identifier(insta360Identifier: String) {
	withContext(Dispatchers.IO) {
		settingsDao.setInsta360Identifier(insta360Identifier)
	}
}
