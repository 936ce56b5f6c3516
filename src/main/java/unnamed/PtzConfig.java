package unnamed;

import java.util.Objects;

/**
 * A gimbal found by the BLE scan: the scanned device and its name. Two entries for the same
 * device address are equal, so a device scanned again replaces its entry in the set.
 */
public final class PtzConfig {
    public final BluetoothDeviceInfo bleDevice;
    public final String name;

    public PtzConfig(BluetoothDeviceInfo bleDevice) {
        this.bleDevice = bleDevice;
        this.name = bleDevice.getName();
    }

    public final String getId() {
        return this.bleDevice.getAddress();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PtzConfig && Objects.equals(getId(), ((PtzConfig) obj).getId()));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        return "PtzConfig(name=" + this.name + ", id=" + getId() + ")";
    }
}
