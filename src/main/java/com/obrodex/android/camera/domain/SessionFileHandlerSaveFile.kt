/*
 * Saves a recording result by passing it and the landscape flag to storeResult.
 */
package com.obrodex.android.camera.domain

import recording.RecordingResult

internal fun SessionFileHandler.saveFile(result: RecordingResult, isLandscape: Boolean) {
    storeResult(result, isLandscape)
}
