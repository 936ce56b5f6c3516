package unnamed;

import android.content.IntentFilter;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentFilterSetParcel extends SafeParcelBase {
    /**
     * Android rebuilds parcelled instances through this public static CREATOR.
     */
    public static final Parcelable.Creator<IntentFilterSetParcel> CREATOR = new WearableParcelCreator(9);
    public CloudCallbacks callback;
    public IntentFilter[] intentFilters;
    public String action;
    public String label;

    public IntentFilterSetParcel() {
    }

    /**
     * Filters are taken from the request by reference. action and label stay null.
     */
    public IntentFilterSetParcel(final FilterRequest iComponentFilter) {
        this.callback = iComponentFilter;
        this.intentFilters = iComponentFilter.filters;
        this.action = null;
        this.label = null;
    }

    /**
     * Writes the callback binder, the intent filters, the action and the label as fields 2 to 5.
     *
     * @param dest  the parcel to write to
     * @param flags additional flags about how the object should be written
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final IInterface callback = this.callback;
        // n marks where the header was written. finishHeader must receive it after the last field
        // so the reader can find the end.
        final int n = ComposeHelpers.beginHeader(20293, dest);
        // A null callback writes a null binder instead of failing.
        ComposeHelpers.writeBinderField(dest, 2, (callback == null) ? null : callback.asBinder());
        // Field ids 2 to 5 must match those read by the CREATOR side.
        ComposeHelpers.writeParcelableArrayField(dest, 3, this.intentFilters, flags);
        ComposeHelpers.writeStringField(dest, 4, this.action);
        ComposeHelpers.writeStringField(dest, 5, this.label);
        ComposeHelpers.finishHeader(n, dest);
    }
}
