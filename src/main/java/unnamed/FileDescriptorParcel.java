/*
 * Writes a file descriptor and its mode into a Parcel as numbered fields inside a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
* Parcelable facade for a {@link ParcelFileDescriptor}.
*/
public final class FileDescriptorParcel extends ParcelableBase {

  public static final Parcelable.Creator<FileDescriptorParcel> CREATOR = new WearableParcelCreator(5);

  public ParcelFileDescriptor descriptor;
  public int mode;

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The position returned here goes to finishHeader, so field 2 (mode) and field 3 (descriptor,
    // written with flags | 1) must be written in between.
    int header = ComposeHelpers.beginHeader(20293, out);
    ComposeHelpers.writePackedShorts(out, 2, 4);
    out.writeInt(mode);
    ComposeHelpers.writeParcelableField(out, 3, descriptor, flags | 1);
    ComposeHelpers.finishHeader(header, out);
  }
}
