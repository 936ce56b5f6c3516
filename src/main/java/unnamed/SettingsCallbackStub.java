/*
 * A binder callback stub that completes a TaskCompletionSource. Transaction code 1 carries a
 * status result, which is read, then the parcel is finished, then the status is applied with a new
 * SettingsResult.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsCallbackStub extends BinderStub {
    public final TaskCompletionSource completionSource;

    public SettingsCallbackStub(TaskCompletionSource completionSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 1);
        this.completionSource = completionSource;
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel) {
        // Other codes are reported as not handled.
        if (i != 1) {
            return false;
        }
        StatusResult statusResult = (StatusResult) ParcelCodec.readTyped(parcel, StatusResult.CREATOR);
        ParcelCodec.finishRead(parcel);
        ComposeUtil.setTaskResult(statusResult.status, new SettingsResult(), this.completionSource);
        return true;
    }
}
