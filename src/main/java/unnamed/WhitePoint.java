/*
 * Chromaticity point (x, y) with value equality; toXyz scales it so that Y is 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * X = x/y and Z = (1 - x - y)/y. For example, x 0.3127 and y 0.329 give about 0.9505, 1 and
     * 1.0891. A y of 0 makes X and Z infinite or NaN.
     */
    public final float[] toXyz() {
        float f = this.x;
        float f2 = this.y;
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare makes NaN equal to itself and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("WhitePoint(x=");
        m.append(this.x);
        m.append(", y=");
        m.append(this.y);
        m.append(')');
        return m.toString();
    }
}
