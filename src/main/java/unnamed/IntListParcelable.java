/*
 * Parcelable holding an int value and a list. It writes both inside a header that beginHeader
 * opens and finishHeader closes, with value as field 1 and items as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IntListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntListParcelable> CREATOR = new WearableParcelCreator(4);

    public ArrayList items;

    public int value;

    public IntListParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.value;
        int beginHeader = ComposeHelpers.beginHeader(20293, parcel);
        // The field marker has to come before the raw int, because writeInt writes no field id of
        // its own.
        ComposeHelpers.writePackedShorts(parcel, 1, 4);
        parcel.writeInt(i2);
        ComposeHelpers.writeIntListField(parcel, this.items, 2);
        ComposeHelpers.finishHeader(beginHeader, parcel);
    }
}
