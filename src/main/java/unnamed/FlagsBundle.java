/*
 * A Rating variant carrying two boolean flags, written to a Bundle tagged with type 3, with
 * equality and hashing over both flags.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FlagsBundle extends Rating {
   public static final String flagOneKey;
   public static final String flagTwoKey;
   public boolean flagOne;
   public boolean flagTwo;

   static {
      // Touches AppConstants so its static initializer runs first.
      String initTrigger = AppConstants.NAME;
      // Integer.toString(1, 36) is "1" and Integer.toString(2, 36) is "2", so those are the bundle
      // keys.
      flagOneKey = Integer.toString(1, 36);
      flagTwoKey = Integer.toString(2, 36);
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // The type tag 3 is stored under the inherited FIELD_TYPE key next to the two flags.
      bundle.putInt(FIELD_TYPE, 3);
      bundle.putBoolean(flagOneKey, this.flagOne);
      bundle.putBoolean(flagTwoKey, this.flagTwo);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      // instanceof also rejects null, so a null argument returns false.
      if (other instanceof FlagsBundle) {
         FlagsBundle flags = (FlagsBundle)other;
         if (this.flagTwo == flags.flagTwo && this.flagOne == flags.flagOne) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.flagOne, this.flagTwo);
   }
}
