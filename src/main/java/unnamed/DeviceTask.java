/*
 * A Runnable whose `kind`, fixed at construction, picks the job it runs on `target` with the int
 * `arg`. Kind 0 lists connected Bluetooth devices and posts each one to a fetcher's handler. Kinds
 * 1 to 3 notify position or camera listeners, and any other kind passes `arg` to a
 * RemoteConnection as a connection state; the two-argument constructor uses kind 4. With the
 * one-argument constructor, `target` and `arg` must be set before `run`, and `target` must have
 * the type its kind casts to, or a ClassCastException follows.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.os.Message;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class DeviceTask implements Runnable {
  public Object target;
  public int arg;
  public final int kind;

  public DeviceTask(int kind) {
    this.kind = kind;
  }

  public DeviceTask(RemoteConnection remote, int arg) {
    this.kind = 4;
    this.target = remote;
    this.arg = arg;
  }

  @Override
  public final void run() {
    int mode = this.kind;
    switch (mode) {
      case 0:
      {
        DeviceFetcher fetcher = (DeviceFetcher) this.target;
        int scanType = this.arg;
        ScanListener listener = fetcher.listener;
        // The scan-start callback fires before the system query, so it fires even when the query
        // then fails or finds nothing.
        if (listener != null) {
          Object callback = listener.callback;
          ((BaseCamera$OooO0o) callback).onScanStarted(scanType);
        }
        // Stays empty if the manager is null or the query throws, in which case no messages are
        // posted.
        List devices = new ArrayList();
        try {
          BluetoothScanner scanner = BluetoothScanner.INSTANCE;
          BluetoothManager bluetoothManager = scanner.bluetoothManager;
          if (bluetoothManager != null) {
            // Android profile 7 is GATT, and states 2, 1, 0 and 3 are connected, connecting,
            // disconnected and disconnecting, so every GATT device is returned and then filtered
            // below.
            int[] states = {2, 1, 0, 3};
            // The LinkedHashSet drops duplicate devices but keeps their order, and the ArrayList
            // copy lets the iterator remove entries.
            List systemDevices =
                new ArrayList(
                    new LinkedHashSet(bluetoothManager.getDevicesMatchingConnectionStates(7, states)));
            // Keep only devices that report themselves as connected.
            Iterator it = systemDevices.iterator();
            while (it.hasNext()) {
              BluetoothDevice next = (BluetoothDevice) it.next();
              boolean connected = false;
              try {
                // `isConnected` is looked up by reflection; if the lookup or the call throws,
                // `connected` stays false and the device is removed.
                Method method = next.getClass().getMethod("isConnected");
                connected = (Boolean) method.invoke(next);
              } catch (Exception e) {
                e.printStackTrace();
              }
              if (!connected) {
                it.remove();
              }
            }
            devices = systemDevices;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
          BluetoothDevice device = (BluetoothDevice) iterator.next();
          device.getClass();
          BluetoothDeviceInfo deviceInfo =
              new BluetoothDeviceInfo(device, null, 0, null, 0L, null, true);
          // Each device is sent as its own message with `what` 0 and the info as `obj`, in list
          // order.
          Message reportDevice = fetcher.handler.obtainMessage();
          reportDevice.what = 0;
          reportDevice.obj = deviceInfo;
          fetcher.handler.sendMessage(reportDevice);
        }

        return;
      }
      case 1:
      {
        CallbackWrapper wrapper = (CallbackWrapper) this.target;
        int idx = this.arg;
        Object obj = wrapper.target;
        if (obj != null) {
          ((PositionCallback) obj).onPosition(idx);
        }

        return;
      }
      case 2:
      {
        int arg = this.arg;
        CameraNotifier sender = (CameraNotifier) this.target;
        ArrayList listeners = (ArrayList) sender.listeners;
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
          CameraStateListener listener = (CameraStateListener) iterator.next();
          // `arg` 0 is a state change; any other value is an error code, and `markError` runs
          // before each listener is told, so with three listeners it runs three times.
          if (arg == 0) {
            listener.onCameraStateChange();
          } else {
            sender.markError();
            listener.onCameraError(arg);
          }
        }
        return;
      }
      case 3:
      {
        CameraCenter center = (CameraCenter) this.target;
        int errorCode = this.arg;
        // Unlike kind 2, every listener gets the error code and `markError` is not called.
        ArrayList list = (ArrayList) center.listeners;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          CameraStateListener listener = (CameraStateListener) iterator.next();
          listener.onCameraError(errorCode);
        }

        return;
      }
      // Kind 4 and any kind outside 0 to 3 end up here.
      default:
        RemoteConnection remote = (RemoteConnection) this.target;
        int connectionState = this.arg;
        remote.onConnectionState(connectionState);
        return;
    }
  }
}
