/*
 * Measures and places children in a vertical column. Height is the main axis and width is the
 * cross axis. The vertical arrangement supplies the spacing between children and positions them
 * along the height. Measuring, intrinsic queries and placement each hand their work to shared
 * helpers, passing the spacing rounded to whole pixels. Equality, hashing and toString depend only
 * on the two constructor values.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ColumnMeasurePolicy implements Density, ComputeStage {
    public final VerticalArrangement verticalArrangement;
    /**
     * Within this class only equals, hashCode and toString read this field. Placement receives the
     * whole policy through create rather than this field.
     */
    public final  HorizontalAlignment             horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public int getMinSize(Placeable placeable) {
        // The main-axis extent of a child in a column is its height, so the shared measuring code
        // treats height as the size to stack.
        return placeable.measuredHeight;
    }

    @Override
    public void apply(int size, ScopedLauncher measureScope, int[] sizes, int[] outPositions) {
        // Given the children's main-axis sizes in sizes and the total size, the arrangement writes
        // each child's start position into outPositions.
        this.verticalArrangement.arrange(size, measureScope, sizes, outPositions);
    }

    @Override
    public MeasureResult create(Placeable[] placeables,
                              ScopedLauncher measureScope, int[] sizes, int size, int offset) {
        RowPlacementBlock result = new RowPlacementBlock();
        result.placeables = placeables;
        result.alignment = this;
        result.availableSpace = offset;
        result.measureScope = measureScope;
        result.offsets = sizes;
        // The fence keeps all the field writes above from being reordered after the store that
        // hands the block to launchWithDefaults. Later readers of that reference therefore see the
        // filled fields.
        VarHandle.storeStoreFence();
        return ScopedLauncher.launchWithDefaults(measureScope, offset, size, result);
    }

    @Override
    public int getMaxSize(Placeable placeable) {
        return placeable.measuredWidth;
    }

    @Override
    public long resolve(int wAlignment, int hAlignment, int availableSpace,
                        boolean hAlignmentFromStart) {
        // Both branches pack the range 0 to availableSpace with the two alignment values. The flag
        // only chooses which helper does the packing.
        if (!hAlignmentFromStart)
            return ConstraintsUtils.pack(0, availableSpace, wAlignment, hAlignment);
        return ComposeUtils.packRange(0, availableSpace, wAlignment, hAlignment);
    }

    @Override
    public int minIntrinsicWidth(LayoutDirectionProvider result,
                                 List inputs, int intrinsics) {
        LayoutDirectionProvider density = result;
        List intrinsicMeasurables = inputs;

        // Each of the four intrinsic queries rounds the arrangement spacing with the caller's
        // density and passes it, with the given size and the children, to its matching JsonFactory
        // helper.
        return JsonFactory.minIntrinsicWidth(intrinsics, density.roundToPx(this.verticalArrangement.getSpacing()),
                intrinsicMeasurables);
    }

    @Override
    public int minIntrinsicHeight(LayoutDirectionProvider result,
                                  List inputs, int intrinsics) {
        LayoutDirectionProvider density = result;
        List intrinsicMeasurables = inputs;

        return JsonFactory.minIntrinsicHeight(intrinsics, density.roundToPx(this.verticalArrangement.getSpacing()),
                intrinsicMeasurables);
    }

    @Override
    public int maxIntrinsicWidth(LayoutDirectionProvider result,
                                 List inputs, int intrinsics) {
        LayoutDirectionProvider density = result;
        List intrinsicMeasurables = inputs;

        return JsonFactory.maxIntrinsicWidth(intrinsics, density.roundToPx(this.verticalArrangement.getSpacing()),
                intrinsicMeasurables);
    }

    @Override
    public MeasureResult measure(ScopedLauncher measureScope, List measurables,
                                 long constraints) {
        ScopedLauncher measure = measureScope;
        List measurables1 = measurables;
        long constraints1 = constraints;

        // The constraints are passed main axis first: min height, min width, max height, max
        // width. A fresh Placeable array with one slot per measurable collects the measured
        // children, so three measurables give an array of length 3.
        return Checks.measure(this,
                SizeUtils.minHeight(constraints1),
                SizeUtils.minWidth(constraints1),
                SizeUtils.maxHeight(constraints1),
                SizeUtils.maxWidth(constraints1),
                measure.roundToPx(this.verticalArrangement.getSpacing()),
                measure,
                measurables1,
                new Placeable[measurables1.size()], measurables1.size());
    }

    @Override
    public int maxIntrinsicHeight(LayoutDirectionProvider result,
                                  List inputs, int intrinsics) {
        LayoutDirectionProvider density = result;
        List intrinsicMeasurables = inputs;

        return JsonFactory.maxIntrinsicHeight(intrinsics, density.roundToPx(this.verticalArrangement.getSpacing()),
                intrinsicMeasurables);
    }

    @Override
    public int hashCode() {
        // Combines the arrangement's hash with the hash of the alignment's bias as 31 * a + b.
        int result = this.verticalArrangement.hashCode();
        result = 31 * result + Float.hashCode(this.horizontalAlignment.bias);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColumnMeasurePolicy)) return false;

        ColumnMeasurePolicy columnmeasurepolicy = (ColumnMeasurePolicy) other;
        if (!this.verticalArrangement.equals(columnmeasurepolicy.verticalArrangement)) return false;
        if (!this.horizontalAlignment.equals(columnmeasurepolicy.horizontalAlignment)) return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColumnMeasurePolicy(verticalArrangement=");
        sb.append(this.verticalArrangement);
        sb.append(", horizontalAlignment=");
        sb.append(this.horizontalAlignment);
        sb.append(')');
        return sb.toString();
    }
}
