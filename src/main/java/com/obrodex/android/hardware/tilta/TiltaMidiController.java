/*
 * Finds and opens USB MIDI devices through Android's MidiManager. startScan registers
 * deviceCallback and empties discoveredDevices, and connect looks up an entry by its numeric id
 * and calls openDevice. TiltaMidiDeviceListener handles the opened device on the private
 * MidiThread handler: it stores device and inputPort, starts a TiltaMidiModeTimer coroutine in
 * scope on dispatcher, and connects output ports to a SysexReceiver. setParameters stores a
 * clamped mode and channel and restarts a running timer. disconnect unregisters the callback,
 * cancels the timer and closes the device, while progress is tracked in the inherited
 * connectionState.
 */
package com.obrodex.android.hardware.tilta;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiInputPort;
import android.media.midi.MidiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CameraValueHelper;
import unnamed.ComposeUtils;
import unnamed.ThrowHelpers;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceEntry;
import kotlinx.coroutines.BuildersKt;
import unnamed.MidiDeviceListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import unnamed.TiltaBaseController;

public final class TiltaMidiController extends TiltaBaseController {

    public final Context context;
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    public final MidiManager midiManager;
    /**
     * Set by TiltaMidiDeviceListener once a device opens; disconnect closes and clears it.
     */
    public MidiDevice device;
    /**
     * The most recent input port opened on device, or null.
     */
    public MidiInputPort inputPort;
    /**
     * The running TiltaMidiModeTimer coroutine, if any. Cancelling it does not null the field, so
     * setParameters checks isActive instead.
     */
    public Job timerJob;
    /**
     * Runs on a dedicated HandlerThread, so openDevice results are delivered off the main thread.
     */
    public final Handler midiHandler;
    /**
     * setParameters keeps mode within 0 to 3 and midiChannel within 0 to 15; the constructor
     * starts them at 2 and 5.
     */
    public int mode;
    public int midiChannel;
    public final ByteArrayOutputStream buffer;
    /**
     * Integer keys of the form vendorId << 16 | productId that isSupportedDevice accepts.
     */
    public final List supportedDeviceKeys;
    /**
     * MidiDeviceInfo entries for the current scan; startScan empties the list and connect searches
     * it.
     */
    public final ArrayList discoveredDevices;
    /**
     * Prevents deviceCallback from being registered twice; startScan sets it and disconnect clears
     * it.
     */
    public boolean callbackRegistered;
    public final MidiDeviceListener deviceCallback;
    public boolean scanPending;
    /** The last pan and tilt the device reported (SysexReceiver), each 0 to 1. */
    public float pan;
    public float tilt;
    /** The lock state the device last reported. */
    public boolean locked;

    /** Records the device's lock state and tells the listener when it changes. */
    public final void setLocked(boolean locked) {
        // Only a real change reaches listener.onLockChanged, so repeating the same state fires
        // nothing.
        if (this.locked != locked) {
            this.locked = locked;
            this.listener.onLockChanged(locked);
        }
    }

    /**
     * Fails when the system has no MIDI service. Otherwise it starts MidiThread, whose looper
     * backs midiHandler for the controller's lifetime.
     */
    public TiltaMidiController(Context context, CoroutineScope scope, CoroutineDispatcher dispatcher, CameraValueHelper registry) {
        super(registry);
        this.context = context;
        this.scope = scope;
        this.dispatcher = dispatcher;
        MidiManager manager = (MidiManager) context.getSystemService("midi");
        if (manager == null) {
            ThrowHelpers.error("MIDI service is not supported on this device.");
            throw null;
        } else {
            this.midiManager = manager;
            this.mode = 2;
            this.midiChannel = 5;
            this.supportedDeviceKeys = ComposeUtils.listOfVarargs(new Integer[]{95159059, 1754810135});
            this.buffer = new ByteArrayOutputStream();
            HandlerThread thread = new HandlerThread("MidiThread");
            thread.start();
            this.midiHandler = new Handler(thread.getLooper());
            this.discoveredDevices = new ArrayList();
            this.deviceCallback = new MidiDeviceListener(this);
        }
    }

    /**
     * Matches USB MIDI devices by (vendorId << 16 | productId).
     */
    public static final boolean isSupportedDevice(TiltaMidiController controller, MidiDeviceInfo info) {
        // Only USB devices can match. The UsbDevice is read from the info's properties, and a
        // missing one means no match.
        if (info.getType() == MidiDeviceInfo.TYPE_USB) {
            Bundle properties = info.getProperties();
            UsbDevice usbDevice = (UsbDevice) properties.getParcelable("usb_device", UsbDevice.class);
            if (usbDevice != null) {
                int vendorId = usbDevice.getVendorId();
                int productId = usbDevice.getProductId();
                // Example: vendor 0x1234 and product 0x5678 give key 0x12345678; contains boxes
                // the int and compares by value.
                int key = productId | vendorId << 16;
                return controller.supportedDeviceKeys.contains(key);
            }
        }

        return false;
    }

