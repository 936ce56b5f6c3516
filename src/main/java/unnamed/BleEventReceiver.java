/*
 * One BroadcastReceiver class that serves four roles, picked by kind. The type of target must
 * match the kind. Kind 0 forwards the broadcast to a ReceiverCallback. Kind 1 reacts to the
 * Bluetooth adapter turning off for a fastble connection object. Kind 2 follows bond-state changes
 * for a ListenerHolder. Any other kind hands the work to a registry's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0OO;

import java.util.concurrent.Executor;

public final class BleEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0, 1, 2, or anything else. A target of the wrong type fails
     * with ClassCastException on the first broadcast.
     */
    public final int kind;
    public final Object target;

    public BleEventReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ReceiverCallback) target).onEvent();
                break;
            case 1: {
                com.clj.fastble.bluetooth.c bleBluetooth = (com.clj.fastble.bluetooth.c) target;
                // Adapter state 10 is BluetoothAdapter.STATE_OFF, and a missing extra defaults to
                // 0, which never matches. When field j is set, it is passed to the callback p with
                // status 0 and new state 0, which reports a disconnection without waiting for the
                // stack.
                if (TextUtils.equals(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED") && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) == 10 && bleBluetooth.j != null) {
                    ComposeHelpers2.logInfo("System Ble STATE_OFF, perform call onConnectionStateChange");
                    bleBluetooth.p.onConnectionStateChange(bleBluetooth.j, 0, 0);
                }
                break;
            }
            case 2: {
                ListenerHolder holder = (ListenerHolder) target;
                if (TextUtils.equals("android.bluetooth.device.action.BOND_STATE_CHANGED", intent.getAction())) {
                    // A missing bond-state extra defaults to Integer.MIN_VALUE, which falls to the
                    // default case and is ignored. The values 10, 11 and 12 are the bond states
                    // named in the logs.
                    switch (intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE)) {
                        case 10: {
                            ComposeHelpers2.logDebug("BOND_NONE");
                            BluetoothDeviceInfo bleDevice = (BluetoothDeviceInfo) holder.device;
                            Handler handler = (Handler) holder.handler;
                            // With a handler, the BOND_NONE work is posted to that handler's
                            // thread and bondCallback is not called here. Without a handler,
                            // onBondReject runs directly on the receiving thread.
                            if (handler != null) {
                                MultiTaskRunnable runnable = new MultiTaskRunnable(10);
                                runnable.owner = holder;
                                runnable.argument = bleDevice;
                                handler.post(runnable);
                                break;
                            }
                            ConnectCallback callback = (BaseCamera$OooO0OO) holder.bondCallback;
                            if (callback != null) {
                                callback.onBondReject(bleDevice);
                            }
                            break;
                        }
                        case 11:
                            ComposeHelpers2.logDebug("BOND_BONDING");
                            break;
                        case 12:
                            ComposeHelpers2.logDebug("BOND_BONDED");
                            try {
                                // Once bonded, the holder's bond receiver is removed from the
                                // default config's context. Any exception, such as the one thrown
                                // when the receiver is no longer registered, is swallowed, so a
                                // repeated BONDED broadcast does no harm.
                                TimeoutDefaults.defaultConfig.context.unregisterReceiver((BleEventReceiver) holder.bondReceiver);
                                ComposeHelpers2.logDebug("unregisterBondReceiver");
                            } catch (Exception ignored) {
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            default: {
                Executor executor = ((ListenerRegistry3) target).executor;
                // The work is queued on the registry's executor, so onReceive returns at once. The
                // runnable gets this receiver and the broadcast's context.
                DispatchRunnable3 runnable = new DispatchRunnable3(29);
                runnable.owner = this;
                runnable.argument = context;
                executor.execute(runnable);
                break;
            }
        }
    }
}
