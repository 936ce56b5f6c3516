/*
 * Runs one of six deferred tasks chosen by kind, reading its inputs from subject, target and
 * extra. Kinds 0 to 2 report a Bluetooth connection failure, and kind 3 runs a callable and posts
 * its result to a Handler. Kind 4 sends a one-way binder request, and any other kind replays
 * lifecycle callbacks up to a recorded state. The three fields must hold the types each branch
 * casts them to before run is called.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0OO;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.ConnectException;

import java.lang.invoke.VarHandle;

public final class MultiTaskRunnable2 implements Runnable {
    public final int kind;
    public Object subject;
    public Object target;
    public Object extra;

    public MultiTaskRunnable2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Stays null when the callable in kind 3 throws, or when the default branch finds no saved
        // bundle.
        Object obj = null;
        switch (i) {
            case 0:
                ConnectionManager connectionManager = (ConnectionManager) this.target;
                // subject carries the device and extra the BleException, both handed to the
                // manager's connectCallback.
                connectionManager.connectCallback.onConnectFail((BluetoothDeviceInfo) this.subject, (BleException) this.extra);
                return;
            case 1:
                // The GATT handle in extra and the code 104 go into a new ConnectException,
                // reported through onConnectError.
                BluetoothDeviceInfo bluetoothDeviceInfo = (BluetoothDeviceInfo) this.subject;
                ((ConnectionManager) this.target).onConnectError(bluetoothDeviceInfo, new ConnectException((BluetoothGatt) this.extra, 104));
                return;
            case 2:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                BaseCamera$OooO0OO bleConnectCallback = (BaseCamera$OooO0OO) listenerHolder.listener;
                // A null listener means the failure is dropped without notice.
                if (bleConnectCallback != null) {
                    bleConnectCallback.onConnectFail((BluetoothDeviceInfo) this.subject, (BleException) this.extra);
                    return;
                }
                return;
            case 3:
                // Any exception from call is swallowed, so the handler still receives a result,
                // which is null in that case.
                try {
                    obj = ((ResultCallable) this.subject).call();
                } catch (Exception ignored) {
                }
                ResultHandler resultHandler = (ResultHandler) this.extra;
                Handler handler = (Handler) this.target;
                // The runnable constructed with 15 carries the result handler and the result. It
                // runs on the Handler's thread, and the fence orders its field stores before the
                // post.
                MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(15);
                multiTaskRunnable.payload = resultHandler;
                multiTaskRunnable.owner = obj;
                VarHandle.storeStoreFence();
                handler.post(multiTaskRunnable);
                return;
            case 4:
                RequestReceiver requestReceiver = (RequestReceiver) this.subject;
                BinderProxyBase binderProxyBase = (BinderProxy) this.target;
                StringBytesPayload stringBytesPayload = (StringBytesPayload) this.extra;
                // A receiver exposing onRequestReceived gets the payload, written after a leading
                // 1. Otherwise only a 0 and a null byte array are sent.
                if (requestReceiver.findMethod("onRequestReceived") != null) {
                    stringBytesPayload.getClass();
                    try {
                        Parcel obtainRequestParcel = binderProxyBase.obtainRequestParcel();
                        int flag = ParcelHelper.flag;
                        // The 1 marks that the payload parcelable follows.
                        obtainRequestParcel.writeInt(1);
                        stringBytesPayload.writeToParcel(obtainRequestParcel, 0);
                        obtainRequestParcel.writeByteArray(null);
                        try {
                            // Code 1 with flags 1 makes a one-way call with no reply parcel. The
                            // finally recycles the parcel whether or not transact throws, and a
                            // RemoteException ends the task silently.
                            binderProxyBase.binder.transact(1, obtainRequestParcel, null, 1);
                            return;
                        } finally {
                            obtainRequestParcel.recycle();
                        }
                    } catch (RemoteException ignored) {
                        return;
                    }
                }
                try {
                    Parcel obtainRequestParcel2 = binderProxyBase.obtainRequestParcel();
                    int flag = ParcelHelper.flag;
                    obtainRequestParcel2.writeInt(0);
                    obtainRequestParcel2.writeByteArray(null);
                    try {
                        binderProxyBase.binder.transact(1, obtainRequestParcel2, null, 1);
                        return;
                    } finally {
                        obtainRequestParcel2.recycle();
                    }
                } catch (RemoteException ignored) {
                    return;
                }
            default:
                LifecycleComponent lifecycleComponent = (LifecycleComponent) this.subject;
                TaskHolder taskHolder = (TaskHolder) this.target;
                // Each threshold adds one step: state 3 yields onCreate, onStart and onResume, and
                // state 5 runs all five.
                if (taskHolder.state > 0) {
                    Bundle taskData = (Bundle) taskHolder.data;
                    if (taskData != null) {
                        // The saved bundle is looked up under the key held in extra. Without task
                        // data, onCreate receives null.
                        obj = taskData.getBundle((String) this.extra);
                    }
                    lifecycleComponent.onCreate((Bundle) obj);
                }
                if (taskHolder.state >= 2) {
                    lifecycleComponent.onStart();
                }
                if (taskHolder.state >= 3) {
                    lifecycleComponent.onResume();
                }
                if (taskHolder.state >= 4) {
                    lifecycleComponent.onStop();
                }
                if (taskHolder.state >= 5) {
                    lifecycleComponent.onDestroy();
                    return;
                }
                return;
        }
    }
}
