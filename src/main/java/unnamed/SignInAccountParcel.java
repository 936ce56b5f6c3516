/*
 * Holds a version code, an account, a session id and a sign-in account, and writes them into a
 * parcel as one length-framed record of four numbered fields.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Parcelable containing a GoogleSignInAccount and an account.
 */
public final class SignInAccountParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new ParcelCreator(23);

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcel(final int versionCode, final Account account, final int sessionId,
                               final GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The returned position is passed to finishHeader so that it can complete the header once
        // all fields are written.
        int pos = ComposeHelpers.beginHeader(20293, out);
        // Each int field is written as a tag with its field id and a size of 4, followed by the
        // raw int.
        ComposeHelpers.writePackedShorts(out, 1, 4);
        out.writeInt(versionCode);
        // Object fields 2 and 4 go through writeParcelableField, which receives the caller's
        // flags.
        ComposeHelpers.writeParcelableField(out, 2, account, flags);
        ComposeHelpers.writePackedShorts(out, 3, 4);
        out.writeInt(sessionId);
        ComposeHelpers.writeParcelableField(out, 4, signInAccount, flags);
        ComposeHelpers.finishHeader(pos, out);
    }
}
