/*
 * Parcelable request record whose constructor normalizes its inputs. Null scopes, extras and
 * feature arrays become shared empty arrays or a new Bundle, and the account comes from different
 * sources depending on version. Writing to a Parcel is delegated to SafeParcelCreator.write, and
 * CREATOR is a SafeParcelCreator.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends AbstractSafeParcelable {
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final AccountEntry[] EMPTY_FEATURES = new AccountEntry[0];
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new SafeParcelCreator(12);

    public ServiceRequest(int version, int apiLevel, int featureVersion, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, AccountEntry[] requiredFeatures, AccountEntry[] optionalFeatures, boolean useAuth, int flags, boolean enableAuth, String attributionTag) {
        // Null arrays are replaced by the shared static empty arrays, so callers can read these
        // fields without null checks.
        scopes = scopes == null ? EMPTY_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        AccountEntry[] emptyFeatures = EMPTY_FEATURES;
        requiredFeatures = requiredFeatures == null ? emptyFeatures : requiredFeatures;
        optionalFeatures = optionalFeatures == null ? emptyFeatures : optionalFeatures;
        this.version = version;
        this.apiLevel = apiLevel;
        this.featureVersion = featureVersion;
        // An equal package name is replaced by the literal, so the field refers to the interned
        // constant; the text itself is unchanged.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Below version 2 the account is read through the binder and the account parameter is
        // ignored, leaving serviceBinder null. For example, version 1 with a null binder gives a
        // null account. From version 2 on, both values are stored as given.
        if (version < 2) {
            this.account = serviceBinder != null ? AccountAccessorStub.getAccount(AccountAccessorStub.asInterface(serviceBinder)) : null;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.useAuth = useAuth;
        this.flags = flags;
        this.enableAuth = enableAuth;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelCreator.write(this, parcel, flags);
    }

    public String packageName;
    public final int version;
    public Bundle extras;
    public Account account;
    public Scope[] scopes;
    public AccountEntry[] optionalFeatures;
    public AccountEntry[] requiredFeatures;
    public boolean enableAuth;
    public final int flags;
    public final String attributionTag;
    public final int apiLevel;
    public final int featureVersion;
    public final boolean useAuth;
    public IBinder serviceBinder;
}
