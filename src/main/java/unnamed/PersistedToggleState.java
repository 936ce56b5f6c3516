/*
 * A parcelable pair of a text and an enabled flag, compared by both values and written as numbered
 * fields inside a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PersistedToggleState extends SafeParcelableBase {
    public static final Parcelable.Creator<PersistedToggleState> CREATOR = new ParcelableCreator2(2);

    public String text;

    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedToggleState)) {
            return false;
        }
        PersistedToggleState persistedToggleState = (PersistedToggleState) obj;
        // text must be non-null on the receiver, or equals throws.
        return this.text.equals(persistedToggleState.text) && this.enabled == persistedToggleState.enabled;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.text, Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.text;
        int headerStart = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writeStringField(parcel, 1, str);
        boolean value = this.enabled;
        // Field 2 is followed by the flag written as an int, 1 or 0.
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(value ? 1 : 0);
        ComposeHelpers.finishHeader(headerStart, parcel);
    }
}
