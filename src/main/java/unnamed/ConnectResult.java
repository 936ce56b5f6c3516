/*
 * Immutable outcome of a connection attempt: the plan used, an optional next plan and an optional
 * failure. equals compares all three through Object2.equal, and hashCode mixes them with
 * multiplier 31.
 */
package unnamed;

public final class ConnectResult {
   public final ConnectionPlan plan;
   public final ConnectionPlan nextPlan;
   public final Throwable throwable;

   public ConnectResult(ConnectionPlan plan, FallbackPlan nextPlan, Throwable throwable) {
      this.plan = plan;
      this.nextPlan = nextPlan;
      this.throwable = throwable;
   }

   /**
    * Convenience form: nextPlan is always null, and bit 4 of defaultsMask replaces throwable with
    * null, so mask 4 yields a result with no throwable.
    */
   public ConnectResult(ConnectionPlan plan, Throwable throwable, int defaultsMask) {
      this(plan, null, (defaultsMask & 4) != 0 ? null : throwable);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectResult)) {
         return false;
      } else {
         ConnectResult that = (ConnectResult)other;
         if (!Object2.equal(this.plan, that.plan)) {
            return false;
         } else if (!Object2.equal(this.nextPlan, that.nextPlan)) {
            return false;
         } else {
            return Object2.equal(this.throwable, that.throwable);
         }
      }
   }

   @Override
   public int hashCode() {
      // Dereferences plan directly, so hashing needs a non-null plan; the other two fields hash to
      // 0 when null.
      int result = this.plan.hashCode();
      result = 31 * result + (this.nextPlan == null ? 0 : this.nextPlan.hashCode());
      result = 31 * result + (this.throwable == null ? 0 : this.throwable.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
   }
}
