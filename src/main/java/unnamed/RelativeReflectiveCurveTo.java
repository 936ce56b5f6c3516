/*
 * Immutable path command carrying four relative float coordinates. It behaves as a value, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (this == (Object)o) {
            return true;
        } else if (!(o instanceof RelativeReflectiveCurveTo)) {
            return false;
        } else if (Float.compare(this.dx1, ((RelativeReflectiveCurveTo)o).dx1) != 0) {
            return false;
        } else if (Float.compare(this.dy1, ((RelativeReflectiveCurveTo)o).dy1) != 0) {
            return false;
        } else if (Float.compare(this.dx2, ((RelativeReflectiveCurveTo)o).dx2) != 0) {
            return false;
        } else {
            if (Float.compare(this.dy2, ((RelativeReflectiveCurveTo)o).dy2) == 0) {
                return equal;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // dx1's hash times 31 seeds the result, dy1 and dx2 are mixed in through
        // TextUtils2.hashMix, and dy2's hash is added last without a further multiply.
        int result = Float.hashCode(this.dx1) * 31;
        result = TextUtils2.hashMix(result, this.dy1, 31);
        result = TextUtils2.hashMix(result, this.dx2, 31);
        return Float.hashCode(this.dy2) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        return LogWriter.appendAndClose(builder, this.dy2, ')');
    }
}
