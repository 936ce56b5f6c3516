/*
 * Parcelable that carries a version code, a binder, account data and two boolean flags.
 * writeToParcel writes them as numbered fields 1 to 5 inside a header opened by beginHeader and
 * closed by finishHeader. equals compares only the account and the accessor interfaces wrapped
 * around each binder, so versionCode, approved and enforced never affect equality. CREATOR builds
 * instances through ParcelCreator with selector 24.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderToken extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BinderToken> CREATOR = new ParcelCreator(24);

    public boolean approved;

    public boolean enforced;

    public IBinder binder;
    public AccountData account;

    public int versionCode;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinderToken)) {
            return false;
        }
        BinderToken other = (BinderToken) obj;
        // This instance's account must be non-null, because equals is called on it directly.
        if (!account.equals(other.account)) {
            return false;
        }

        IBinder thisBinder = this.binder;
        // A null binder gives a null accessor, so two tokens without binders differ only by
        // account.
        IAccountAccessor thisAccessor = thisBinder == null ? null : AccountAccessorStub.asInterface(thisBinder);

        IBinder otherBinder = other.binder;
        IAccountAccessor otherAccessor = otherBinder == null ? null : AccountAccessorStub.asInterface(otherBinder);

        return ComposeUiUtils2.equalsSafe(thisAccessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // The position returned here must be passed to finishHeader after the last field is
        // written.
        int pos = ComposeHelpers.beginHeader(20293, dest);

        // versionCode 和 IBinder 字段
        int versionCode = this.versionCode;
        // Each int field is written as a call carrying its field id and size 4, followed by the
        // int itself. Here that is id 1 for versionCode.
        ComposeHelpers.writePackedShorts(dest, 1, 4);
        dest.writeInt(versionCode);
        ComposeHelpers.writeBinderField(dest, 2, this.binder);

        // account（Parcelable 字段）
        ComposeHelpers.writeParcelableField(dest, 3, this.account, flags);

        // approved（boolean 字段）
        int approvedValue = this.approved ? 1 : 0;
        // Booleans are stored as int 0 or 1: approved under id 4 and enforced under id 5. Changing
        // ids or order changes the parcel layout.
        ComposeHelpers.writePackedShorts(dest, 4, 4);
        dest.writeInt(approvedValue);

        // enforced（boolean 字段）
        int enforcedValue = this.enforced ? 1 : 0;
        ComposeHelpers.writePackedShorts(dest, 5, 4);
        dest.writeInt(enforcedValue);

        ComposeHelpers.finishHeader(pos, dest);
    }
}
