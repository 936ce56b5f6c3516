@file:JvmName("SizeAspectRatio")

package unnamed

import android.util.Size

/** Height over width: 1920x1080 gives 0.5625. */
val Size.aspectRatio: Float
    get() = height.toFloat() / width.toFloat()

/** The same ratio for callers that pass the size. */
fun aspectRatio(size: Size): Float = size.aspectRatio
