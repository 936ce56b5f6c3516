/*
 * Chooses between two vertical placement routines using an integer variant fixed at construction.
 * Variant 0 passes the available extent to MediaCodecUtils.layoutStartAligned, and any other value
 * uses MediaCodecUtils.computeStartOffsets; toString reports the label that matches.
 */
package unnamed;

public final class ArrangementStrategy implements VerticalArrangement {
    public final int variant;

    public ArrangementStrategy(int variant) {
        this.variant = variant;
    }

    @Override
    public final void arrange(int availableExtent, ScopedLauncher density, int[] sizes, int[] outPositions) {
        switch (this.variant) {
            case 0:
                MediaCodecUtils.layoutStartAligned(availableExtent, sizes, outPositions, false);
                return;
            default:
                // The available extent is not passed here, so positions come from sizes alone.
                MediaCodecUtils.computeStartOffsets(sizes, outPositions, false);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
