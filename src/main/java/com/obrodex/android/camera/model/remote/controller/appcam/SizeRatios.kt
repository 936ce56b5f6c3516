package com.obrodex.android.camera.model.remote.controller.appcam

import android.util.Size

/** Width over height of a frame size, e.g. 1920x1080 gives 1.777. */
object SizeRatios {
    fun aspectRatio(size: Size): Float = size.width.toFloat() / size.height
}
