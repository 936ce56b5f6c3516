@file:JvmName("BackCameras")

package unnamed

import com.obrodex.android.utils.entity.LensFacing

/**
 * The default camera: of the back cameras with a wide lens (focal length between 20 and 30 mm
 * equivalent) the one with the shortest focal length, else the first camera of the list.
 * An empty list throws NoSuchElementException.
 */
fun selectBackCamera(cameras: List<BmdCamera>): BmdCamera =
    cameras.filter { it.lensFacing == LensFacing.BACK && it.focalLength > 20.0f && it.focalLength < 30.0f }
        .minByOrNull { it.focalLength }
        ?: cameras.first()
