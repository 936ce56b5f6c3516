package unnamed;

import com.obrodex.android.hardware.tilta.TiltaNucleusController;
import java.util.Objects;

/**
 * A Tilta Nucleus device found over USB MIDI or Bluetooth: its kind, id (the MIDI device id as a
 * decimal string, or the Bluetooth address), shown name and whether it is connected. The address
 * the controller opens is the id.
 */
public final class DeviceEntry {
    public final TiltaNucleusController.TiltaDeviceType type;
    public final String id;
    public final String name;
    public final boolean isConnected;
    public final String address;

    public DeviceEntry(TiltaNucleusController.TiltaDeviceType type, String id, String name, boolean isConnected) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.isConnected = isConnected;
        this.address = id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry other = (DeviceEntry) o;
        return this.type == other.type && Objects.equals(this.id, other.id) && Objects.equals(this.name, other.name)
                && this.isConnected == other.isConnected;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.id, this.name, this.isConnected);
    }

    @Override
    public final String toString() {
        return "DeviceEntry(type=" + this.type + ", id=" + this.id + ", name=" + this.name + ", isConnected=" + this.isConnected + ")";
    }
}
