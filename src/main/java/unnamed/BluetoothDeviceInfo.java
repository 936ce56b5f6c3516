/*
 * Carries one Bluetooth device seen in a scan, with its signal strength, manufacturer bytes,
 * timestamp and service data, and moves it between Android components as a Parcelable. The name,
 * address and summary are derived from the device on demand: the first getter call runs
 * resolveNameAndAddress, which fills all three and sets resolved so later calls return the stored
 * values. writeToParcel and InfoCreator.createFromParcel handle the same fields in the same order.
 * The derived fields and the resolved flag travel with them, so a rebuilt copy does not look them
 * up again.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class BluetoothDeviceInfo implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<BluetoothDeviceInfo> CREATOR = new InfoCreator();
    public String address;
    public BluetoothDevice device;
    public byte[] manufacturerData;
    public String name;
    /**
     * Set once resolveNameAndAddress has run; the getters check it to skip resolution.
     */
    public boolean resolved;
    public int rssi;
    public String summary;
    public SparseArray serviceData;
    public long timestampNanos;
    public String providedName;

    /**
     * Passing resolveNameAndAddress as false defers the lookups until the first getter call.
     */
    public BluetoothDeviceInfo(BluetoothDevice device, String providedName, int rssi,
                               byte[] manufacturerData, long timestampNanos, SparseArray serviceData, boolean resolveNameAndAddress) {
        this.device = device;
        this.providedName = providedName;
        this.manufacturerData = manufacturerData;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;

        // A null service-data argument is replaced by an empty SparseArray, so objects built here
        // never hold null in serviceData.
        if (serviceData == null) {
            serviceData = new SparseArray<>();
        }
        this.serviceData = serviceData;

        if (resolveNameAndAddress) {
            resolveNameAndAddress();
        }
    }

    /**
     * Leaves every field at its default; InfoCreator fills the fields directly.
     */
    public BluetoothDeviceInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any change here must be mirrored in createFromParcel, because a Parcel is read back
        // strictly in write order.
        dest.writeParcelable(device, flags);
        dest.writeString(providedName);
        dest.writeByteArray(manufacturerData);
        dest.writeInt(rssi);
        dest.writeLong(timestampNanos);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(summary);
        // The flag is sent as a single byte, 1 or 0, and read back as true when nonzero.
        dest.writeByte((byte) (resolved ? (byte) 1 : (byte) 0));
        dest.writeSparseArray(serviceData);
    }

    public final void resolveNameAndAddress() {
        BluetoothDevice bluetoothDevice = this.device;
        if (!resolved) {
            // The flag is set before the lookups, so a lookup that throws is not retried on the
            // next getter call; each lookup catches its own exception and leaves its field null.
            resolved = true;

            String providedNameResolved = this.providedName;
            // get name
            try {
                // A non-empty provided name wins; otherwise the device's own name is used, or null
                // when there is no device.
                if (providedNameResolved == null || providedNameResolved.length() == 0) {
                    if (bluetoothDevice != null) {
                        providedNameResolved = bluetoothDevice.getName();
                    } else {
                        providedNameResolved = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                providedNameResolved = null;
            }
            name = providedNameResolved;

            // get address
            String addressResolved = null;
            try {
                if (bluetoothDevice != null) {
                    addressResolved = bluetoothDevice.getAddress();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            address = addressResolved;

            // summary
            String summaryResolved = "";
            // The summary joins the device name and address with no separator and ignores
            // providedName; a null name is appended as the text null, and without a device the
            // summary stays empty.
            try {
                if (bluetoothDevice != null) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(bluetoothDevice.getName());
                    stringBuilder.append(bluetoothDevice.getAddress());
                    summaryResolved = stringBuilder.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.summary = summaryResolved;
        }
    }

    public final String getSummary() {
        // Each getter triggers resolution only while resolved is false.
        if (!resolved) {
            resolveNameAndAddress();
        }
        return summary;
    }

    public final String getAddress() {
        if (!resolved) {
            resolveNameAndAddress();
        }
        return address;
    }

    public final String getName() {
        if (!resolved) {
            resolveNameAndAddress();
        }
        return name;
    }

    /** Reads a device record back in the order writeToParcel wrote it. */
    public static final class InfoCreator implements Creator<BluetoothDeviceInfo> {
        @Override
        public BluetoothDeviceInfo createFromParcel(Parcel source) {
            BluetoothDeviceInfo info = new BluetoothDeviceInfo();
            info.device = source.readParcelable(BluetoothDevice.class.getClassLoader());
            info.providedName = source.readString();
            info.manufacturerData = source.createByteArray();
            info.rssi = source.readInt();
            info.timestampNanos = source.readLong();
            info.name = source.readString();
            info.address = source.readString();
            info.summary = source.readString();
            info.resolved = source.readByte() != 0;
            info.serviceData = source.readSparseArray(BluetoothDeviceInfo.class.getClassLoader());
            return info;
        }

        @Override
        public BluetoothDeviceInfo[] newArray(int size) {
            return new BluetoothDeviceInfo[size];
        }
    }
}
