/*
 * Measure block for the camera preview: it sizes the child from the constraints, the paddings and
 * the config's previewRect ratio, publishes the measured size and offsets into shared snapshot
 * states and a Ref, and then hands a PlacementSpec to ScopedLauncher.launchWithDefaults with the
 * full constraint bounds.
 */
package unnamed

import com.obrodex.android.camera.ui.CameraUiState
import kotlin.jvm.internal.Ref

class PreviewLayoutMeasure(
    @JvmField val startPadding: Int,
    @JvmField val endPadding: Int,
    @JvmField val config: CameraUiState,
    @JvmField val placeItem: UnaryFunction,
    @JvmField val halfHeight: Ref.FloatRef,
    @JvmField val zoomState: WindowSizeInfo,
    @JvmField val maxWidth: Float,
    @JvmField val heightSlot: ParcelableIntState,
    @JvmField val widthSlot: ParcelableIntState,
    @JvmField val offsetSlot: ParcelableIntState,
) : TernaryFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as ScopedLauncher
        val measure = o1 as PreviewLayoutScope
        val constraints = o2 as LayoutConstraints
        // The available extent comes from the constraints' max height less both paddings; e.g. max
        // height 1000 and paddings 40 and 60 give 900, and a ratio of 0.75 gives targetWidth 675.
        val availableWidth = LayoutConstraints.maxHeight(constraints.packedValue) - startPadding - endPadding
        val ratio = config.previewRect
        val targetWidth = (availableWidth * ratio).toInt()
        val packed = constraints.packedValue
        // If the max width cannot hold targetWidth, the height is refit from the width instead:
        // max width 600 at ratio 0.75 gives 800.
        val placeable = if (LayoutConstraints.maxWidth(packed) >= targetWidth) {
            measure.measure(LayoutConstraints.fixed(targetWidth, targetWidth, availableWidth, availableWidth))
        } else {
            val fittedHeight = (LayoutConstraints.maxWidth(packed) / ratio).toInt()
            measure.measure(LayoutConstraints.copyWith(0, constraints.packedValue, 0, fittedHeight, fittedHeight, 3))
        }
        val width = placeable.measuredWidth.toFloat()
        val height = placeable.measuredHeight.toFloat()
        // Width in the high 32 bits, height in the low 32 bits.
        placeItem.invoke(
            PackedSize.fromPackedValue(
                width.toRawBits().toLong().shl(32) or
                    (height.toRawBits().toLong() and 0xFFFFFFFFL)
            )
        )
        (heightSlot as SnapshotIntState).setIntValue(placeable.measuredHeight)
        val widthState = widthSlot as SnapshotIntState
        widthState.setIntValue(placeable.measuredWidth)
        // halfHeight is half the measured width, read back from widthSlot.
        halfHeight.element = widthState.getIntValue() * 0.5f
        val centeredOffset = (LayoutConstraints.maxHeight(packed) - placeable.measuredHeight) / 2
        // Only foldable-open or folded-tall windows get the centering offset; other windows pin it
        // to 0.
        if (zoomState.isFoldableOpened || zoomState.isFoldedTall) {
            (offsetSlot as SnapshotIntState).setIntValue(centeredOffset)
        } else {
            (offsetSlot as SnapshotIntState).setIntValue(0)
        }
        val spec = PlacementSpec(0)
        spec.placeable = placeable
        // offsetY centers the measured width within maxWidth, while offsetX is the leftover
        // constraint width.
        spec.offsetY = (maxWidth - placeable.measuredWidth) / 2.0f
        spec.offsetX = LayoutConstraints.maxWidth(packed) - placeable.measuredWidth
        spec.centerOffset = centeredOffset
        return ScopedLauncher.launchWithDefaults(
            scope,
            LayoutConstraints.maxWidth(packed),
            LayoutConstraints.maxHeight(packed),
            spec,
        )
    }
}
