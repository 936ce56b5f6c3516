/*
 * A parcelable wrapper for a single int. writeToParcel opens a header, writes one field with id 2,
 * then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntParcelable> CREATOR = new WearableParcelCreator(18);
   public int value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int value = this.value;
      int header = ComposeHelpers.beginHeader(20293, parcel);
      // Writes the field header for id 2 with 4, the byte size of the int written next.
      ComposeHelpers.writePackedShorts(parcel, 2, 4);
      parcel.writeInt(value);
      ComposeHelpers.finishHeader(header, parcel);
   }
}
