/*
 * Places the already measured parts of a list item: container, leading and trailing slots,
 * overline, title, subtitle, trailing icon and supporting content. A caller sets every field, the
 * lateinit ones included, and then invokes the object with a MeasureScope that does the placing.
 * Offsets along y use measuredWidth and offsets along x use measuredHeight throughout. The element
 * of primaryPlaceableRef picks one of two paths: with it, the text rows share one y derived from
 * it and topPadding, and it is itself placed through lerp with verticalBias; without it,
 * slotLayout.calculateY gives each row its own y.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ListItemLayout : UnaryFunction<MeasureScope, Unit?> {
    /**
     * Supplies roundToPx, layoutDirection and density; the placing itself goes through the scope
     * argument of invoke, not this field.
     */
    lateinit var measureScope: ScopedLauncher
    lateinit var slotLayout: ListItemSlotLayout
    var layoutWidth: Int = 0
    var layoutHeight: Int = 0
    var constraintHeight: Int = 0
    lateinit var titlePlaceable: Placeable
    var subtitlePlaceable: Placeable? = null
    var leadingPlaceable: Placeable? = null
    var trailingPlaceable: Placeable? = null
    var overlinePlaceable: Placeable? = null
    var trailingIconPlaceable: Placeable? = null
    lateinit var containerPlaceable: Placeable
    var supportingPlaceable: Placeable? = null
    var verticalBias: Float = 0f
    var topPadding: Int = 0
    /**
     * Read at invoke time: a non-null element selects the branch that positions text from it, and
     * null selects the calculateY branch.
     */
    lateinit var primaryPlaceableRef: Ref.ObjectRef<Placeable?>

    override fun invoke(scope: MeasureScope) {
        // Every field is read once into a local here, and the rest of invoke uses only these
        // copies.
        val primaryPlaceableRef = this.primaryPlaceableRef
        val slotLayout = this.slotLayout
        val layoutHeight = this.layoutHeight
        val topPadding = this.topPadding
        val measureScope = this.measureScope
        val layoutWidth = this.layoutWidth
        val constraintHeight = this.constraintHeight
        val titlePlaceable = this.titlePlaceable
        val subtitlePlaceable = this.subtitlePlaceable
        val leadingPlaceable = this.leadingPlaceable
        val trailingPlaceable = this.trailingPlaceable
        val overlinePlaceable = this.overlinePlaceable
        val trailingIconPlaceable = this.trailingIconPlaceable
        val containerPlaceable = this.containerPlaceable
        val supportingPlaceable = this.supportingPlaceable
        val verticalBias = this.verticalBias
        // With centerVertically, textTopPadding centres the primary placeable's measuredWidth in
        // layoutHeight, so layoutHeight 72 and measuredWidth 30 give 21; otherwise it is paddingDp
        // in pixels plus topPadding.
        primaryPlaceableRef.element?.let { primaryPlaceable ->
            val textTopPadding = if (slotLayout.centerVertically) {
                ((layoutHeight - primaryPlaceable.measuredWidth) / 2f * 1f).roundToInt()
            } else {
                measureScope.roundToPx(slotLayout.paddingDp) + topPadding
            }
            // Overline, title, subtitle and trailing icon all share this y in this branch: primary
            // measuredWidth 30 with topPadding 8 puts them at 38.
            val textBottomPadding = primaryPlaceable.measuredWidth + topPadding
            val layoutDirection = measureScope.layoutDirection
            val alignment = slotLayout.alignment
            scope.placeRelative(containerPlaceable, 0, 0)
            // constraintHeight 120 less a supporting measuredWidth of 40 gives 80, the y of the
            // supporting slot; with no supporting slot it stays 120.
            val restHeight = constraintHeight - (supportingPlaceable?.measuredWidth ?: 0)
            // Leading is centred in restHeight: restHeight 80 and measuredWidth 24 give y = 28.
            if (leadingPlaceable != null) {
                scope.place(
                    leadingPlaceable,
                    0,
                    ((restHeight - leadingPlaceable.measuredWidth) / 2f * 1f).roundToInt()
                )
            }
            // The primary y is textTopPadding and topPadding combined through lerp with
            // verticalBias.
            val primaryY = textTopPadding.lerp(verticalBias, topPadding)
            // The x starts after the leading slot in Ltr and after the trailing slot in Rtl, and
            // both alignments work in the width left between the side slots: layoutWidth 360 with
            // sides 56 and 48 leaves 256; the two aligned offsets are then combined through lerp
            // with verticalBias.
            val primaryX = when (layoutDirection) {
                LayoutDirection.Ltr -> leadingPlaceable?.measuredHeight ?: 0
                LayoutDirection.Rtl -> trailingPlaceable?.measuredHeight ?: 0
            }.let { startOffset ->
                val realtiveStart = startOffset + alignment.expandedAlignment.align(
                    primaryPlaceable.measuredHeight,
                    layoutWidth - (leadingPlaceable?.measuredHeight ?: 0) - (trailingPlaceable?.measuredHeight ?: 0),
                    layoutDirection
                )
                val realtiveEnd = startOffset + androidx.compose.material3.internal.b.g(alignment)
                    .align(
                        primaryPlaceable.measuredHeight,
                        layoutWidth - (leadingPlaceable?.measuredHeight ?: 0) - (trailingPlaceable?.measuredHeight ?: 0),
                        layoutDirection
                    )
                realtiveStart.lerp(
                    verticalBias,
                    realtiveEnd
                )
            }
            scope.placeAtAlignment(
                primaryPlaceable,
                primaryX,
                primaryY,
                0f
            )
            if (overlinePlaceable != null) {
                scope.place(
                    overlinePlaceable,
                    leadingPlaceable?.measuredHeight ?: 0,
                    textBottomPadding
                )
            }
            // Title and subtitle x adds the overline's measuredHeight to the leading one, so 56
            // and 40 give 96; without either slot it is 0.
            val secondaryTextPadding = (leadingPlaceable?.measuredHeight ?: 0) +
                (overlinePlaceable?.measuredHeight ?: 0)
            scope.place(
                titlePlaceable,
                secondaryTextPadding,
                textBottomPadding
            )
            if (subtitlePlaceable != null) {
                scope.place(
                    subtitlePlaceable,
                    secondaryTextPadding,
                    textBottomPadding
                )
            }
            // The trailing icon ends where the trailing slot begins: 360 - 48 - 24 gives 288.
            if (trailingIconPlaceable != null) {
                scope.place(
                    trailingIconPlaceable,
                    layoutWidth - (trailingPlaceable?.measuredHeight
                        ?: 0) - trailingIconPlaceable.measuredHeight,
                    textBottomPadding
                )
            }
            // Trailing is right-aligned to layoutWidth and centred in restHeight the same way as
            // leading.
            if (trailingPlaceable != null) {
                scope.place(
                    trailingPlaceable,
                    layoutWidth - trailingPlaceable.measuredHeight,
                    ((restHeight - trailingPlaceable.measuredWidth) / 2f * 1f).roundToInt()
                )
            }
            if (supportingPlaceable != null) {
                scope.place(
                    supportingPlaceable,
                    0,
                    restHeight
                )
            }
        } ?: run {
            // Without a primary placeable, each text row gets its own y from calculateY, given
            // restHeight and the minimum container height in pixels.
            val density = measureScope.density
            scope.placeWithLayer(containerPlaceable, 0L)
            val restHeight = constraintHeight - (supportingPlaceable?.measuredWidth ?: 0)
            // minContainerHeight's value times density: 56 at density 2.75 gives 154 before
            // roundToIntFloat.
            val minContainerHeightPx = slotLayout.minContainerHeight.value() * density
            if (leadingPlaceable != null) {
                scope.place(
                    leadingPlaceable,
                    0,
                    ((restHeight - leadingPlaceable.measuredWidth) / 2f * 1f).roundToInt()
                )
            }
            if (overlinePlaceable != null) {
                scope.place(
                    overlinePlaceable,
                    leadingPlaceable?.measuredHeight ?: 0,
                    slotLayout.calculateY(
                        restHeight,
                        minContainerHeightPx.roundToIntFloat(),
                        overlinePlaceable
                    )
                )
            }
            val secondaryTextPadding = (leadingPlaceable?.measuredHeight ?: 0) +
                (overlinePlaceable?.measuredHeight ?: 0)
            scope.place(
                titlePlaceable,
                secondaryTextPadding,
                slotLayout.calculateY(
                    restHeight,
                    minContainerHeightPx.roundToIntFloat(),
                    titlePlaceable
                )
            )
            if (subtitlePlaceable != null) {
                scope.place(
                    subtitlePlaceable,
                    secondaryTextPadding,
                    slotLayout.calculateY(
                        restHeight,
                        minContainerHeightPx.roundToIntFloat(),
                        subtitlePlaceable
                    )
                )
            }
            if (trailingIconPlaceable != null) {
                scope.place(
                    trailingIconPlaceable,
                    layoutWidth - (trailingPlaceable?.measuredHeight
                        ?: 0) - trailingIconPlaceable.measuredHeight,
                    slotLayout.calculateY(
                        restHeight,
                        minContainerHeightPx.roundToIntFloat(),
                        trailingIconPlaceable
                    )
                )
            }
            if (trailingPlaceable != null) {
                scope.place(
                    trailingPlaceable,
                    layoutWidth - trailingPlaceable.measuredHeight,
                    ((restHeight - trailingPlaceable.measuredWidth) / 2f * 1f).roundToInt()
                )
            }
            if (supportingPlaceable != null) {
                scope.place(
                    supportingPlaceable,
                    0,
                    restHeight
                )
            }
        }
    }
}
