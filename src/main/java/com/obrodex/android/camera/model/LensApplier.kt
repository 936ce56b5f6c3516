/*
 * Waits 1000 minus timeDiff milliseconds, then applies the lens settings; timeDiff 300 waits 700
 * ms, and 1000 or more makes a non-positive delay that returns at once.
 */
package com.obrodex.android.camera.model

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.LensState
import unnamed.SettingsChecker

internal suspend fun CameraModel.applyLens(
  timeDiff: Long,
  lens: LensState,
  settingsChecker: SettingsChecker,
  onApplied: (lens: LensState.Success?) -> Unit,
) {
  // Wait for configuration message to apply before applying settings
  val timeToWaitInMilliseconds = 1000L - timeDiff
  delay(timeToWaitInMilliseconds.milliseconds)
  applyLensSettings(lens, settingsChecker, onApplied)
}
