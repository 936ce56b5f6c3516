/*
 * Parcelable identity key made of a version, a package name, an optional tag, an optional token,
 * extras and an optional parent key. It compares by value, prints a compact form and writes its
 * fields as numbered fields inside one header-framed parcel block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzex;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChannelKey> CREATOR = new ParcelableCreator2(25);
    public int version;
    public String packageName;
    public String tag;
    public String token;
    public zzex extras;
    public ChannelKey parent;

    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    @Override
    public final boolean equals(Object object) {
        // Equality needs the same version and equal package, tag, token, parent and extras.
        // Parents are compared through their own equals, so a chain of parents is compared level
        // by level.
        if (object instanceof ChannelKey) {
            int version = this.version;
            ChannelKey other = (ChannelKey) object;
            if (version == other.version && Intrinsics.areEqual(this.packageName, other.packageName) && Intrinsics.areEqual(this.tag, other.tag) && Intrinsics.areEqual(this.token, other.token) && Intrinsics.areEqual(this.parent, other.parent) && Intrinsics.areEqual(this.extras, other.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // extras is left out of the hash; this stays consistent with equals because keys that are
        // equal also match on the five hashed fields.
        return Arrays.hashCode(new Object[]{this.version, this.packageName, this.tag, this.token, this.parent});
    }

    @Override
    public final String toString() {
        // The output form is version/package[tag]/tokenhash: version 2, package "a.b", tag
        // "a.b.sync" and a token give 2/a.b[.sync]/ followed by the token's hashCode in hex, so
        // the raw token is never printed; packageName must be non-null for the length call.
        String token = this.token;
        String packageName = this.packageName;
        String tag = this.tag;
        StringBuilder sb = new StringBuilder(18 + packageName.length() + (tag != null ? tag.length() : 0));
        sb.append(this.version);
        sb.append("/").append(packageName);
        if (tag != null) {
            sb.append("[");
            // The tag is shown without the package name prefix
            if (StringsKt.startsWith(tag, packageName, false)) {
                // The prefix check is case-sensitive, and a tag equal to the package name prints
                // as empty brackets.
                int length = tag.length();
                sb.append(tag, packageName.length(), length);
            } else {
                sb.append(tag);
            }
            sb.append("]");
        }
        if (token != null) {
            sb.append("/");
            sb.append(Integer.toHexString(token.hashCode()));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() only forces a NullPointerException for a null parcel.
        parcel.getClass();
        int version = this.version;
        int headerPos = ComposeHelpers.beginHeader(20293, parcel);
        // Field id 1 and size 4 are written before the raw int that holds the version.
        ComposeHelpers.writePackedShorts(parcel, 1, 4);
        parcel.writeInt(version);
        ComposeHelpers.writeStringField(parcel, 3, this.packageName);
        ComposeHelpers.writeStringField(parcel, 4, this.tag);
        ComposeHelpers.writeStringField(parcel, 6, this.token);
        ComposeHelpers.writeParcelableField(parcel, 7, this.parent, flags);
        ComposeHelpers.writeTypedField(parcel, this.extras, 8);
        // finishHeader takes the position returned by beginHeader, so the two must stay paired
        // around all field writes.
        ComposeHelpers.finishHeader(headerPos, parcel);
    }
}
