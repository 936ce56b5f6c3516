/*
 * Parcelable holding one byte array, written as field 1 inside a header block that is opened
 * before the field and closed after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new SafeParcelCreator(15);
    public byte[] data;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        byte[] bytes = this.data;
        int headerPosition = ComposeHelpers.beginHeader(20293, out);
        // A copy of the array is written; a null data array fails here.
        ComposeHelpers.writeByteArrayField(out, 1, (byte[]) bytes.clone());
        ComposeHelpers.finishHeader(headerPosition, out);
    }
}
