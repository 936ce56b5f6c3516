/*
 * Value holder for a device's uuid, name and online flag. Equality, hashing and text form cover
 * all three fields, and the fields are assigned directly.
 */
package unnamed;

public final class TentacleDeviceInfo {
    public final String getName() {
        return this.name;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public String uuid;
    public String name;
    public boolean online;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TentacleDeviceInfo) {
                TentacleDeviceInfo that = (TentacleDeviceInfo) other;
                // A null uuid or name throws NullPointerException here, because equals is called
                // on them directly.
                return this.uuid.equals(that.uuid) && this.name.equals(that.name) && this.online == that.online;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The result is (uuid hash * 31 + name hash) * 31 + online hash, using the same fields as
        // equals.
        return Boolean.hashCode(this.online) + ((this.uuid.hashCode() * 31 + this.name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TentacleDeviceInfo(uuid=" + this.uuid + ", name=" + this.name + ", online=" + this.online + ")";
    }
}
