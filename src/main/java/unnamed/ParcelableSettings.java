/*
 * A settings record written in the safe-parcelable layout. writeToParcel wraps all six fields in
 * one outer header block and writes each field under its id, 1 to 6 in declaration order. CREATOR
 * is the Parcelable factory that Android looks up to rebuild instances. The getters return the
 * stored fields, arrays included, without copying them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableCreator(4);

    public ParcelSettings settings;
    public boolean enabled;
    public boolean locked;
    public int[] ids;
    public int count;
    public int[] values;

    public final int getCount() {
        return this.count;
    }

    public final int[] getIds() {
        return this.ids;
    }

    public final int[] getValues() {
        return this.values;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final ParcelSettings getSettings() {
        return this.settings;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a start position, and the final finishHeader call needs that
        // position to close the block. The two calls must stay paired around all field writes.
        int position = ComposeHelpers.beginHeader(20293, out);
        ComposeHelpers.writeParcelableField(out, 1, this.settings, flags);

        boolean enabledFlag = this.enabled;
        // Each boolean and int is preceded by writePackedShorts with its field id and 4, the byte
        // size of the int that follows. Booleans are written as 1 or 0.
        ComposeHelpers.writePackedShorts(out, 2, 4);
        out.writeInt(enabledFlag ? 1 : 0);

        boolean lockedFlag = this.locked;
        ComposeHelpers.writePackedShorts(out, 3, 4);
        out.writeInt(lockedFlag ? 1 : 0);

        int[] idArray = this.ids;
        // A null array is left out completely, so a reader has to treat ids 4 and 6 as optional. A
        // non-null array gets its own nested header block.
        if (idArray != null) {
            int section = ComposeHelpers.beginHeader(4, out);
            out.writeIntArray(idArray);
            ComposeHelpers.finishHeader(section, out);
        }

        int countValue = this.count;
        ComposeHelpers.writePackedShorts(out, 5, 4);
        out.writeInt(countValue);

        int[] valueArray = this.values;
        if (valueArray != null) {
            int section = ComposeHelpers.beginHeader(6, out);
            out.writeIntArray(valueArray);
            ComposeHelpers.finishHeader(section, out);
        }

        ComposeHelpers.finishHeader(position, out);
    }
}
