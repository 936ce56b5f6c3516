/*
 * Corner size given as a percentage of the shape's smaller side; equality, hashing and the text
 * form depend only on percent.
 */
package unnamed;

public final class CornerSizePercent implements CornerSizeSpec {
    public float percent;

    @Override
    public final float computeSize(long packedSize, DensityConversions densityConversions) {
        float minDimension = PackedSize.getMinDimension(packedSize);
        // Percent is scaled down by 100 before use, e.g. 25 on a 200 by 80 size gives 0.25 * 80 =
        // 20.
        return (percent / 100) * minDimension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizePercent)) {
            return false;
        }
        CornerSizePercent cornerSizePercent = (CornerSizePercent) obj;
        return Float.compare(this.percent, cornerSizePercent.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
