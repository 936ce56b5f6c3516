/*
 * Parcelable holding an icon url with integer x and y. Value equality covers all three fields,
 * hashCode matches it, and writeToParcel stores url, x and y as fields 1 to 3 inside a header
 * block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Objects;

public final class WebIconParcelable extends ParcelableBase {
    public int x;

    public int y;

    public String url;

    public static final Parcelable.Creator<WebIconParcelable> CREATOR = new WearableParcelCreator(14);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (obj == null || WebIconParcelable.class != obj.getClass()) {
            return false;
        }
        WebIconParcelable webIconParcelable = (WebIconParcelable) obj;
        // Objects.equals lets two null urls count as equal.
        return this.x == webIconParcelable.x && this.y == webIconParcelable.y && Objects.equals(this.url, webIconParcelable.url);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so equal objects get equal hashes.
        return Objects.hash(this.url, Integer.valueOf(this.x), Integer.valueOf(this.y));
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        int i = this.x;
        int i2 = this.y;
        String str = this.url;
        // joinDimensions builds the prefix with x and y around " - ", then concatParts appends the
        // url and "}".
        return TextUtils2.concatParts(TextFormat.joinDimensions("WebIconParcelable{", "x", " - ", i, i2), str, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.url;
        // Each int field writes its marker with id and 4 before the raw int, in the order url, x,
        // y.
        int beginHeader = ComposeHelpers.beginHeader(20293, parcel);
        ComposeHelpers.writeStringField(parcel, 1, str);
        int i2 = this.x;
        ComposeHelpers.writePackedShorts(parcel, 2, 4);
        parcel.writeInt(i2);
        int i3 = this.y;
        ComposeHelpers.writePackedShorts(parcel, 3, 4);
        parcel.writeInt(i3);
        ComposeHelpers.finishHeader(beginHeader, parcel);
    }
}
