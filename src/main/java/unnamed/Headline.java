/*
 * Holds three integer text settings that compare and hash by value and are written to a Parcel as
 * fields 1 to 3. Each field is a 4-byte int, and the three are written between a header that is
 * begun before them and finished after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Headline extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Headline> CREATOR = new ParcelableCreator(7);
    public int textAlignment;
    public int textWeight;
    public int textSize;

    /**
     * All three settings start at 0.
     */
    public Headline() {
        this.textAlignment = 0;
        this.textWeight = 0;
        this.textSize = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so only another Headline with equal alignment, weight and size
        // matches, and null gives false.
        if (obj != null && Headline.class == obj.getClass()) {
            Headline headline = (Headline) obj;
            return this.textAlignment == headline.textAlignment &&
                    this.textWeight == headline.textWeight &&
                    this.textSize == headline.textSize;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects share a hash.
        return Objects.hash(new Object[]{
                Integer.valueOf(this.textAlignment),
                Integer.valueOf(this.textWeight),
                Integer.valueOf(this.textSize)
        });
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Headline { textAlignment=").append(this.textAlignment).append(", textWeight=").append(this.textWeight).append(", textSize=").append(this.textSize).append(" }");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to finishHeader after the last field so the
        // header can be completed.
        int headerStart = SharedHelpers.beginHeader(20293, parcel);
        int i2 = this.textAlignment;
        // Each field header carries the field id and a size of 4, matching the writeInt that
        // follows.
        SharedHelpers.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.textWeight;
        SharedHelpers.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        int i4 = this.textSize;
        SharedHelpers.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(i4);
        SharedHelpers.finishHeader(headerStart, parcel);
    }

    /**
     * Ignores its argument and leaves all three fields at the Java default of 0.
     */
    public Headline(int i) {}
}
