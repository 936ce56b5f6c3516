/*
 * Computes a camera's display aspect ratio from its resolution after applying the lens factor,
 * then scales it by the container's ratio.
 */
package com.obrodex.android.camera.ui.remote.multicam

import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor

fun aspectRatioForCamera(resolution: ResolutionData, factor: AnamorphicLensDeSqueezeFactor, containerAspectRatio: Float): Float
{
    val realSize = SpeedTestUtils.getDeSqueezedSize(resolution, factor)

    // Below 1 divides, otherwise multiplies: 1.5 with container 0.5 or 2 both give 3.0.
    return if( containerAspectRatio < 1f)
        realSize.toAspectRatio() / containerAspectRatio
    else
        realSize.toAspectRatio() * containerAspectRatio
}
