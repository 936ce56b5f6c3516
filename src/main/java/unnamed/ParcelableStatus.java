/*
 * Writes code and status into a Parcel as numbered fields 2 and 3, inside a begin/finish header
 * pair whose start value is handed to finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR;

    public Node2 status;
    public int code;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final int n2 = this.code;
        int header = ComposeHelpers.beginHeader(20293, dest);
        ComposeHelpers.writePackedShorts(dest, 2, 4);
        dest.writeInt(n2);
        // status is written as a nested parcelable field, with the caller's flags passed through.
        ComposeHelpers.writeParcelableField(dest, 3, this.status, flags);
        ComposeHelpers.finishHeader(header, dest);
    }

    static {
        CREATOR = new WearableParcelCreator(8);
    }
}
