/*
 * Matches a character only when both predicates match, asking the right one only after the left
 * one accepts.
 */
package unnamed;

public final class AndCharMatcher extends CharPredicate {
   public final CharPredicate left;
   public final CharPredicate right;

   public AndCharMatcher(CharPredicate left, CharPredicate right) {
      this.left = left;
      // Calling getClass on right throws NullPointerException for null; left gets no such check.
      right.getClass();
      this.right = right;
   }

   @Override
   public final boolean apply(Object input) {
      return this.matches((Character)input);
   }

   @Override
   public final boolean matches(char c) {
      return this.left.matches(c) && this.right.matches(c);
   }

   @Override
   public final String toString() {
      return "CharMatcher.and(" + this.left + ", " + this.right + ")";
   }
}
