/*
 * Writes its one string into a parcel as field 1, framed by a header whose start position from
 * beginHeader must be handed back to finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new WearableParcelCreator(27);
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String value = this.value;
        int headerPosition = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writeStringField(parcel, 1, value);
        ComposeHelpers.finishHeader(headerPosition, parcel);
    }
}
