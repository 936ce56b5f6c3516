/*
 * Forwards the data with the current nativeHandle to gstreamer and returns its result.
 */
package com.obrodex.android.remote

internal suspend fun GstreamerPipeline.sendDataChannelMessage(data: ByteArray) =
    gstreamer.sendDataChannelMessage(data, nativeHandle)
