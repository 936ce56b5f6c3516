/*
 * Sets nativeHandle to -1 before releasing the old handle, so the waiting callers hold back
 * instead of using it.
 */
package com.obrodex.android.remote

internal suspend fun GstreamerPipeline.uninitialize() {
    val currentHandle = nativeHandle

    nativeHandle = -1L
    gstreamer.uninitialize(currentHandle)
}
