/*
 * Handles BLE notifications for an OTA exchange: changed data is posted to the owner's Handler in
 * a task built with 7, and notify success or failure is only logged.
 */
package unnamed;

import android.os.Handler;

import com.clj.fastble.exception.BleException;

import java.lang.invoke.VarHandle;

public final class OtaNotifyHandler
        extends BleDataCallback {
    public ListenerHolder otaHost;

    @Override
    public final void onCharacteristicChanged(byte[] data) {
        Handler otaHandler = (Handler)otaHost.handler;
        MultiTaskRunnable runnable = new MultiTaskRunnable(7);
        runnable.owner = this;
        runnable.payload = data;
        // The fence orders the owner and payload writes before the post, so the Handler's thread
        // sees both fields set.
        VarHandle.storeStoreFence();
        otaHandler.post(runnable);
    }

    @Override
    public final void onNotifyFailure(BleException error) {
        ComposeHelpers2.logDebug("Handle OTA notify error " + error);
    }

    @Override
    public final void onNotifySuccess() {
        ComposeHelpers2.logDebug("Handle OTA notify success");
    }
}
