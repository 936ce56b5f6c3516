package com.obrodex.android.camera.model.remote.controller.appcam

import android.graphics.PointF

/**
 * Points of interest travel between controller and camera as fractions of the frame, like the
 * reticle's own point (0.5, 0.5 is the centre); a point outside the frame is pulled to its edge.
 */
object PointNormalizer {
    fun toRemote(point: PointF): PointF = PointF(point.x.coerceIn(0f, 1f), point.y.coerceIn(0f, 1f))

    fun fromRemote(point: PointF): PointF = PointF(point.x.coerceIn(0f, 1f), point.y.coerceIn(0f, 1f))
}
