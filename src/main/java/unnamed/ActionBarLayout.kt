/*
 * Places measured items inside a placement scope in one invoke call, reading every item and size
 * from the fields, so all lateinit fields, totalWidth, totalHeight and spacing must be set first.
 * Null items are skipped. The label taken from refPlaceables moves between two positions as
 * spacing changes. Navigation, actions, title and trailing run from the left edge, leading and
 * center are right-aligned, and end sits below the shared row. Vertical positions come from
 * totalWidth and horizontal ones from totalHeight.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

class ActionBarLayout : UnaryFunction {

    lateinit var density: ScopedLauncher

    lateinit var params: FieldLayoutParams

    /**
     * Fraction fed to both lerp calls that move the label between its two positions.
     */
    @JvmField
    var spacing: Float = 0f

    lateinit var startPlaceable: MeasuredItem

    @JvmField
    var navigationPlaceable: MeasuredItem? = null

    @JvmField
    var leadingPlaceable: MeasuredItem? = null

    lateinit var titlePlaceable: MeasuredItem

    @JvmField
    var trailingPlaceable: MeasuredItem? = null

    @JvmField
    var centerPlaceable: MeasuredItem? = null

    @JvmField
    var actionsPlaceable: MeasuredItem? = null

    @JvmField
    var endPlaceable: MeasuredItem? = null

    @JvmField
    var totalWidth: Int = 0

    @JvmField
    var totalHeight: Int = 0

    /**
     * Its element is the label; when null, no label is placed.
     */
    lateinit var refPlaceables: Ref.ObjectRef<MeasuredItem?>

    override fun invoke(`$this$layout`: Any?): Any? {
        val params = this.params
        val navigation = navigationPlaceable
        val center = centerPlaceable
        val actions = actionsPlaceable
        val leading = leadingPlaceable
        val trailing = trailingPlaceable
        val end = endPlaceable

        val scope = `$this$layout` as PlacementContext

        val label = refPlaceables.element
        val densityScale = density.getDensity()
        val layoutDirection = density.layoutDirection
        val iconPaddingPx = density.toPx(params.iconPadding)
        val labelPosition = params.labelPosition
        val paddingValues = params.paddingValues

        PlacementContext.placeRelative(scope, startPlaceable, 0, 0)

        // Height left above end: totalWidth 80 with end 24 high gives 56, so a navigation item 24
        // high goes at y = round(32 / 2) = 16.
        val availableWidth = totalWidth - (end?.height ?: 0)
        val topPadding = CommonHelpers.roundToInt(paddingValues.calculateTop() * densityScale)

        if (navigation != null) {
            PlacementContext.place(scope, navigation, 0, Math.round((availableWidth - navigation.height) / 2.0f * 1.0f))
        }

        if (label != null) {
            val labelY = CameraUiUtils.lerpInt(
                if (params.singleLine) Math.round((availableWidth - label.height) / 2.0f * 1.0f) else topPadding,
                spacing,
                -(label.height / 2),
            )
            val startPadding = CommonHelpers.startPadding(paddingValues, layoutDirection) * densityScale
            val endPadding = CommonHelpers.endPadding(paddingValues, layoutDirection) * densityScale
            // With navigation, start space is its width plus the part of startPadding beyond
            // iconPadding, floored at zero: width 48 with 16px and 12px gives 52; with 8px and
            // 12px it gives 48.
            val leadingSpace = if (navigation == null) {
                startPadding
            } else {
                val extra = startPadding - iconPaddingPx
                navigation.width + (if (extra < 0.0f) 0.0f else extra)
            }
            val trailingSpace = if (center == null) {
                endPadding
            } else {
                val extra = endPadding - iconPaddingPx
                center.width + (if (extra < 0.0f) 0.0f else extra)
            }
            // In RTL the start offsets come from the end side: trailingSpace when expanded,
            // endPadding when collapsed.
            val ltr = LayoutDirection.Ltr
            val collapsedStart = if (layoutDirection == ltr) startPadding else endPadding
            val expandedStart = if (layoutDirection == ltr) leadingSpace else trailingSpace
            // x blends, by spacing, the labelPosition alignment inside the width between
            // leadingSpace and trailingSpace with the second alignment inside the paddings, each
            // offset by its own start; z index is 0.
            scope.placeWithZIndex(
                label,
                CommonHelpers.roundToInt(
                    CameraUiUtils.lerpFloat(
                        labelPosition.alignment.a(
                            label.width,
                            totalHeight - CommonHelpers.roundToInt(leadingSpace + trailingSpace),
                            layoutDirection,
                        ) + expandedStart,
                        androidx.compose.material3.internal.b.g(labelPosition).a(
                            label.width,
                            totalHeight - CommonHelpers.roundToInt(startPadding + endPadding),
                            layoutDirection,
                        ) + collapsedStart,
                        spacing,
                    ),
                ),
                labelY,
                0.0f,
            )
        }

        if (actions != null) {
            PlacementContext.place(
                scope, actions, navigation?.width ?: 0,
                FieldLayoutParams.alignedY(0, params, availableWidth, topPadding, label, actions),
            )
        }

        // Title and trailing share this x after navigation and actions: widths 48 and 40 give 88.
        val textStart = (navigation?.width ?: 0) + (actions?.width ?: 0)
        PlacementContext.place(
            scope, titlePlaceable, textStart,
            FieldLayoutParams.alignedY(0, params, availableWidth, topPadding, label, titlePlaceable),
        )

        if (trailing != null) {
            PlacementContext.place(
                scope, trailing, textStart,
                FieldLayoutParams.alignedY(0, params, availableWidth, topPadding, label, trailing),
            )
        }

        // Right-aligned against center: totalHeight 360, center 48 wide and leading 24 wide give x
        // = 288.
        if (leading != null) {
            PlacementContext.place(
                scope, leading, totalHeight - (center?.width ?: 0) - leading.width,
                FieldLayoutParams.alignedY(0, params, availableWidth, topPadding, label, leading),
            )
        }

        if (center != null) {
            PlacementContext.place(
                scope, center, totalHeight - center.width,
                Math.round((availableWidth - center.height) / 2.0f * 1.0f),
            )
        }

        if (end != null) {
            PlacementContext.place(scope, end, 0, availableWidth)
        }
        return UnitResult.VALUE
    }

}
