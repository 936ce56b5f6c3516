/*
 * Writes position, enabled and items into a Parcel as numbered fields 2, 3 and 4, framed by a
 * begin/finish header pair; reading is left to the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItems extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItems> CREATOR;

    public BytesResponse[] items;
    public int position;
    public boolean enabled;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int int1 = this.position;
        // The value returned here is passed to finishHeader once all the fields are written.
        int int2 = ComposeHelpers.beginHeader(20293, dest);
        ComposeHelpers.writePackedShorts(dest, 2, 4);
        dest.writeInt(int1);
        ComposeHelpers.writePackedShorts(dest, 3, 4);
        int int3;
        // The boolean is stored as an int: 1 for true, 0 for false.
        if (this.enabled) {
            int3 = 1;
        }
        else {
            int3 = 0;
        }
        dest.writeInt(int3);
        ComposeHelpers.writeParcelableArrayField(dest, 4, this.items, flags);
        ComposeHelpers.finishHeader(int2, dest);
    }

    static {
        CREATOR = new ParcelableCreator2(19);
    }
}
