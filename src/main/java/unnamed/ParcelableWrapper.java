/*
 * Safe-parcel value that writes its int as field 2 and its AssetMap as field 3 between an opened
 * and a closed header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new WearableParcelCreator(24);

    public int intValue;

    public AssetMap assetMap;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int value = this.intValue;
        int header = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(value);
        // The caller's flags are passed through to the nested parcelable's write.
        ComposeHelpers.writeParcelableField(parcel, 3, this.assetMap, flags);
        ComposeHelpers.finishHeader(header, parcel);
    }
}
