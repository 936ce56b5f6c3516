package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's arrangements under the names the layout code uses; spacedBy takes raw dp. */
object Arrangements {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
