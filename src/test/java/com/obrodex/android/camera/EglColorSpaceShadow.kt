package com.obrodex.android.camera

import android.opengl.EGL14
import android.opengl.EGLDisplay
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEGL14

/**
 * Robolectric's EGL with the extensions a phone's driver lists for a wide-gamut (Display P3) output, as on a phone
 * whose camera gives P3 streams (Robolectric's own lists none, and the preview renderer then refuses a P3 profile).
 * Tests that run the camera on such a profile name it in @Config(shadows).
 */
@Implements(EGL14::class)
class EglColorSpaceShadow : ShadowEGL14() {
    companion object {
        @JvmStatic
        @Implementation
        fun eglQueryString(display: EGLDisplay, name: Int): String? =
            if (name == EGL14.EGL_EXTENSIONS) "EGL_KHR_gl_colorspace EGL_EXT_gl_colorspace_display_p3" else null
    }
}
