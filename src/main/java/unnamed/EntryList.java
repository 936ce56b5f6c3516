/*
 * Parcelable pair of a version and a list of entries, written inside one header-framed block with
 * the version as field 2 and the typed list as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class EntryList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EntryList> CREATOR = new WearableParcelCreator(0);
    public int version;
    public ArrayList entries;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int version = this.version;
        int headerPos = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(version);
        ComposeHelpers.writeTypedField(parcel, this.entries, 3);
        ComposeHelpers.finishHeader(headerPos, parcel);
    }
}
