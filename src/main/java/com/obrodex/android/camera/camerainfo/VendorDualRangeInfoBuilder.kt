/*
 * Builds a VendorDualRangeInfo and fills its fpsRanges list from one or two vendor characteristic
 * arrays, each read as groups of four ints. Each kept group becomes a size paired with a
 * single-value Range. An exception while reading a block is swallowed, so the info keeps whatever
 * entries were added before it.
 */
package com.obrodex.android.camera.camerainfo

import vendorextension.VendorDualRangeInfo
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import android.util.Size
import kotlin.Pair

object VendorDualRangeInfoBuilder : (CameraCharacteristics, String, Float) -> VendorDualRangeInfo {

  override fun invoke(
    characteristics: CameraCharacteristics,
    cameraId: String,
    unused: Float
  ): VendorDualRangeInfo {
    val info = VendorDualRangeInfo(characteristics, cameraId)
    try {
      val ranges: IntArray? = characteristics.get(VendorDualRangeInfo.fpsRangesKey)
      ranges?.let { rangesInfo ->
        // entries of four ints: width, height, fps, ...
        for (i in 0..rangesInfo.size - 1 step 4) {
          // For a group [1920, 1080, 60, x] starting at i, this adds Size(1920, 1080) paired with
          // Range(60, 60).
          val width = rangesInfo[i]
          val height = rangesInfo[i + 1]
          val fps = rangesInfo[i + 2]
          // Groups whose fps is 120 or higher are not added.
          if(fps < 120){
            info.fpsRanges.add(Pair(Size(width, height), Range(fps, fps)))
          }
        }
      }
    } catch (e: Exception) {
      // noop
    }
    // Entries from the extra key go into the same fpsRanges list, after those from the first key.
    if(info.hasExtraFpsRanges){
      try {
        val ranges: IntArray? = characteristics.get(VendorDualRangeInfo.extraFpsRangesKey)
        ranges?.let { rangesInfo ->
          for (i in 0..rangesInfo.size - 1 step 4) {
            val width = rangesInfo[i]
            val height = rangesInfo[i + 1]
            val fps = rangesInfo[i + 2]
            if(fps < 120) {
              info.fpsRanges.add(Pair(Size(width, height), Range(fps, fps)))
            }
          }
        }
      } catch (e: Exception) {
        // noop
      }
    }
    return info
  }
}
