package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tentacle timecode devices, heard through their Bluetooth LE advertisements. While scanning, each
 * scan result goes to a worker thread (TaskRunnable kind 11), which hands the advertisement to the
 * Tentacle library's device cache; TimecodeReader reads the timecode from there.
 */
public final class TentacleManager {
    public final Context context;
    public final CoroutineScope scope;
    public boolean enabled;
    public boolean scanning;
    public HandlerThread handlerThread;
    public Handler handler;

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Handler target = handler;
            if (target != null) {
                target.post(new TaskRunnable(result, 11));
            }
        }
    };

    public TentacleManager(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Disabling stops any scan; enabling only allows the next connect or start to scan. */
    public final void setEnabled(Context context, boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stop(context);
        }
    }

    public final void connect(Context context) {
        if (this.enabled) {
            start(context);
        }
    }

    /** Starts the scan when Bluetooth is there, on and allowed; otherwise does nothing. */
    public final void start(Context context) {
        if (this.scanning) {
            return;
        }
        BluetoothLeScanner scanner = scanner(context);
        if (scanner == null || context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") != 0) {
            return;
        }
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread("TentacleThread");
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
        }
        scanner.startScan(this.scanCallback);
        this.scanning = true;
    }

    public final void stop(Context context) {
        if (!this.scanning) {
            return;
        }
        this.scanning = false;
        BluetoothLeScanner scanner = scanner(context);
        if (scanner != null && context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") == 0) {
            scanner.stopScan(this.scanCallback);
        }
    }

    /** Stops the scan and ends the worker thread; a later start makes a new one. */
    public final void disconnect(Context context) {
        stop(context);
        if (this.handlerThread != null) {
            this.handlerThread.quitSafely();
            this.handlerThread = null;
            this.handler = null;
        }
    }

    private static BluetoothLeScanner scanner(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
    }
}
