/*
 * Writes its single int into a Parcel between beginHeader and finishHeader, which closes the block
 * at the position beginHeader returned. A shared MultiParcelCreator is exposed as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends SafeParcelBase {
   public static final Parcelable.Creator<ParcelableInt> CREATOR = new MultiParcelCreator(6);
   public int value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int value = this.value;
      int headerPosition = ComposeHelpers.beginHeader(20293, parcel);
      ComposeHelpers.writePackedShorts(parcel, 2, 4);
      parcel.writeInt(value);
      ComposeHelpers.finishHeader(headerPosition, parcel);
   }
}
