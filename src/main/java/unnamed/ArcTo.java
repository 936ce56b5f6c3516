/*
 * Value holder for one arc path segment: two ellipse radii, an angle theta, two boolean flags and
 * the arc's start point, all public and mutable. toString, equals and hashCode all use the same
 * seven fields, so segments with equal fields compare equal and hash alike.
 */
package unnamed;

public final class ArcTo extends PathSegment {
    public float horizontalEllipseRadius;
    public float verticalEllipseRadius;
    public float theta;
    public boolean isMoreThanHalf;
    public boolean isPositiveArc;
    public float arcStartX;
    public float arcStartY;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ArcTo(horizontalEllipseRadius=");
        builder.append(this.horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(this.verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartX=");
        builder.append(this.arcStartX);
        builder.append(", arcStartY=");
        // The last float and the closing ')' are handed to the helper, whose result is the
        // returned string.
        return StringBuilderUtils.appendAndBuild(builder, this.arcStartY, ')');
    }

    @Override
    public final int hashCode() {
        // The mixing helpers are nested so each field is folded in declaration order, with 31
        // passed at every step; arcStartY's hash is added last, outside the helpers.
        int result = TextUtils2.hashMix(HashUtil.mixBoolean(HashUtil.mixBoolean(TextUtils2.hashMix(TextUtils2.hashMix(Float.hashCode(this.horizontalEllipseRadius) * 31, this.verticalEllipseRadius, 31), this.theta, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), this.arcStartX, 31);
        return Float.hashCode(this.arcStartY) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArcTo)) {
            return false;
        } else {
            ArcTo arcTo = (ArcTo)other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which agrees with the Float.hashCode values used in hashCode; the first mismatch
            // returns false.
            if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, arcTo.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != arcTo.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != arcTo.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartX, arcTo.arcStartX) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartY, arcTo.arcStartY) == 0;
            }
        }
    }

    public ArcTo(int i) {
        super(i);
    }
}
