/*
 * A parcelable pair of a Uri and a filter type with value equality. equals and hashCode use the
 * same two fields, so equal objects hash alike. writeToParcel writes the Uri as field 1 and the
 * int as field 2 inside one header.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UriFilterParams extends AbstractSafeParcelable {
   public static final Parcelable.Creator<UriFilterParams> CREATOR = new ParcelableCreator(3);
   public Uri uri;
   public int filterType;

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof UriFilterParams)) {
         return false;
      }
      UriFilterParams params = (UriFilterParams) other;
      // Objects.equals lets two null URIs compare equal.
      return Objects.equals(this.uri, params.uri) && this.filterType == params.filterType;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.uri, this.filterType);
   }

   /**
    * Gives output with "uri" first, then "filterType".
    */
   @Override
   public final String toString() {
      TaggedHolder helper = Utf8Codec.newNamedNode(this);
      helper.append(this.uri, "uri");
      String filter = String.valueOf(this.filterType);
      TaggedHolder entry = new TaggedEntry(24);
      ((TaggedHolder) helper.slotB).slotB = entry;
      helper.slotB = entry;
      entry.slotA = filter;
      entry.slotC = "filterType";
      return helper.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Uri uri = this.uri;
      int header = ComposeHelpers.beginHeader(20293, parcel);
      // The parcel flags are passed on so the Uri is written with the same flags as this object.
      ComposeHelpers.writeParcelableField(parcel, 1, uri, flags);
      int filterType = this.filterType;
      ComposeHelpers.writePackedShorts(parcel, 2, 4);
      parcel.writeInt(filterType);
      ComposeHelpers.finishHeader(header, parcel);
   }
}
