package unnamed

import com.obrodex.android.utils.entity.LensFacing

/**
 * One lens of a controlled hardware camera: from its `/lens/cameras` list, or the lens named in
 * the slate of the next clip (isSlateLens, with the slate's lens type, distance, filter and iris).
 */
data class LensInfo(
    val id: String,
    val facing: LensFacing,
    val focalLength: Int,
    val zoomFactor: String,
    val isActive: Boolean,
    val index: Int = 0,
    val isAvailable: Boolean = true,
    val isSlateLens: Boolean = false,
    val lensType: String = "",
    val distance: String = "",
    val filter: String = "",
    val iris: String = "",
)
