/*
 * Writes code and label into a Parcel as numbered fields 2 and 3, inside a begin/finish header
 * pair whose start value is handed to finishHeader; CREATOR handles reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableLabel> CREATOR;

    public int code;
    public String label;

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final int code = this.code;
        int header = ComposeHelpers.beginHeader(20293, parcel);
        // The int field is preceded by a writePackedShorts call carrying its field number.
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(code);
        ComposeHelpers.writeStringField(parcel, 3, this.label);
        ComposeHelpers.finishHeader(header, parcel);
    }

    static {
        CREATOR = new WearableParcelCreator(23);
    }
}