    @Override // unnamed.TiltaBaseController
    public final void disconnect() {
        try {
            // Unregister failures are ignored and the flag is cleared anyway, so the next
            // startScan registers again.
            if (this.callbackRegistered) {
                try {
                    this.midiManager.unregisterDeviceCallback(this.deviceCallback);
                } catch (Exception ignored) {
                }

                this.callbackRegistered = false;
            }

            Job job = this.timerJob;
            if (job != null) {
                // Cancels the timer but keeps the reference; setParameters relies on isActive to
                // see that it has stopped.
                job.cancel(null);
            }

            MidiDevice device = this.device;
            if (device != null) {
                // close can throw IOException. The catch below rethrows it unchecked, and in that
                // case device and inputPort stay set and the state is not changed.
                device.close();
            }

            this.device = null;
            this.inputPort = null;
            this.setConnectionState(TiltaNucleusController.ConnectionState.DISCONNECTED);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void connect(DeviceEntry device) {
        // Unlike the Bluetooth controller, this connect does not close an earlier device first;
        // TiltaMidiDeviceListener closes a previous, different device once the new one opens.
        TiltaNucleusController.ConnectionState state = this.connectionState;
        if (state == TiltaNucleusController.ConnectionState.CONNECTING)
            return;

        // CONNECTING is set before the lookup, and this method does not set it back when the
        // lookup fails.
        this.setConnectionState(TiltaNucleusController.ConnectionState.CONNECTING);

        Iterator<MidiDeviceInfo> iterator = this.discoveredDevices.iterator();
        MidiDeviceInfo target = null;

        while (iterator.hasNext()) {
            MidiDeviceInfo info = iterator.next();
            // Entries are matched by their integer id in decimal text, so a device with id 7 needs
            // the address "7".
            if (Intrinsics.areEqual(String.valueOf(info.getId()), device.address)) {
                target = info;
                break;
            }
        }

        MidiDeviceInfo info = target;
        if (info == null) {
            reportErrorWithDefaults(this, "Device not found.", null, 2);
        } else {
            // The listener receives this controller and the chosen info; the fence orders these
            // writes before openDevice hands the listener to midiHandler's thread.
            TiltaMidiDeviceListener listener = new TiltaMidiDeviceListener();
            listener.controller = this;
            listener.deviceInfo = info;
            VarHandle.storeStoreFence();
            this.midiManager.openDevice(info, listener, this.midiHandler);
        }
    }

    public final void setParameters(int mode, int channel) {
        // Out-of-range values are clamped, not rejected: mode 5 becomes 3 and channel -1 becomes
        // 0.
        this.mode = RangesKt.coerceIn(mode, 0, 3);
        this.midiChannel = RangesKt.coerceIn(channel, 0, 15);
        Job job = this.timerJob;
        // Only a running timer is replaced, by cancelling it and launching a fresh
        // TiltaMidiModeTimer. With no active timer, the new values are stored and no timer is
        // started here.
        if (job != null && job.isActive()) {
            Job currentJob = this.timerJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }

            TiltaMidiModeTimer timer = new TiltaMidiModeTimer(this);
            this.timerJob = BuildersKt.launch(this.scope, this.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, timer);
        }

    }

    public final void startScan() {
        Context context = this.context;
        MidiDeviceListener callback = this.deviceCallback;
        MidiManager manager = this.midiManager;
        if (this.connectionState != TiltaNucleusController.ConnectionState.SEARCHING) {
            this.setConnectionState(TiltaNucleusController.ConnectionState.SEARCHING);
            // Both lists are emptied so each scan starts from scratch.
            this.pendingDevices.clear();
            this.discoveredDevices.clear();
            if (!this.callbackRegistered) {
                try {
                    // Registers the same callback for the byte-stream and universal-packet
                    // transports, delivering events on the main executor.
                    manager.registerDeviceCallback(MidiManager.TRANSPORT_MIDI_BYTE_STREAM, context.getMainExecutor(), callback);
                    manager.registerDeviceCallback(MidiManager.TRANSPORT_UNIVERSAL_MIDI_PACKETS, context.getMainExecutor(), callback);
                    this.callbackRegistered = true;
                } catch (SecurityException se) {
                    // On SecurityException, falls back to the older register call with a
                    // main-looper Handler, which takes no transport argument.
                    try {
                        manager.registerDeviceCallback(callback, new Handler(Looper.getMainLooper()));
                        this.callbackRegistered = true;
                    } catch (Exception e) {
                        reportErrorWithDefaults(this, "Failed to register MIDI callback", e, 4);
                    }
                } catch (Exception e) {
                    reportErrorWithDefaults(this, "Failed to start MIDI scanning", e, 4);
                }
            }
        }
    }

    public final void stopScan() {
        // Only the state changes; the device callback stays registered until disconnect.
        if (this.connectionState == TiltaNucleusController.ConnectionState.SEARCHING) {
            this.setConnectionState(TiltaNucleusController.ConnectionState.DISCONNECTED);
        }
    }

    // Rethrows checked exceptions (such as the IOException from MidiDevice.close) unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
