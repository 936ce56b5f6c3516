/*
 * Immutable parcelable response holding a status code, two binders, a pending intent and an
 * account name. Its CREATOR is built from ParcelableCreator variant 14.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentResponse> CREATOR = new ParcelableCreator(14);
    public final int statusCode;
    public final IBinder clientBinder;
    public final IBinder serviceBinder;
    public final PendingIntent resolution;
    public final String accountName;

    public PendingIntentResponse(int status, IBinder clientBinder, IBinder serviceBinder, PendingIntent pendingIntent, String name) {
        this.statusCode = status;
        this.clientBinder = clientBinder;
        this.serviceBinder = serviceBinder;
        this.resolution = pendingIntent;
        this.accountName = name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = ComposeHelpers.beginHeader(20293, out);
        // The status is written by hand as field 1, with 4 given as the byte width of the int that
        // follows.
        ComposeHelpers.writePackedShorts(out, 1, 4);
        out.writeInt(statusCode);
        ComposeHelpers.writeBinderField(out, 2, clientBinder);
        ComposeHelpers.writeBinderField(out, 3, serviceBinder);
        ComposeHelpers.writeParcelableField(out, 4, resolution, flags);
        // Field numbers run 1 to 4 and then 6; nothing is written under number 5.
        ComposeHelpers.writeStringField(out, 6, accountName);
        ComposeHelpers.finishHeader(beginHeader, out);
    }
}
