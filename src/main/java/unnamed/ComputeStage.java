/*
 * Contract for a layout stage: build a measure result from child placeables, sizes and available
 * space, give a placeable's min and max size, fill positions from sizes, and resolve container and
 * content size with direction into a long.
 */
package unnamed;

public interface ComputeStage {
    MeasureResult create(
            final Placeable[] children,
            final ScopedLauncher scope,
            final int[] sizes,
            final int availableWidth,
            final int availableHeight
    );

    int getMinSize(final Placeable placeable);

    int getMaxSize(final Placeable placeable);

    void apply(
            final int containerDimension,
            final ScopedLauncher scope,
            final int[] sizes,
            final int[] positions
    );

    long resolve(
            final int containerSize,
            final int contentSize,
            final int layoutDirection,
            boolean isVertical
    );
}
