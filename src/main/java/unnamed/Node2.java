/*
 * Parcelable describing a node by id, name, hop count and nearby flag. Identity rests on nodeId
 * alone, so equals and hashCode ignore the other fields, and the fields are written inside a
 * beginHeader/finishHeader block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Node2 extends ParcelableBase {
    public static final Parcelable.Creator<Node2> CREATOR = new WearableParcelCreator(19);

    public int hops;

    public boolean nearby;

    public String nodeId;

    public String name;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof Node2)) {
            return false;
        }
        // Two nodes with the same nodeId are equal whatever their names, hops or nearby flags; the
        // other object's nodeId must be non-null.
        return ((Node2) obj).nodeId.equals(this.nodeId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.nodeId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.name;
        String str2 = this.nodeId;
        int i = this.hops;
        boolean z = this.nearby;
        // Presizes the builder to the exact output length: 10 covers "Node{" plus ", id=", 7
        // covers ", hops=", 11 covers ", isNearby=", and 1 covers "}".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 10 + String.valueOf(str2).length() + 7 + String.valueOf(i).length() + 11 + String.valueOf(z).length() + 1);
        DataHashUtil.appendAll(sb, "Node{", str, ", id=", str2);
        sb.append(", hops=").append(i).append(", isNearby=").append(z).append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.nodeId;
        int beginHeader = ComposeHelpers.beginHeader(20293, parcel);
        // Field ids run 2 to 5: nodeId, name, hops, then nearby.
        ComposeHelpers.writeStringField(parcel, 2, str);
        ComposeHelpers.writeStringField(parcel, 3, this.name);
        int i2 = this.hops;
        ComposeHelpers.writePackedShorts(parcel, 4, 4);
        parcel.writeInt(i2);
        boolean z = this.nearby;
        ComposeHelpers.writePackedShorts(parcel, 5, 4);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        ComposeHelpers.finishHeader(beginHeader, parcel);
    }
}
