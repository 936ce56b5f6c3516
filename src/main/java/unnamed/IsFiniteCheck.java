package unnamed;

public final class IsFiniteCheck implements Thunk {
   public LongProvider size;
   public final int variant;

   public IsFiniteCheck(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      // result is never reassigned, so it only supplies false; both variants run the same
      // comparison.
      boolean result = false;
      LongProvider size = this.size;
      // Clears both sign bits and compares against the packed pair of NaN halves
      switch (variant) {
         case 0:
            return (0x7fffffff7fffffffL & size.current()) != 9205357640488583168L ? true : result;
         default:
            return (0x7fffffff7fffffffL & size.current()) != 9205357640488583168L ? true : result;
      }
   }
}
