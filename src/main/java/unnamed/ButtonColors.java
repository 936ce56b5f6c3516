/*
 * Holds four packed colors for a button's container and content in its enabled and disabled
 * states, with value equality and hashing over all four.
 */
package unnamed;

public final class ButtonColors {
   public final long enabledContainer;
   public final long enabledContent;
   public final long disabledContainer;
   public final long disabledContent;

   /**
    * Each color is held as a long and compared through Colors.areEqual.
    */
   public ButtonColors(long enabledContainer, long enabledContent, long disabledContainer, long disabledContent) {
      this.enabledContainer = enabledContainer;
      this.enabledContent = enabledContent;
      this.disabledContainer = disabledContainer;
      this.disabledContent = disabledContent;
   }

   // A value of 16L keeps the existing value of the given colors.
   public static ButtonColors copy(ButtonColors colors, long enabledContent, long disabledContent) {
      // Both container colors always come from the source; only the two content colors can be
      // replaced.
      long enabledContainer = colors.enabledContainer;
      long disabledContainer = colors.disabledContainer;
      if (enabledContent == 16L) {
         enabledContent = colors.enabledContent;
      }

      if (disabledContent == 16L) {
         disabledContent = colors.disabledContent;
      }

      return new ButtonColors(enabledContainer, enabledContent, disabledContainer, disabledContent);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference skips every field check and falls through to return true.
      if (this != other) {
         if (other == null || !(other instanceof ButtonColors)) {
            return false;
         }

         ButtonColors colors = (ButtonColors)other;
         // Fields are checked in declaration order, and the first mismatch returns false without
         // comparing the rest.
         if (!Colors.areEqual(this.enabledContainer, colors.enabledContainer)) {
            return false;
         }

         if (!Colors.areEqual(this.enabledContent, colors.enabledContent)) {
            return false;
         }

         if (!Colors.areEqual(this.disabledContainer, colors.disabledContainer)) {
            return false;
         }

         if (!Colors.areEqual(this.disabledContent, colors.disabledContent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Touches Colors so its static initializer runs first.
      long initTrigger = Colors.unspecified;
      long value = this.enabledContainer;
      // The first value's hash is scaled by 31 before CommonUtils.hashLongTimes folds in the next
      // two values; the last value's hash is added unscaled.
      int hash = Long.hashCode(value) * 31;
      value = this.enabledContent;
      int combined = CommonUtils.hashLongTimes(hash, 31, value);
      value = this.disabledContainer;
      combined = CommonUtils.hashLongTimes(combined, 31, value);
      value = this.disabledContent;
      return Long.hashCode(value) + combined;
   }
}
