/*
 * Parcelable pair of ints. writeToParcel writes width as field 2 and height as field 3, each with
 * writePackedShorts followed by writeInt, inside a beginHeader and finishHeader pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizeParcelable extends o2 {
    public static final Parcelable.Creator<SizeParcelable> CREATOR = new ParcelableCreator2(13);

    public int width;
    public int height;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int width = this.width;
        int headerStart = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(width);
        int height = this.height;
        ComposeHelpers.writePackedShorts(parcel, 3, 4);
        parcel.writeInt(height);
        // Must come after every field write and use the start value returned by beginHeader.
        ComposeHelpers.finishHeader(headerStart, parcel);
    }
}
