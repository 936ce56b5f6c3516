package com.obrodex.android.utils.entity

/** Kind of a phone lens. */
enum class CameraLensType {
    ULTRA_WIDE,
    WIDE,
    TELE;

    companion object {
        /** The kind of lens a 35 mm-equivalent focal length in mm belongs to. */
        @JvmStatic
        fun fromFocalLength(focal: Int): CameraLensType = unnamed.LensTypeResolver.resolve(focal)
    }
}
