/*
 * Builds a VendorRangeInfo and fills its fpsRanges list from one vendor characteristic array, read
 * as groups of six ints. An exception while reading is swallowed, so a partly filled or empty info
 * is returned.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorRangeInfo
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import android.util.Size
import kotlin.Pair

object VendorRangeInfoBuilder : (CameraCharacteristics, String, Float) -> VendorRangeInfo {

  override fun invoke(characteristics: CameraCharacteristics, cameraId: String, unused: Float): VendorRangeInfo {
    val info = VendorRangeInfo(characteristics, cameraId)
    try {
      val ranges: IntArray? = characteristics.get(VendorRangeInfo.fpsRangesKey)
      ranges?.let { rangesInfo ->
        // entries of six ints: width, height, min fps, max fps, ...
        for (i in 0..rangesInfo.size - 1 step 6) {
          // For a group [1280, 720, 15, 30, a, b], this adds Size(1280, 720) paired with Range(15,
          // 30); the last two ints are not read.
          val width = rangesInfo[i]
          val height = rangesInfo[i + 1]
          val minFps = rangesInfo[i + 2]
          val maxFps = rangesInfo[i + 3]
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
