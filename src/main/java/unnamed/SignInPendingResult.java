/*
 * Pending sign-in result built on the Play services BasePendingResult. requestSignIn sends the
 * account name, plus a SignInCallback that points back at this object, over the service binder.
 * failWith completes the result with a failed SignInResult that has no data.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInPendingResult extends BasePendingResult implements ResultSink {
    public String accountName;

    public final void requestSignIn(ApiClient client) {
        ServiceClient serviceClient = (ServiceClient) client;
        BinderProxyBase binderProxy = (ServiceStub) serviceClient.getService();
        SignInCallback resultCallback = new SignInCallback(this);
        Parcel parcel = binderProxy.obtainRequestParcel();
        ParcelHelper.writeCallback(parcel, resultCallback);
        parcel.writeString(this.accountName);
        // Parcel data is read back in the order it was written, so the callback, accountName and 1
        // must keep this order.
        parcel.writeInt(1);

        binderProxy.transactAndReadException(42, parcel);
    }

    public final void failWith(Status status) {
        // Accepts only a status whose c is above 0. A value of 0 or less counts as success and
        // fails the check.
        ComposeUiUtils.checkState(!(status.c <= 0), "Failed result must not be success");
        this.e(new SignInResult(status, null));
    }

}
