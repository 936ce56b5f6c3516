package unnamed

import com.obrodex.android.utils.entity.CameraLensType

/**
 * Kind of a phone lens from its 35 mm-equivalent focal length: ultra-wide below 20 mm, wide below
 * 40 mm (the main camera, about 24-28 mm), tele from 40 mm.
 */
object LensTypeResolver {
    @JvmStatic
    fun fromFocalLength(focalLength: Float): CameraLensType = when {
        focalLength < 20f -> CameraLensType.ULTRA_WIDE
        focalLength < 40f -> CameraLensType.WIDE
        else -> CameraLensType.TELE
    }

    @JvmStatic
    fun resolve(focalLength: Int): CameraLensType = fromFocalLength(focalLength.toFloat())
}
