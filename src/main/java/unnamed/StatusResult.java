/*
 * A parcelable result carrying a Status and a payload. getStatus exposes the status, and
 * writeToParcel stores both values as numbered fields 1 and 2 inside a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends SafeParcelableBase implements StatusResult2 {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(28);
    public Status status;
    public FlagsParcelable payload;

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is needed afterwards to close the header.
        int headerStart = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writeParcelableField(parcel, 1, this.status, i);
        ComposeHelpers.writeParcelableField(parcel, 2, this.payload, i);
        ComposeHelpers.finishHeader(headerStart, parcel);
    }
}
