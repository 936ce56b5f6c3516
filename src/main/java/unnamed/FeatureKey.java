/*
 * Immutable pair of a CompositeKey and an AccountEntry that is compared, hashed and printed by
 * both fields together.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
   public final AccountEntry feature;
   public final CompositeKey key;

   public FeatureKey(CompositeKey key, AccountEntry feature) {
      super();
      this.key = key;
      this.feature = feature;
   }

   public static CompositeKey getKey(FeatureKey featureKey) {
      return featureKey.key;
   }

   public static AccountEntry getFeature(FeatureKey featureKey) {
      return featureKey.feature;
   }

   @Override
   public boolean equals(Object other) {
      if (other == null || !(other instanceof FeatureKey)) {
         return false;
      } else {
         FeatureKey that = (FeatureKey)other;
         // Two FeatureKeys are equal only when both key and feature match through equalsSafe; any
         // object that is not a FeatureKey, null included, is unequal.
         return ComposeUiUtils2.equalsSafe(this.key, that.key) && ComposeUiUtils2.equalsSafe(this.feature, that.feature);
      }
   }

   @Override
   public int hashCode() {
      // Field order matters to the hash, and Arrays.hashCode counts a null element as 0.
      return Arrays.hashCode(new Object[]{this.key, this.feature});
   }

   @Override
   public String toString() {
      TypedHolder holder = new TypedHolder(this);
      holder.addParameter(this.key, "key");
      holder.addParameter(this.feature, "feature");
      return holder.toString();
   }
}
