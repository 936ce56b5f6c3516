package com.obrodex.android.camera

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

/**
 * A SurfaceView whose holder gives a Surface, as a device's does once the view is on screen
 * (Robolectric's own holder gives none). Tests that run the camera preview name it in @Config(shadows).
 */
@Implements(SurfaceView::class)
class PreviewSurfaceShadow : ShadowSurfaceView() {
    private val holder = object : FakeSurfaceHolder() {
        private val surface = Surface(SurfaceTexture(0))
        override fun getSurface(): Surface = surface
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}
