/*
 * Safe-parcel value that writes its int as field 2 and its string as field 3 between an opened and
 * a closed header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntStringParcelable> CREATOR = new WearableParcelCreator(10);

    public int intValue;

    public String stringValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int value = this.intValue;
        int header = ComposeHelpers.beginHeader(20293, parcel);
        // Field 2 is tagged with size 4, matching the four-byte int written right after it.
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(value);
        ComposeHelpers.writeStringField(parcel, 3, this.stringValue);
        ComposeHelpers.finishHeader(header, parcel);
    }
}
