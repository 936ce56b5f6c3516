/*
 * Drives a Bluetooth LE device through the Android BluetoothAdapter. startScan looks for devices
 * advertising serviceUuid and passes results to bluetoothScanCallback. connect picks an entry from
 * the devices list by address and opens a GATT connection whose events go to
 * bluetoothGattCallback, and disconnect closes that link and clears the per-connection fields. The
 * constructor fails when BLE support, the scan and connect permissions or an adapter are missing,
 * so a built controller always holds a non-null adapter. Each entry point reads and sets the
 * inherited connectionState, and canSendContinuousCommand rate-limits repeated commands with two
 * timestamps kept on the instance.
 */
package com.obrodex.android.hardware.tilta;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import unnamed.ComposeUtils;
import unnamed.ThrowHelpers;
import unnamed.DeviceEntry;
import unnamed.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskRunnable;
import unnamed.TiltaBaseController;
import unnamed.TiltaScanCallback;
import unnamed.TiltaBluetoothGattCallback;

/**
 * Controller for a Tilta Nucleus device connected over Bluetooth LE.
 */
public final class TiltaBluetoothController extends TiltaBaseController {

    /** The continuous command that is being sent (none while idle). */
    public enum NucleusContinuousCommand { NONE }

    /**
     * Fixed 128-bit UUIDs, parsed once when the class loads; startScan uses serviceUuid as its
     * scan filter.
     */
    public static final UUID serviceUuid;
    public static final UUID characteristicUuid;
    public static final UUID descriptorUuid;

    /**
     * These are shared static arrays, so any write into one changes it for every instance.
     */
    public static final byte[] commandPacketOn;
    public static final byte[] commandPacketOff;

    static {
        UUID service = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
        service.getClass();
        serviceUuid = service;

        UUID characteristic = UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
        characteristic.getClass();
        characteristicUuid = characteristic;

        UUID descriptor = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");
        descriptor.getClass();
        descriptorUuid = descriptor;

        // Fixed six-byte command packets.
        commandPacketOn = new byte[]{-55, 0, 0, 0, 1, 54};
        commandPacketOff = new byte[]{-55, 0, 0, 0, 0, 55};
    }

    public final Context context;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Bound to the main looper, so the scan timeout task posted by startScan runs on the main
     * thread.
     */
    public final Handler handler;

    /**
     * Devices discovered during a scan.
     */
    public final ArrayList devices;
    /**
     * Created once in the constructor and given to every start and stop call; stopScan needs this
     * same object to stop the scan that startScan began.
     */
    public final TiltaScanCallback bluetoothScanCallback;
    /**
     * Handed to connectGatt, so GATT events for every connection this instance makes arrive at the
     * same callback object.
     */
    public final TiltaBluetoothGattCallback bluetoothGattCallback;
    /**
     * Non-null from a connectGatt call until disconnect; connect uses it to decide whether an
     * older link must be closed first.
     */
    public BluetoothGatt gatt;
    /**
     * Reset to null by disconnect together with gatt.
     */
    public BluetoothGattCharacteristic characteristic;

    /**
     * Pending commands; cleared on disconnect.
     */
    public ArrayList<byte[]> pendingCommands;
    /**
     * The command that canSendContinuousCommand last accepted; disconnect puts it back to NONE.
     */
    public NucleusContinuousCommand currentContinuousCommand;
    /**
     * Both timestamps hold System.currentTimeMillis values and start at 0, so the first call to
     * canSendContinuousCommand passes both time checks.
     */
    public long lastCommandTime;
    public long lastModeChangeTime;

    /**
     * Six-byte command buffer.
     */
    public byte [] payload;

