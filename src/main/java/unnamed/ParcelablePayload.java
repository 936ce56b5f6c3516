/*
 * Writes code, size and payload to a Parcel as numbered fields 1, 2 and 3, between g05.U and a
 * g05.V call given U's result; CREATOR builds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends o2 {
    public int code;
    public byte[] payload;
    public int size;

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new vk7(11);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = g05.U(20293, parcel);
        g05.T(parcel, 1, 4);
        parcel.writeInt(code);
        g05.T(parcel, 2, 4);
        parcel.writeInt(size);
        g05.L(parcel, 3, payload);
        g05.V(headerStart, parcel);

    }
}
