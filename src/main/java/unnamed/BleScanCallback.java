/*
 * Receives Android BLE scan callbacks and moves each usable result, wrapped in a
 * BluetoothDeviceInfo, between a background HandlerThread (scanHandler) and a main-looper handler
 * (resultHandler). startScan must run first: it stores the duration and listener, builds the
 * thread and its handler, and only then raises the scanning flag. onScanResult forwards raw
 * results to the listener and queues device info to the background thread as message 0. addDevice
 * posts a device's first sighting to the main thread and batches repeat sightings into
 * pendingResults behind one delayed message 111. finishScan ends a scan, and release clears both
 * handlers' queues and quits the thread.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.melsatra.insta360.basecamera.camera.BaseCamera$OooO0o;
import com.clj.fastble.data.BleScanState;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BleScanCallback extends ScanCallback {

    public final ArrayList<BluetoothDeviceInfo> foundDevices = new ArrayList<>();
    /**
     * Repeat sightings waiting for message 111; addDevice and release touch it only while holding
     * the lock on this instance.
     */
    public final ArrayList pendingResults = new ArrayList();
    public final ScanResultHandler resultHandler;
    /**
     * Held weakly so this callback does not keep the scanner alive; onScanFailed skips the scanner
     * update once it has been collected.
     */
    public final WeakReference presenterRef;

    public boolean scanning;
    public ScanHandler scanHandler;
    public HandlerThread scanThread;
    public long lastScanTime;
    public ScanListener listener;

    public BleScanCallback(BleScanner presenter) {
        this.resultHandler = new ScanResultHandler(this, Looper.getMainLooper(), 1);
        this.presenterRef = new WeakReference(presenter);
    }

    public final void addDevice(BluetoothDeviceInfo deviceInfo) {
        AtomicBoolean exists = new AtomicBoolean(false);

        // Iterate over a copy of foundDevices to check for duplicates
        ArrayList<BluetoothDeviceInfo> snapshot = new ArrayList<>(this.foundDevices);
        for (BluetoothDeviceInfo known : snapshot) {
            if (known != null && known.device != null) {
                // The loop does not stop at a match, so any matching entry leaves exists true;
                // entries with a null device are skipped.
                if (known.device.equals(deviceInfo.device)) {
                    exists.set(true);
                }
            }
        }

        if (!exists.get()) {
            this.foundDevices.add(deviceInfo);
            Handler handler = this.resultHandler;
            MultiTaskRunnable runnable = new MultiTaskRunnable(5);
            runnable.owner = this;
            runnable.payload = deviceInfo;
            VarHandle.storeStoreFence();
            handler.post(runnable);
            return;
        }

        // Device already found, accumulate in pending buffer
        synchronized (this) {
            this.pendingResults.add(deviceInfo);
        }

        // Only one 111 is kept in flight: three repeat sightings within a second add three entries
        // to pendingResults but schedule a single message.
        if (!this.resultHandler.hasMessages(111)) {
            this.resultHandler.sendEmptyMessageDelayed(111, 1000);
        }
    }

    public final void finishScan(int errorCode) {
        this.foundDevices.clear();
        boolean isSuccess = (errorCode == 0);
        Handler handler = this.resultHandler;

        // Code 0 counts as success: a message 112 is armed for 5 s, and onScanResult removes it on
        // each later result. Any other code releases everything.
        if (isSuccess) {
            // Schedule timeout message
            Message msg = Message.obtain();
            msg.what = 112;
            handler.sendMessageDelayed(msg, 5000L);
        } else {
            release();
        }

        if (isSuccess) {
            long delay = this.lastScanTime;
            if (delay > 0) {
                ScanHandler scanHandler = this.scanHandler;
                Runnable r = new ScanTask(2);
                scanHandler.postDelayed(r, delay);
            }
        }

        // Posted after release(), so the failure branch's queue clearing does not drop it; the
        // result code reaches the main thread on both branches.
        DeviceTask task = new DeviceTask(0);
        task.target = this;
        task.arg = errorCode;
        VarHandle.storeStoreFence();
        handler.post(task);
    }

    public final void startScan(long duration, ScanListener listener) {
        this.lastScanTime = duration;
        this.listener = listener;

        String threadName = BleScanCallback.class.getSimpleName();
        HandlerThread thread = new HandlerThread(threadName);
        this.scanThread = thread;
        thread.start();

        ScanHandler handler = new ScanHandler(thread.getLooper());
        handler.callbackRef = new WeakReference(this);
        VarHandle.storeStoreFence();
        this.scanHandler = handler;

        // Set last, so onScanResult, which returns early while this is false, never reaches
        // scanHandler before it is assigned.
        this.scanning = true;
    }

    public final void release() {
        ComposeHelpers2.logDebug("BleScanPresenter release");
        // Cleared first so onScanResult stops queueing new results. scanHandler is dereferenced
        // below, so release requires startScan to have run.
        this.scanning = false;
        this.resultHandler.removeCallbacksAndMessages(null);
        this.scanHandler.removeCallbacksAndMessages(null);
        try {
            HandlerThread thread = this.scanThread;
            if (thread != null) {
                thread.quit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.scanThread = null;
        synchronized (this) {
            this.pendingResults.clear();
        }
    }

    @Override
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        BleScanner presenter = (BleScanner) this.presenterRef.get();
        if (presenter != null) {
            presenter.handler.removeCallbacks(presenter.timeoutTask);
            presenter.state = BleScanState.STATE_IDLE;
        }
        finishScan(errorCode);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        // Any result, even one rejected below, cancels the 112 armed by finishScan.
        this.resultHandler.removeMessages(112);

        ScanListener listener = this.listener;
        if (listener != null) {
            ((BaseCamera$OooO0o) listener.callback).onRawScanResult(callbackType, result);
        }

        // The listener has already seen the result; only results with a device, arriving while
        // scanning, go on to the background thread.
        if (result == null || result.getDevice() == null || !this.scanning) {
            return;
        }

        String deviceName = null;
        byte[] rawData = null;
        SparseArray manufacturerData = null;

        ScanRecord record = result.getScanRecord();
        if (record != null) {
            deviceName = record.getDeviceName();
            rawData = record.getBytes();
            manufacturerData = record.getManufacturerSpecificData();
        }

        BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo(
                result.getDevice(), deviceName, result.getRssi(), rawData,
                System.currentTimeMillis(), manufacturerData, false);

        Message msg = this.scanHandler.obtainMessage();
        msg.what = 0;
        msg.obj = deviceInfo;
        this.scanHandler.sendMessage(msg);
    }
}
