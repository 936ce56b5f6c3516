/*
 * Writes six boolean flags into a Parcel as numbered fields 1 to 6, each as an int 1 or 0, between
 * a header opened by beginHeader and closed by finishHeader. The static CREATOR is what rebuilds
 * instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new ParcelCreator(29);
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // finishHeader takes the value returned here, so it must run only after all six fields are
        // written.
        int header = ComposeHelpers.beginHeader(20293, parcel);
        // true becomes 1 and false becomes 0, so firstFlag true gives writeInt(1).
        int arg = this.firstFlag ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 1, 4);
        parcel.writeInt(arg);

        arg = this.secondFlag ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(arg);

        arg = this.thirdFlag ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 3, 4);
        parcel.writeInt(arg);

        arg = this.fourthFlag ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 4, 4);
        parcel.writeInt(arg);

        arg = this.fifthFlag ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 5, 4);
        parcel.writeInt(arg);

        arg = this.sixthFlag ? 1 : 0;
        ComposeHelpers.writePackedShorts(parcel, 6, 4);
        parcel.writeInt(arg);

        ComposeHelpers.finishHeader(header, parcel);
    }
}
