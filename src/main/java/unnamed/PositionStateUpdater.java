/*
 * Takes layout coordinates and publishes two values into a ToggleState. The first is a position
 * built from the node's root position and its size, written to positionFlow; the second is the
 * node's size, written to sizeFlow. kind selects one of two switch branches, and both run the same
 * steps, so all kinds behave alike. Position is published before size on each call, and Unit is
 * returned.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PositionStateUpdater implements UnaryFunction {
    public final int kind;
    /**
     * Owner of the two MutableStateFlow fields written on every invoke.
     */
    public final ToggleState positionState;

    public PositionStateUpdater(ToggleState positionState, int kind) {
        this.kind = kind;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        ToggleState positionState = this.positionState;
        CoordinateSource layoutCoordinates = (CoordinateSource) p0;
        switch (kind) {
            case 0:
                layoutCoordinates.getClass();

                // toRootPosition receives 0L as the local position to convert into root
                // coordinates.
                long rootPosition = layoutCoordinates.toRootPosition(0L);
                long floatSize = IndexChecks.toFloatSize(layoutCoordinates.getSize());
                long widthBits = Float.floatToRawIntBits((int) (floatSize >> 32));
                // The upper and lower 32 bits of the float size are split apart and each is passed
                // through Float.floatToRawIntBits. They are repacked with the first half in the
                // upper bits and combined with the root position by DimensionPair.plus.
                long positionPackedLong = DimensionPair.plus(rootPosition, 0xffffffffL & Float.floatToRawIntBits((int) (floatSize & 0xffffffffL)) | widthBits << 32);
                MutableStateFlow positionStateFlow = positionState.positionFlow;
                Offset positionPacked = DimensionPair.box(positionPackedLong);
                positionStateFlow.getClass();
                // Both flows receive boxed Offset values through m, with null as the first
                // argument.
                positionStateFlow.m(null, positionPacked);

                // The size is read from the coordinates again rather than reusing the earlier
                // call. It is boxed with OffsetUtils.fromPacked instead of DimensionPair.box.
                long sizeFromCoordinates = layoutCoordinates.getSize();
                MutableStateFlow sizeStateFlow = positionState.sizeFlow;
                Offset sizePacked = OffsetUtils.fromPacked(sizeFromCoordinates);
                sizeStateFlow.getClass();
                sizeStateFlow.m(null, sizePacked);
                return unit;
            // Handles every kind other than 0 with steps identical to case 0. A change to one
            // branch must be copied to the other to keep all kinds consistent.
            default:
                layoutCoordinates.getClass();

                long rootPosition2 = layoutCoordinates.toRootPosition(0L);
                long floatSize2 = IndexChecks.toFloatSize(layoutCoordinates.getSize());
                long widthBits2 = Float.floatToRawIntBits((int) (floatSize2 >> 32));
                long positionPackedLong2 = DimensionPair.plus(rootPosition2, 0xffffffffL & Float.floatToRawIntBits((int) (floatSize2 & 0xffffffffL)) | widthBits2 << 32);
                MutableStateFlow positionStateFlow2 = positionState.positionFlow;
                Offset positionPacked2 = DimensionPair.box(positionPackedLong2);
                positionStateFlow2.getClass();
                positionStateFlow2.m(null, positionPacked2);

                long sizeFromCoordinates2 = layoutCoordinates.getSize();
                MutableStateFlow sizeStateFlow2 = positionState.sizeFlow;
                Offset sizePacked2 = OffsetUtils.fromPacked(sizeFromCoordinates2);
                sizeStateFlow2.getClass();
                sizeStateFlow2.m(null, sizePacked2);
                return unit;
        }
    }
}
