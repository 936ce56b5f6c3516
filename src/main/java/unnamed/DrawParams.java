/*
 * Mutable holder of the state needed to draw: a packed size, a canvas sink, a density and a layout
 * direction, compared by value. equals checks all four fields, using PackedSize.areEqual for the
 * packed long size, and toString renders that size through PackedSize.describe.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public long size;
    public DrawCommandSink canvas;
    public DensityConversions density;
    public LayoutDirection layoutDirection;

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || (obj instanceof DrawParams
                && Intrinsics.areEqual(density, ((DrawParams) obj).density)
                && layoutDirection == ((DrawParams) obj).layoutDirection
                && Intrinsics.areEqual(canvas, ((DrawParams) obj).canvas)
                && PackedSize.areEqual(size, ((DrawParams) obj).size));
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with multiplier 31, starting from density; canvas,
        // layoutDirection and density must be non-null here, or hashCode throws
        // NullPointerException.
        return Long.hashCode(size)
                + (canvas.hashCode()
                + (layoutDirection.hashCode() + density.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DrawParams(density="
                + density
                + ", layoutDirection="
                + layoutDirection
                + ", canvas="
                + canvas
                + ", size="
                + PackedSize.describe(size)
                + ")";
    }
}