    /**
     * Checks run in order: the BLE feature, then BLUETOOTH_SCAN and BLUETOOTH_CONNECT (any result
     * other than 0, PERMISSION_GRANTED, counts as missing), then the adapter. The fields are
     * assigned only after all three pass.
     */
    public TiltaBluetoothController(Context context, MultiTypeHolder registry) {
        super(registry);
        this.context = context;

        if (!context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            ThrowHelpers.error("BLE is not supported on this device.");
            throw null;
        } else if (context.checkSelfPermission("android.permission.BLUETOOTH_SCAN") != 0 || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
            throw new SecurityException("Missing required Bluetooth permissions: BLUETOOTH_SCAN and BLUETOOTH_CONNECT.");
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
            bluetoothManager.getClass();
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                ThrowHelpers.error("BluetoothAdapter not found.");
                throw null;
            } else {
                this.bluetoothAdapter = bluetoothAdapter;
                this.handler = new Handler(Looper.getMainLooper());
                this.devices = new ArrayList();
                this.pendingCommands = new ArrayList();
                this.currentContinuousCommand = NucleusContinuousCommand.NONE;
                this.bluetoothScanCallback = new TiltaScanCallback(this, 1);
                this.bluetoothGattCallback = new TiltaBluetoothGattCallback(this);
                this.payload = new byte[]{0, 0, 0, 0, 0, 0};
            }
        }
    }

    /**
     * Checks if enough time has passed to send another continuous command:
     * at most one every 66 ms, and switching to another command needs 1000 ms
     * since the last switch.
     */
    public final boolean canSendContinuousCommand(NucleusContinuousCommand command) {
        // Example: with lastCommandTime 1000 and now 1050, 50 < 66 refuses the call; at now 1070
        // the same command is accepted and lastCommandTime becomes 1070.
        long now = System.currentTimeMillis();
        if (now - this.lastCommandTime < 66L)
            return false;

        // A different command also needs 1000 ms since lastModeChangeTime. With lastModeChangeTime
        // 500 and now 1100, 600 < 1000 refuses it, and a refused call changes no field. An
        // accepted switch stamps both timestamps with the same time.
        if (this.currentContinuousCommand != command) {
            if (now - this.lastModeChangeTime < 1000L) return false;

            this.currentContinuousCommand = command;
            this.lastModeChangeTime = now;
            this.lastCommandTime = now;
            return true;
        } else {
            this.lastCommandTime = now;
            return true;
        }
    }

    /**
     * Connects to the device specified by its address.
     * Disconnects any existing connection first.
     */
    public final synchronized void connect(DeviceEntry dev) {
        // An attempt already in progress makes the call a no-op. Because the method is
        // synchronized and sets CONNECTING inside it, two callers of connect cannot both pass this
        // check.
        if (this.connectionState == TiltaNucleusController.ConnectionState.CONNECTING) {
            return;
        }
        // An existing link is closed first, which also clears pendingCommands and sets the state
        // to DISCONNECTED before the new attempt.
        if (this.gatt != null) {
            this.disconnect();
        }

        // Linear search of the devices list for an entry whose address equals dev.address.
        // Intrinsics.areEqual is a null-tolerant equals, and the loop leaves device null when
        // nothing matches.
        Iterator<BluetoothDevice> iterator = this.devices.iterator();
        BluetoothDevice device;
        while (true) {
            if (iterator.hasNext()) {
                BluetoothDevice candidate = iterator.next();
                String address = candidate.getAddress();
                if (!Intrinsics.areEqual(address, dev.address)) continue;

                device = candidate;
                break;
            }

            device = null;
            break;
        }

        BluetoothDevice target = device;
        if (target == null) {
            // Thrown after any older link has already been closed, so a missing device leaves the
            // controller disconnected.
            throw new IllegalArgumentException(("Device " + dev.name + " not found.").toString());
        } else {
            try {
                // The state is set before connectGatt so that a later connect call sees
                // CONNECTING; the connection outcome arrives afterwards through
                // bluetoothGattCallback.
                this.setConnectionState(TiltaNucleusController.ConnectionState.CONNECTING);
                // autoConnect false requests a direct connection; 2 is
                // BluetoothDevice.TRANSPORT_LE and 1 is PHY_LE_1M_MASK.
                this.gatt = target.connectGatt(this.context, false, this.bluetoothGattCallback, 2, 1);
            } catch (SecurityException se) {
                // Failures are reported rather than thrown; this method does not set the
                // CONNECTING state back.
                this.reportError("Missing required Bluetooth permissions", se, true);
            } catch (Exception e) {
                this.reportError("Failed to connect to device", e, true);
            }

        }
    }

    /**
     * Disconnects from the GATT server and resets the connection state.
     */
    @Override
    public final void disconnect() {
        try {
            // The GATT calls are skipped when already DISCONNECTED, but the finally block still
            // clears every per-connection field, so disconnect can be called repeatedly.
            if (this.connectionState != TiltaNucleusController.ConnectionState.DISCONNECTED) {
                if (this.gatt != null) {
                    BluetoothGatt current = this.gatt;
                    // disconnect is requested before close; after close the BluetoothGatt object
                    // must not be used again, which is why the field is nulled in finally.
                    current.disconnect();
                }

                if (this.gatt != null) {
                    BluetoothGatt current = this.gatt;
                    current.close();
                }

            }
        } catch (Exception e) {
            // Errors from the GATT calls are caught and reported here, so disconnect does not
            // throw them; the cleanup in finally runs either way.
            this.reportError("Error during disconnection", e, false);
        } finally {
            this.gatt = null;
            this.characteristic = null;
            this.pendingCommands.clear();
            this.currentContinuousCommand = NucleusContinuousCommand.NONE;
            this.setConnectionState(TiltaNucleusController.ConnectionState.DISCONNECTED);
        }
    }

    /**
     * Starts scanning for devices that advertise the required service UUID
     * and schedules a task to run after 100 seconds.
     */
    public final void startScan() {
        // A second call while SEARCHING is ignored, so the scanner is not started twice and no
        // second timeout is queued.
        if (this.connectionState != TiltaNucleusController.ConnectionState.SEARCHING) {
            if (!this.bluetoothAdapter.isEnabled()) {
                // Returns without changing connectionState when the adapter is off.
                this.reportError("Bluetooth is not enabled", null, true);
                return;
            }

            // A single filter on serviceUuid, so only devices advertising that service reach the
            // scan callback.
            Object scanFilters = ComposeUtils.singletonList((new ScanFilter.Builder()).setServiceUuid(new ParcelUuid(serviceUuid)).build());

            // Results are batched with a 50 ms report delay, using SCAN_MODE_LOW_POWER (0) and
            // CALLBACK_TYPE_ALL_MATCHES (1).
            ScanSettings scanSettings = (new ScanSettings.Builder()).setReportDelay(50L).setScanMode(0).setCallbackType(1).build();

            try {
                this.setConnectionState(TiltaNucleusController.ConnectionState.SEARCHING);
                BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
                // getBluetoothLeScanner can return null when Bluetooth is off. In that case no
                // scan starts, but the state is still SEARCHING and the timeout below is still
                // posted.
                if (scanner != null)
                    scanner.startScan((List) scanFilters, scanSettings, this.bluetoothScanCallback);

                Handler handler = this.handler;
                // The task is bound to this controller before posting; the store-store fence
                // orders the write of target before the handler receives the task.
                TaskRunnable timeoutTask = new TaskRunnable(12);
                timeoutTask.target = this;
                VarHandle.storeStoreFence();
                // 100000 ms is the 100-second delay; stopScan does not remove this task from the
                // handler.
                handler.postDelayed(timeoutTask, 100000L);
            } catch (SecurityException se) {
                this.reportError("Missing required Bluetooth permissions", se, true);
            } catch (Exception e) {
                this.reportError("Failed to start scanning", e, true);
            }

        }
    }

    public final void stopScan() {
        try {
            // The same callback instance given to startScan identifies the scan to stop; a null
            // scanner means there is nothing to stop.
            BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null)
                scanner.stopScan(this.bluetoothScanCallback);
        } catch (SecurityException se) {
            this.reportError("Missing required Bluetooth permissions", se, false);
        } catch (Exception e) {
            this.reportError("Failed to stop scanning", e, false);
        } finally {
            // Only SEARCHING is reset, so calling stopScan while CONNECTING or CONNECTED leaves
            // that state alone; this also runs when stopping the scanner fails.
            if (this.connectionState == TiltaNucleusController.ConnectionState.SEARCHING) {
                this.setConnectionState(TiltaNucleusController.ConnectionState.DISCONNECTED);
            }

        }
    }
}
