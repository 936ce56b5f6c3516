/*
 * Holds whether an app is a watch face, plus its list of watch face category strings, and moves
 * them through an Android Parcel. writeToParcel writes both fields between beginHeader and
 * finishHeader, and CREATOR rebuilds instances from a parcel. equals, hashCode and toString all
 * use the same two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class AppWearDetailsParcelable extends SafeParcelableBase {
   public static final Parcelable.Creator<AppWearDetailsParcelable> CREATOR =
      new ParcelableCreator(12);
   public boolean isWatchface;
   public ArrayList<String> watchfaceCategories;

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o != null) {
            Class<?> otherClass = o.getClass();
            // Requires the exact same class, so a subclass instance never equals this one even
            // when both fields match.
            if (AppWearDetailsParcelable.class.equals(otherClass)) {
               AppWearDetailsParcelable other = (AppWearDetailsParcelable) o;
               if (this.isWatchface == other.isWatchface) {
                  if (Objects.equals(this.watchfaceCategories,
                                     other.watchfaceCategories)) {
                     return true;
                  }
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.isWatchface, this.watchfaceCategories);
   }

   @Override
   public String toString() {
      String categories = String.valueOf(this.watchfaceCategories);
      boolean isWatchface = this.isWatchface;
      // The 59 plus the later 1 cover the three literal pieces (37, 22 and 1 characters), so the
      // builder is sized for the whole string up front.
      int length = String.valueOf(isWatchface).length() + 59 + categories.length();
      return new StringBuilder(length + 1)
         .append("AppWearDetailsParcelable{isWatchface=").append(isWatchface)
         .append(", watchfaceCategories=").append(categories).append("}").toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int isWatchface = this.isWatchface ? 1 : 0;
      // The position returned here is handed to finishHeader once both fields have been written.
      int headerPosition = ComposeHelpers.beginHeader(20293, parcel);
      ComposeHelpers.writePackedShorts(parcel, 1, 4);
      parcel.writeInt(isWatchface);
      ComposeHelpers.writeStringListField(parcel, 2, this.watchfaceCategories);
      ComposeHelpers.finishHeader(headerPosition, parcel);
   }
}
