/*
 * Immutable UI state for the cloud logout view: the profile, its icon bitmap and the name and
 * email shown, with value equality, hashing and a readable toString.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class CloudLogoutUiState {
   public final Bitmap icon;
   public final String name;
   public final String email;
   public final CloudProfile profile;

   public CloudLogoutUiState(CloudProfile profile, Bitmap icon, String name, String email) {
      // getClass() throws NullPointerException for a null name or email, so both are required,
      // while profile and icon may be null.
      name.getClass();
      email.getClass();
      this.name = name;
      this.email = email;
      this.icon = icon;
      this.profile = profile;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudLogoutUiState)) {
         return false;
      } else {
         CloudLogoutUiState state = (CloudLogoutUiState)other;
         // Intrinsics.areEqual treats two nulls as equal, which lets the nullable icon and profile
         // be compared safely.
         if (!Intrinsics.areEqual(this.name, state.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, state.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, state.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.profile, state.profile)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Name is hashed directly because the constructor rejects null; its hash times 31 goes with
      // email to LogHelper.hashCombine.
      int nameEmailHash = LogHelper.hashCombine(this.name.hashCode() * 31, 31, this.email);
      Bitmap iconValue = this.icon;
      int profileHash = 0;
      int iconHash;
      // A null icon or profile adds 0 to the hash, which keeps it consistent with equals treating
      // two nulls as equal.
      if (iconValue == null) {
         iconHash = 0;
      } else {
         iconHash = iconValue.hashCode();
      }

      int partial = (nameEmailHash + iconHash) * 31;
      CloudProfile profileValue = this.profile;
      if (profileValue != null) {
         profileHash = profileValue.hashCode();
      }

      return partial + profileHash;
   }

   @Override
   public String toString() {
      // LogHelper.startBuilder receives the opening text with name and email; the remaining fields
      // and the closing parenthesis are appended to the builder it returns.
      StringBuilder builder = LogHelper.startBuilder("CloudLogoutUiState(name=", this.name, ", email=", this.email, ", icon=");
      builder.append(this.icon);
      builder.append(", profile=");
      builder.append(this.profile);
      builder.append(")");
      return builder.toString();
   }
}
