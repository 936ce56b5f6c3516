/*
 * Tracks a drag total as a packed offset, with x in the high 32 bits and y in the low 32 bits as
 * float bits, and reports how far it has gone past slop. With an orientation, only the main-axis
 * component is measured and reduced. With none, the vector length is compared, and a vector
 * derived from the direction and slop is subtracted. dispatchDelta stores the new total only when
 * z is true, so a false call tests a delta without keeping it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollDeltaTracker {
    public Orientation orientation;
    public long accumulatedOffset;

    public ScrollDeltaTracker(long j, Orientation orientation) {
        this.orientation = orientation;
        this.accumulatedOffset = j;
    }

    public ScrollDeltaTracker(Orientation orientation) {
        this(0L, orientation);
    }

    public final long dispatchDelta(float slop, long delta, boolean z) {
        long current = this.accumulatedOffset;
        long plus;
        if (z) {
            plus = DimensionPair.plus(current, delta);
            this.accumulatedOffset = plus;
        } else {
            plus = DimensionPair.plus(current, delta);
        }
        // A null orientation uses the vector length; otherwise the absolute x for Horizontal or y
        // for Vertical is used. Reaching slop exactly counts.
        if ((this.orientation == null ? DimensionPair.magnitude(plus) : Math.abs(mainAxisComponent(plus))) >= slop) {
            Orientation orientation = this.orientation;
            long j = plus;
            if (orientation == null) {
                long jDivide = DimensionPair.clampMagnitude(DimensionPair.divide(j, DimensionPair.magnitude(j)), slop);
                return DimensionPair.minus(j, jDivide);
            }
            // For Horizontal with slop 8, a total of (20, 3) gives (12, 3) and (-20, 3) gives
            // (-12, 3); the cross-axis component is kept as is.
            float f = mainAxisComponent(j) - Math.signum(mainAxisComponent(j)) * slop;
            long j2 = j;
            Orientation orientation2 = this.orientation;
            float intBitsToFloat = Float.intBitsToFloat((int) (orientation2 == Orientation.Horizontal ? j2 & 4294967295L : j2 >> 32));
            if (this.orientation == Orientation.Horizontal) {
                return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
            }
            return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
        }
        // both components NaN: unspecified offset
        return 9205357640488583168L;
    }

    public final float mainAxisComponent(long j) {
        // Horizontal reads x from the high bits; any other orientation reads y.
        int i = (int) (this.orientation == Orientation.Horizontal ? j >> 32 : 4294967295L & j);
        return Float.intBitsToFloat(i);
    }
}
