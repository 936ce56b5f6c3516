/*
 * Creates a MediaCodecList and drops it without reading any codec from it.
 */
package com.obrodex.android.camera.model

import android.media.MediaCodecList

internal suspend fun CameraModel.touchMediaCodecList() {
    MediaCodecList(1)
}
