/*
 * Turns a layout's coordinates into the root position of its bottom-right corner and publishes it
 * into flows held by ToggleState. Kind 0 writes that point to anchorPosition. Every other kind
 * writes it to contentPosition and also writes the layout's integer size to contentSize. Both
 * paths return null.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.coroutines.flow.MutableStateFlow;

// LayoutFlowUpdater's case 0 as it was (rewritten onto LayoutAnchors.rootAnchor) and its other
// kinds, which nothing builds (MainScreenThemedContent builds kind 0); this file is out of the build.
final class LayoutFlowUpdaterUncalled {
    public final Object invoke(int kind, ToggleState flows, LayoutCoordinates coordinates) {
        switch (kind) {
            case 0: {
                long position = coordinates.toRootOffset(0L);
                long size = IndexChecks.toFloatSize(coordinates.size());
                // The float size is split into its high and low 32-bit halves and packed back with
                // the high half on top. That pair is then added to the root position of the
                // top-left corner.
                long highBits = (long)Float.floatToRawIntBits((int)(size >> 32));
                long lowBits = 0xffffffffL & Float.floatToRawIntBits((int)(size & 0xffffffffL));
                position = DimensionPair.add(position, lowBits | highBits << 32);
                MutableStateFlow anchorFlow = flows.anchorPosition;
                Offset offset = DimensionPair.box(position);
                anchorFlow.m(null, offset);
                break;
            }
            default: {
                long position = coordinates.toRootOffset(0L);
                long size = IndexChecks.toFloatSize(coordinates.size());
                long highBits = (long)Float.floatToRawIntBits((int)(size >> 32));
                long lowBits = 0xffffffffL & Float.floatToRawIntBits((int)(size & 0xffffffffL));
                position = DimensionPair.add(position, lowBits | highBits << 32);
                MutableStateFlow positionFlow = flows.contentPosition;
                Offset offset = DimensionPair.box(position);
                positionFlow.m(null, offset);
                // contentSize takes the raw size() value directly, not the float form added to the
                // position above.
                long contentSize = coordinates.size();
                MutableStateFlow sizeFlow = flows.contentSize;
                Offset sizeValue = OffsetUtils.fromPacked(contentSize);
                sizeFlow.m(null, sizeValue);
            }
        }
        // No value is returned for any kind, so callers see only the flow writes.
        return null;
    }
}
