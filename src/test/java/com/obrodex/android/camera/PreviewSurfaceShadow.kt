package com.obrodex.android.camera

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowSurfaceView

/**
 * A SurfaceView whose holder gives a Surface and its frame (the view's size), as a device's does once the view
 * is on screen (Robolectric's own holder gives neither). Tests that run the camera preview name it in @Config(shadows).
 */
@Implements(SurfaceView::class)
class PreviewSurfaceShadow : ShadowSurfaceView() {
    @RealObject private lateinit var view: SurfaceView
    private val holder = object : FakeSurfaceHolder() {
        private val surface = Surface(SurfaceTexture(0))
        override fun getSurface(): Surface = surface
        override fun getSurfaceFrame(): Rect = Rect(0, 0, view.width, view.height)
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder
}
