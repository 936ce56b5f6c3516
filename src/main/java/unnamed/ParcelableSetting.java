/*
 * Parcelable holding a version and an AssetMap payload, created through WearableParcelCreator.
 * writeToParcel opens a header, writes the version as field 2 and the payload as field 3, then
 * closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSetting extends AbstractSafeParcelable {

   public static final Parcelable.Creator<ParcelableSetting> CREATOR = new WearableParcelCreator(1);
   public int version;
   public AssetMap payload;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int version = this.version;
      int headerPosition = ComposeHelpers.beginHeader(20293, parcel);
      ComposeHelpers.writePackedShorts(parcel, 2, 4);
      parcel.writeInt(version);
      ComposeHelpers.writeParcelableField(parcel, 3, this.payload, flags);
      // Must run after every field, because it works from the position that beginHeader returned.
      ComposeHelpers.finishHeader(headerPosition, parcel);
   }

}
