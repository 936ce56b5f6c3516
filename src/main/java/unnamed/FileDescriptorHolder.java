/*
 * Parcelable holding an int and a ParcelFileDescriptor. writeToParcel writes a header, then the
 * int and then the descriptor as field 3, and closes the header with the handle that beginHeader
 * returned. CREATOR is a ParcelableCreator2 built with 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorHolder extends ParcelableBase {
    public static final Parcelable.Creator<FileDescriptorHolder> CREATOR = new ParcelableCreator2(20);

    public ParcelFileDescriptor fileDescriptor;
    public int value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int valueLocal = this.value;
        int header = ComposeHelpers.beginHeader(20293, dest);
        // This call comes immediately before the raw writeInt, so the int follows it directly in
        // the parcel.
        ComposeHelpers.writePackedShorts(dest, 2, 4);
        dest.writeInt(valueLocal);
        Parcelable fd = this.fileDescriptor;
        ComposeHelpers.writeParcelableField(dest, 3, fd, flags);
        // This needs the header value from beginHeader, so it must run after both fields are
        // written.
        ComposeHelpers.finishHeader(header, dest);
    }
}
