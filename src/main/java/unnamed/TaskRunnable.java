/*
 * Runs one of four background actions, chosen by an integer code, on the object supplied with that
 * code. Code 11 splits a Bluetooth LE scan record into its advertising structures and passes
 * selected data, signal strength, timestamp, address and name to the native Tentacle library,
 * which receives valid advertisements through TentacleDeviceCacheProcess. Code 12 stops a Tilta
 * Bluetooth scan and marks the controller disconnected when no connection exists or is pending.
 * Code 13 stops a TimecodeRecorder, and code 14 shuts down a HandlerThread. An instance keeps no
 * state beyond its code and target.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.effect.DebugTraceUtil;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.transformer.ExportException;

import com.obrodex.android.hardware.tentacle.swig.TentacleAdvertisement;
import com.obrodex.android.hardware.tentacle.swig.tentaclelibJNI;
import com.obrodex.android.hardware.tilta.TiltaBluetoothController;
import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import com.obrodex.android.recorder.timecode.TimecodeRecorder;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.netty.handler.ssl.SslHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

public final class TaskRunnable implements Runnable {
    /**
     * Any value outside 11 to 14 makes run return without doing anything.
     */
    public final int type;
    /**
     * run casts this to the type its code expects (ScanResult, TiltaBluetoothController,
     * TimecodeRecorder or HandlerThread), and an object of another type throws ClassCastException.
     */
    public Object target;
    public TaskRunnable(Object target, int t){
        this.type=t;
        this.target=target;
    }
    /**
     * Leaves target null, and run casts target for each code it handles, so target must be
     * assigned before run for codes 11 to 14.
     */
    public TaskRunnable(int t){
        this.type=t;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Returns without any native call unless the result has both a device and a scan
            // record.
            case 11:
                ScanResult scanResult = (ScanResult) this.target;
                if (!(scanResult.getDevice() == null || scanResult.getScanRecord() == null)) {
                    ScanRecord scanRecord = scanResult.getScanRecord();
                    if (scanRecord != null) {
                        // The raw record is a sequence of structures: a length byte that counts
                        // the type byte plus the data, then the type byte, then the data.
                        byte[] bytes = scanResult.getScanRecord().getBytes();
                        // Collect the advertisement's data structures by type, joining repeated ones
                        HashMap hashMap = new HashMap();
                        int length = bytes.length;
                        int offset = 0;
                        while (offset < length) {
                            int fieldLength = bytes[offset] & 255;
                            // A length of 0 or 1 carries no data, and a structure whose last byte
                            // (at offset + fieldLength) would fall at or past the end is
                            // incomplete. Either case stops parsing and keeps what was collected
                            // so far.
                            if (fieldLength <= 1 || offset + fieldLength >= length) {
                                fieldLength = -1;
                            } else {
                                int fieldType = bytes[offset + 1] & 255;
                                // Example: bytes 3, 255, a, b at the current offset give
                                // fieldLength 3, fieldType 255 and the two-byte data {a, b};
                                // offset then advances by 4.
                                int dataLength = fieldLength - 1;
                                byte[] data = new byte[dataLength];
                                System.arraycopy(bytes, offset + 2, data, 0, dataLength);
                                if (!hashMap.containsKey(Integer.valueOf(fieldType))) {
                                    hashMap.put(Integer.valueOf(fieldType), data);
                                } else {
                                    // A repeated type is appended to the earlier data. If both
                                    // start with the same two bytes, the second copy of that
                                    // prefix is dropped, so existing {1,2,7} plus new {1,2,9}
                                    // gives {1,2,7,9}.
                                    byte[] existing = (byte[]) hashMap.get(Integer.valueOf(fieldType));
                                    if (existing == null) {
                                        existing = new byte[0];
                                    }
                                    int skip = 0;
                                    if (existing.length >= 2 && dataLength >= 2 && existing[0] == data[0] && existing[1] == data[1]) {
                                        skip = 2;
                                    }
                                    byte[] merged = new byte[(existing.length + dataLength - skip)];
                                    System.arraycopy(existing, 0, merged, 0, existing.length);
                                    System.arraycopy(data, skip, merged, existing.length, dataLength - skip);
                                    hashMap.put(Integer.valueOf(fieldType), merged);
                                }
                                // Counts the length byte itself, so offset moves past the whole
                                // structure.
                                fieldLength++;
                            }
                            if (fieldLength != -1) {
                                offset += fieldLength;
                            } else {
                                break;
                            }
                        }
                        // A missing type-255 entry becomes an empty array, so the native call
                        // always gets a non-null buffer with a matching length.
                        byte[] manufacturerData = (byte[]) hashMap.get(255);
                        if (manufacturerData == null) {
                            manufacturerData = new byte[0];
                        } else if (manufacturerData.length != 0) {
                            byte[] maskedManufacturerData = new byte[manufacturerData.length];
                            for (int i = 0; i < manufacturerData.length; i++) {
                                maskedManufacturerData[i] = (byte) (manufacturerData[i] & 255);
                            }
                            manufacturerData = maskedManufacturerData;
                        }
                        byte[] serviceField = (byte[]) hashMap.get(22);
                        byte[] serviceData;
                        // For type 22, the first two bytes are dropped and only the rest is
                        // passed; a field of two bytes or fewer gives an empty array.
                        if (serviceField == null || serviceField.length <= 2) {
                            serviceData = new byte[0];
                        } else {
                            serviceData = new byte[(serviceField.length - 2)];
                            System.arraycopy(serviceField, 2, serviceData, 0, serviceField.length - 2);
                            if (serviceData.length != 0) {
                                byte[] maskedServiceData = new byte[serviceData.length];
                                for (int i = 0; i < serviceData.length; i++) {
                                    maskedServiceData[i] = (byte) (serviceData[i] & 255);
                                }
                                serviceData = maskedServiceData;
                            }
                        }
                        // Converts the result's elapsed-realtime nanoseconds to seconds, so
                        // 2,500,000,000 ns gives 2.5.
                        double timestamp = ((double) scanResult.getTimestampNanos()) / ((double) 1000000000);
                        BluetoothDevice device = scanResult.getDevice();
                        // Stays empty when the record has no device name.
                        String name = "";
                        if (scanResult.getScanRecord().getDeviceName() != null) {
                            String deviceName = scanResult.getScanRecord().getDeviceName();
                            deviceName.getClass();
                            byte[] deviceNameBytes = deviceName.getBytes(StandardCharsets.UTF_8);
                            deviceNameBytes.getClass();
                            Charset charset = StandardCharsets.UTF_8;
                            name = CommonUtils.decodeBytes(charset, deviceNameBytes, charset);
                        }
                        int manufacturerLength = manufacturerData.length;
                        int serviceLength = serviceData.length;
                        // The cast keeps only the low 8 bits, so readings from -128 to 127 pass
                        // through unchanged.
                        byte rssi = (byte) scanResult.getRssi();
                        String address = device.getAddress();
                        address.getClass();
                        // Address and name are passed as UTF-8 byte arrays with their byte
                        // lengths, which for non-ASCII names can be larger than the character
                        // count.
                        byte[] addressBytes = address.getBytes(StandardCharsets.UTF_8);
                        addressBytes.getClass();
                        String addressAgain = device.getAddress();
                        addressAgain.getClass();
                        byte[] addressBytesForLength = addressAgain.getBytes(StandardCharsets.UTF_8);
                        addressBytesForLength.getClass();
                        int addressLength = addressBytesForLength.length;
                        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
                        nameBytes.getClass();
                        byte[] nameBytesForLength = name.getBytes(StandardCharsets.UTF_8);
                        nameBytesForLength.getClass();
                        // The wrapper holds the native pointer swigCPtr that the next two calls
                        // use.
                        TentacleAdvertisement tentacleAdvertisement = new TentacleAdvertisement(tentaclelibJNI.TentacleAdvertisementInit(manufacturerData, manufacturerLength, serviceData, serviceLength, rssi, timestamp, addressBytes, addressLength, nameBytes, nameBytesForLength.length), true);
                        // Only advertisements the native side reports as valid reach
                        // TentacleDeviceCacheProcess; the rest are dropped.
                        if (tentaclelibJNI.TentacleAdvertisement_valid_get(tentacleAdvertisement.swigCPtr, tentacleAdvertisement)) {
                            tentaclelibJNI.TentacleDeviceCacheProcess(tentacleAdvertisement.swigCPtr, tentacleAdvertisement);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // The character literal equals code 12.
            case '\f':
                TiltaBluetoothController tiltaBluetoothController = (TiltaBluetoothController) this.target;
                // The scan is stopped before the state check, so it ends in both branches.
                tiltaBluetoothController.stopScan();
                // With no GATT connection and no connection in progress, the controller is marked
                // DISCONNECTED; otherwise its current state is left as it is.
                if (tiltaBluetoothController.gatt == null && tiltaBluetoothController.connectionState != TiltaNucleusController.ConnectionState.CONNECTING) {
                    tiltaBluetoothController.setConnectionState(TiltaNucleusController.ConnectionState.DISCONNECTED);
                    return;
                }
                return;
            // The character literal equals code 13.
            case '\r':
                ((TimecodeRecorder) this.target).stop();
                return;
            // quitSafely lets messages that are already due be handled before the looper stops,
            // and drops those scheduled for later.
            case 14:
                ((HandlerThread) this.target).quitSafely();
                return;
        }
    }
}
