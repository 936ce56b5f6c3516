/*
 * Saved state that adds one boolean to the parent's parcel data. It is written after the parent's
 * fields as the int 1 or 0 and read back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlag extends CameraUiController {

    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new SavedStateCreator(2);

    public boolean flag;

    public ParcelableFlag(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            ParcelableFlag.class.getClassLoader();
        }
        // Any stored value other than 1 reads back as false.
        this.flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    public ParcelableFlag(Parcelable parcelable) {
        super(parcelable);
    }
}
