/*
 * Relays BLE connection events from the superclass hooks to the ListenerHolder it was built with.
 * A failure goes straight to the holder. A success records the device on the holder, logs it and
 * hands the GATT details to a BleGattHandler scheduled on the shared return timer. Start and
 * disconnect events are posted to the holder's Handler when one is set; otherwise they go to the
 * holder's callback, if any, on the calling thread.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.Handler;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0OO;
import com.clj.fastble.exception.BleException;

import java.lang.invoke.VarHandle;

public final class BleGattConnectCallback extends yy {
    public final ListenerHolder manager;

    public BleGattConnectCallback(ListenerHolder manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void a(BluetoothDeviceInfo connectFailInfo, BleException exception) {
        ListenerHolder listenerHolder = this.manager;
        listenerHolder.handleConnectFail(connectFailInfo, exception);
    }

    @Override
    public final void b(BluetoothDeviceInfo connectSuccessInfo, BluetoothGatt gatt, int status) {
        ListenerHolder listenerHolder = this.manager;
        // Stored before the handler is scheduled, so the holder already reports this device when
        // the deferred work runs.
        listenerHolder.device = connectSuccessInfo;
        ComposeHelpers2.logDebug("connect success = " + connectSuccessInfo.getSummary() + ", status = " + status);
        TaskScheduler returnTimer = TimeoutDefaults.returnTimer;
        BleGattHandler gattHandler = new BleGattHandler(1);
        gattHandler.listener = this;
        gattHandler.gatt = gatt;
        gattHandler.callback = connectSuccessInfo;
        gattHandler.state = status;
        // Orders the four field writes before the handler is handed to the timer, so another
        // thread never sees it half filled.
        VarHandle.storeStoreFence();
        returnTimer.schedule(connectSuccessInfo, 140, gattHandler);
    }

    @Override
    public final void c(boolean isActive2, BluetoothDeviceInfo disConnectedDevice, BluetoothGatt gatt, int status) {
        ListenerHolder listenerHolder = this.manager;
        // A null handler means no thread hop: the event then reaches the callback directly, or is
        // dropped if there is no callback.
        Handler handler = (Handler) listenerHolder.handler;
        if (handler != null) {
            DisconnectedTask gattHandler = new DisconnectedTask();
            gattHandler.holder = listenerHolder;
            gattHandler.isActive = isActive2;
            gattHandler.device = disConnectedDevice;
            gattHandler.gatt = gatt;
            gattHandler.status = status;
            // Same publication fence as in b, placed before the task becomes visible through post.
            VarHandle.storeStoreFence();
            handler.post(gattHandler);

        } else {
            ConnectCallback callback = (BaseCamera$OooO0OO) listenerHolder.callback;
            if (callback != null) {
                callback.onDisConnected(isActive2, disConnectedDevice, gatt, status);
            }
        }
    }

    @Override
    public final void d() {
        ListenerHolder listenerHolder = this.manager;
        Handler handler = (Handler) listenerHolder.handler;
        if (handler != null) {
            PostedTask connectStartCallback = new PostedTask(8);
            connectStartCallback.target = listenerHolder;
            VarHandle.storeStoreFence();
            handler.post(connectStartCallback);
            return;
        }
        ConnectCallback callback = (BaseCamera$OooO0OO) listenerHolder.callback;
        if (callback != null) {
            callback.onStartConnect();
        }
    }
}
