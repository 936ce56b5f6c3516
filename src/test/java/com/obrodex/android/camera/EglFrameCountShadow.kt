package com.obrodex.android.camera

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEGL14
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's EGL with a window surface of its own for each window (Robolectric's gives all one handle), counting
 * the frames swapped onto each, as the display or encoder behind that window receives them. Tests that count the
 * frames an output gets name it in @Config(shadows).
 */
@Implements(EGL14::class)
class EglFrameCountShadow : ShadowEGL14() {
    companion object {
        private val handles = AtomicLong(1_000)
        private val windows = ConcurrentHashMap<Long, Any>()
        private val swapped = ConcurrentHashMap<Any, AtomicInteger>()

        /** The frames swapped so far onto [window] (an output's Surface). */
        fun frames(window: Any): Int = swapped[window]?.get() ?: 0

        @JvmStatic
        @JvmName("createCountedWindowSurface")
        @Implementation(methodName = "eglCreateWindowSurface")
        fun eglCreateWindowSurface(display: EGLDisplay, config: EGLConfig, window: Any, attributes: IntArray, offset: Int): EGLSurface {
            val handle = handles.incrementAndGet()
            windows[handle] = window
            return ReflectionHelpers.callConstructor(EGLSurface::class.java, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, handle))
        }

        @JvmStatic
        @JvmName("swapCountedBuffers")
        @Implementation(methodName = "eglSwapBuffers")
        fun eglSwapBuffers(display: EGLDisplay, surface: EGLSurface): Boolean {
            windows[surface.nativeHandle]?.let { swapped.getOrPut(it) { AtomicInteger() }.incrementAndGet() }
            return true
        }
    }
}
