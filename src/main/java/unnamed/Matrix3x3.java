/*
 * Immutable 3x3 matrix of doubles, named mRC by row and column, with value equality, hashing and a
 * Mat3(...) string. equals and hashCode both work on each element's exact double value, so they
 * agree with each other.
 */
package unnamed;

public final class Matrix3x3 {
   public final double m00;
   public final double m01;
   public final double m02;
   public final double m10;
   public final double m11;
   public final double m12;
   public final double m20;
   public final double m21;
   public final double m22;

   public Matrix3x3(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
      super();
      this.m00 = m00;
      this.m01 = m01;
      this.m02 = m02;
      this.m10 = m10;
      this.m11 = m11;
      this.m12 = m12;
      this.m20 = m20;
      this.m21 = m21;
      this.m22 = m22;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Matrix3x3)) {
         return false;
      } else {
         final Matrix3x3 that = (Matrix3x3)other;
         // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0;
         // elements are checked in row-major order and the first difference returns false.
         if (Double.compare(m00, that.m00) != 0) {
            return false;
         } else if (Double.compare(m01, that.m01) != 0) {
            return false;
         } else if (Double.compare(m02, that.m02) != 0) {
            return false;
         } else if (Double.compare(m10, that.m10) != 0) {
            return false;
         } else if (Double.compare(m11, that.m11) != 0) {
            return false;
         } else if (Double.compare(m12, that.m12) != 0) {
            return false;
         } else if (Double.compare(m20, that.m20) != 0) {
            return false;
         } else if (Double.compare(m21, that.m21) != 0) {
            return false;
         } else {
            return Double.compare(m22, that.m22) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Row-major fold: add each element's Double.hashCode and multiply by 31, with m22 added
      // last. Example: an all-zero matrix hashes to 0, but changing only m22 to -0.0 gives
      // Double.hashCode(-0.0), which is Integer.MIN_VALUE, as the result, and equals also tells
      // the two apart.
      int result = Double.hashCode(m00) * 31;
      result = (Double.hashCode(m01) + result) * 31;
      result = (Double.hashCode(m02) + result) * 31;
      result = (Double.hashCode(m10) + result) * 31;
      result = (Double.hashCode(m11) + result) * 31;
      result = (Double.hashCode(m12) + result) * 31;
      result = (Double.hashCode(m20) + result) * 31;
      result = (Double.hashCode(m21) + result) * 31;
      return Double.hashCode(m22) + result;
   }

   @Override
   public final String toString() {
      return "Mat3(m00=" + m00 + ", m01=" + m01 + ", m02=" + m02 + ", m10=" + m10 + ", m11=" + m11 + ", m12=" + m12 + ", m20=" + m20 + ", m21=" + m21 + ", m22=" + m22 + ")";
   }
}
