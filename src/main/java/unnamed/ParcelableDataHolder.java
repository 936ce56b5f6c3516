/*
 * Parcelable carrying an account name and a DataHolder, written as numbered fields between the
 * start and the finish of a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class ParcelableDataHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableDataHolder> CREATOR;
    public String accountName;
    public DataHolder dataHolder;

    static {
        CREATOR = new WearableParcelCreator(17);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        String accountName = this.accountName;
        // The header position returned here is passed to finishHeader, so both field writes must
        // happen between these two calls.
        int beginHeader = ComposeHelpers.beginHeader(0x4F45, out);
        ComposeHelpers.writeStringField(out, 1, accountName);
        ComposeHelpers.writeParcelableField(out, 2, this.dataHolder, flags);
        ComposeHelpers.finishHeader(beginHeader, out);
    }
}
