/*
 * Lets a MediaFileFinalizer be called directly to finish a recording, passing the landscape flag
 * on as isCameraLandscape.
 */
package com.obrodex.android.camera.domain

import unnamed.MediaFileFinalizer
import unnamed.RecordingResult

operator fun MediaFileFinalizer.invoke(result: RecordingResult, isLandscape: Boolean) {
    finishRecording(
        result = result,
        isCameraLandscape = isLandscape
    )
}
