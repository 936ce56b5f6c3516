/*
 * Converts sizes by one constant factor: toDp multiplies by fontScale and toSp divides by it, so
 * with fontScale 2 a value of 10 becomes 20 and back. Equality and hashing use only fontScale.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public float fontScale;

    @Override
    public final float toSp(float dp) {
        // With fontScale 0 this returns Infinity, or NaN when dp is 0.
        return dp / this.fontScale;
    }

    @Override
    public final float toDp(float sp) {
        return sp * this.fontScale;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof LinearFontScaleConverter other)) return false;
        else return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendValueAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
