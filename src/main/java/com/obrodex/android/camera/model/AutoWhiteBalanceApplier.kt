/*
 * Maps a white-balance state onto settings: AUTO sets the auto flag and resets the preset to NONE,
 * LOCKED sets preset-locked, and other states clear both flags.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.ui.entity.WhiteBalanceState
import com.obrodex.android.utils.entity.WhiteBalancePreset

internal suspend fun CameraModel.applyAutoWhiteBalance(
  newState: WhiteBalanceState,
) {
  val isAuto = newState == WhiteBalanceState.AUTO
  settings.setIsWhiteBalanceAuto(isAuto)
  settings.setIsWhiteBalancePresetLocked(newState == WhiteBalanceState.LOCKED)
  if (isAuto) {
    settings.setWhiteBalancePreset(WhiteBalancePreset.NONE)
  }
}
