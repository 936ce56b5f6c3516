/*
 * Path command holding three relative offset pairs as mutable floats, with value equality and
 * hashing over all six.
 */
package unnamed;

public final class RelativeCurveTo extends PathCommand {
  public float dx1;
  public float dy1;
  public float dx2;
  public float dy2;
  public float dx3;
  public float dy3;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RelativeCurveTo)) {
      return false;
    }
    RelativeCurveTo RelativeCurveTo = (RelativeCurveTo) obj;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so equality
    // follows float identity rather than the == operator.
    if (Float.compare(this.dx1, RelativeCurveTo.dx1) != 0 || Float.compare(this.dy1, RelativeCurveTo.dy1) != 0 || Float.compare(this.dx2, RelativeCurveTo.dx2) != 0 || Float.compare(this.dy2, RelativeCurveTo.dy2) != 0 || Float.compare(this.dx3, RelativeCurveTo.dx3) != 0 || Float.compare(this.dy3, RelativeCurveTo.dy3) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in order from dx1 to dx3 through TextUtils2.hashMix with multiplier 31,
    // and dy3 is added last.
    return Float.hashCode(this.dy3) + TextUtils2.hashMix(TextUtils2.hashMix(TextUtils2.hashMix(TextUtils2.hashMix(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
    sb.append(this.dx1);
    sb.append(", dy1=");
    sb.append(this.dy1);
    sb.append(", dx2=");
    sb.append(this.dx2);
    sb.append(", dy2=");
    sb.append(this.dy2);
    sb.append(", dx3=");
    sb.append(this.dx3);
    sb.append(", dy3=");
    return LogWriter.finish(sb, this.dy3, ')');
  }

  /**
   * The int goes to PathCommand; the six offsets start at 0 until assigned.
   */
  public RelativeCurveTo(int i) {
    super(i);
  }
}
