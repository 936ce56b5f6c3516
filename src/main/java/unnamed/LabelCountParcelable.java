/*
 * Parcelable holding a count and a label. writeToParcel writes count as field 2 with writeInt and
 * label as field 3, between beginHeader and finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelCountParcelable extends o2 {
    public static final Parcelable.Creator<LabelCountParcelable> CREATOR = new WearableParcelCreator(2);

    public int count;
    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i;
        int m = this.count;
        // The value returned here is passed to finishHeader, so the two calls must stay paired
        // around every field write.
        i = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(m);
        String val = this.label;
        ComposeHelpers.writeStringField(parcel, 3, val);
        ComposeHelpers.finishHeader(i, parcel);
    }
}
