/*
 * Parcelable holding a count and an enabled flag. writeToParcel writes a header, then each value
 * as an int behind its own writePackedShorts call, then closes the header using the start position
 * that beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new SafeParcelCreator(24);
    public int count;
    public boolean enabled;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int value = this.count;
        int headerStart = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(value);
        int enabledValue = this.enabled ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 3, 4);
        parcel.writeInt(enabledValue);
        ComposeHelpers.finishHeader(headerStart, parcel);
    }
}
