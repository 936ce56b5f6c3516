/*
 * Builds a VendorStepRangeInfo and fills its fpsRanges list from one vendor characteristic array,
 * read as groups of six ints. An exception while reading is swallowed, so a partly filled or empty
 * info is returned.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorStepRangeInfo
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import android.util.Size
import kotlin.Pair

object VendorStepRangeInfoBuilder :
  (CameraCharacteristics, String, Float) -> VendorStepRangeInfo {

  override fun invoke(
    characteristics: CameraCharacteristics,
    cameraId: String,
    unused: Float
  ): VendorStepRangeInfo {
    val info = VendorStepRangeInfo(characteristics, cameraId)
    try {
      val ranges: IntArray? = characteristics.get(VendorStepRangeInfo.fpsRangesKey)
      ranges?.let { rangesInfo ->
        // entries of six ints: ..., width, height, min fps, max fps, ...
        for (i in 0..rangesInfo.size - 1 step 6) {
          // Reading starts one int into each group: [a, 1920, 1080, 24, 30, b] adds Size(1920,
          // 1080) paired with Range(24, 30).
          val width = rangesInfo[i + 1]
          val height = rangesInfo[i + 2]
          val minFps = rangesInfo[i + 3]
          val maxFps = rangesInfo[i + 4]
          // Groups whose max fps is 120 or higher are not added.
          if(maxFps < 120){
            info.fpsRanges.add(Pair(Size(width, height), Range(minFps, maxFps)))
          }
        }
      }
    } catch (e: Exception) {
      // noop
    }
    return info
  }
}
