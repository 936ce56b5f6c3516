/*
 * A parcelable pair of an int code and a list of items, written in a field-numbered layout. The
 * layout is a header, then field 1 holding the code, then field 2 holding the typed list, and
 * finally the header opened at the start is finished.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelCreator(16);
    public final int code;
    public List items;

    public ParcelableItemList(int i, List list) {
        this.code = i;
        this.items = list;
    }

    public final int getCode() {
        return this.code;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * The list is created lazily, so an instance built with a null list gets one on its first add.
     */
    public final void addItem(ListItem item) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = ComposeHelpers.beginHeader(20293, parcel);
        // Field 1 is written as a packed entry of id 1 and size 4, matching the single int that
        // follows.
        ComposeHelpers.writePackedShorts(parcel, 1, 4);
        parcel.writeInt(this.code);
        ComposeHelpers.writeTypedListField(parcel, this.items, 2);
        ComposeHelpers.finishHeader(iBeginHeader, parcel);
    }
}
