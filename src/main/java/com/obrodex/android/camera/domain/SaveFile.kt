/*
 * Persists a capture result through the file handler and passes the landscape flag along.
 */
package com.obrodex.android.camera.domain

import unnamed.CaptureResult
import unnamed.SessionFileHandler

fun SessionFileHandler.saveFile(result: CaptureResult, isLandscape: Boolean) {
    persistResult(result, isLandscape)
}
