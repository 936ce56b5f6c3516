/*
 * Wraps an integer pointer-icon type as a value object whose equality, hash and text form all
 * depend only on that type.
 */
package unnamed;

public final class PointerIcon implements ConstantsHolder {
   public final int type;

   public PointerIcon(int type) {
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      Class otherClass = other != null ? other.getClass() : null;
      // Compares exact classes, so only another PointerIcon with the same type is equal; hashCode
      // returns the type, which stays consistent with this.
      if (PointerIcon.class.equals(otherClass)) {
         PointerIcon other1 = (PointerIcon)other;
         if (this.type == other1.type) return true;
         return false;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.type;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AndroidPointerIcon(type=");
      sb.append(this.type);
      sb.append(')');
      return sb.toString();
   }
}
