/*
 * Parcelable carrying a status code and a byte-array payload, written as fields 1 and 2 inside one
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatusResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStatusResult> CREATOR;
    public int statusCode;
    public ByteArrayParcelable payload;

    static {
        CREATOR = new WearableParcelCreator(3);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = this.statusCode;
        int beginHeader = ComposeHelpers.beginHeader(0x4F45, out);
        // Field 1 is written by hand: writePackedShorts gets field 1 and 4, the byte width of the
        // int written next.
        ComposeHelpers.writePackedShorts(out, 1, 4);
        out.writeInt(i);
        ComposeHelpers.writeParcelableField(out, 2, this.payload, flags);
        ComposeHelpers.finishHeader(beginHeader, out);
    }
}
