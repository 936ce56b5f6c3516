/*
 * Launches a coroutine that passes the opposite of lensCorrection to setLensCorrection.
 */
package com.obrodex.android.settings.model

import kotlinx.coroutines.launch

internal fun SettingsModel.toggleLensCorrectionBody() {
    coroutineScope.launch { setLensCorrection(!lensCorrection.value) }
}
