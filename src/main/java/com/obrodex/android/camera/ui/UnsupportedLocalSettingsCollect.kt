/*
 * Invokes the result's callback once, in the calling coroutine.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.unsupportedLocalSettingsCollect(result: UnsupportedSettingsResult) {
    result.callback()
}
