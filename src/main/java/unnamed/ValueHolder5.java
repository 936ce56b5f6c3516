/*
 * Abstract holder of one value whose equality, hash and string all go through getValue, so a
 * subclass overriding getValue changes all three. Holders of different subclasses compare equal
 * when their values are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueHolder5 {
   public final Object value;

   public ValueHolder5(Object value) {
      super();
      this.value = value;
   }

   public abstract ItemType createRequest(NodeSource source);

   public Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Object ownValue = this.getValue();
         ValueHolder5 that;
         if (other instanceof ValueHolder5) {
            that = (ValueHolder5) other;
         } else {
            return false;
         }
         // that cannot be null here after the instanceof check; two null values count as equal.
         if (!Intrinsics.areEqual(ownValue, that != null ? that.getValue() : null)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      Object current = this.getValue();
      // A null value hashes to 0 and prints as null.
      return current != null ? current.hashCode() : 0;
   }

   @Override
   public String toString() {
      return String.valueOf(this.getValue());
   }
}
