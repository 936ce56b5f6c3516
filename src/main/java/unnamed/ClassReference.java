/*
 * Equality and hash depend only on key, so two references to the same key are interchangeable in
 * sets and maps. toString shows the Java class name that Dispatcher.toJavaClass derives from the
 * key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference {
   public ClassLike key;

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (!(other instanceof ClassReference)) {
         equal = false;
      } else {
         equal = Intrinsics.areEqual(this.key, ((ClassReference) other).key);
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return Dispatcher.toJavaClass(this.key).getName();
   }
}
