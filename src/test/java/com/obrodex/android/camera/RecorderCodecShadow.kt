package com.obrodex.android.camera

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec

/**
 * Robolectric's MediaCodec with the input surface a video encoder takes its frames from (its own
 * has none): the surface is made and handed to the encoder, and no frame is ever drawn into it.
 */
@Implements(MediaCodec::class)
class RecorderCodecShadow : ShadowMediaCodec() {
    @Implementation
    protected fun setInputSurface(surface: Surface) {}

    companion object {
        @JvmStatic
        @Implementation
        fun createPersistentInputSurface(): Surface = Surface(SurfaceTexture(false))
    }
}
