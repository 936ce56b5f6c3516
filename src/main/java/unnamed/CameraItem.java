/*
 * Value holder describing a camera entry by UUID, name and two capability flags, with equality,
 * hashing and a debug string over all four fields.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class CameraItem {
    public UUID uuid;
    public String name;
    public boolean isMobile;
    public boolean supportsSync;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof CameraItem)) {
                // Equal only when all four fields match; uuid is compared with equals, so a null
                // uuid on this instance throws, while name may be null on either side.
                if (this.uuid.equals(((CameraItem)obj).uuid) && Intrinsics.areEqual(this.name, ((CameraItem)obj).name) && this.supportsSync == ((CameraItem)obj).supportsSync && this.isMobile == ((CameraItem)obj).isMobile) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the uuid hash, name and supportsSync through the helpers with multiplier 31, then
        // adds the Boolean hash of isMobile, so hashing covers the same four fields as equals.
        return Boolean.hashCode(this.isMobile) + HashUtil.hashBoolean(DataHashUtil.hashString(this.uuid.hashCode() * 31, 31, this.name), 31, this.supportsSync);
    }

    @Override
    public final String toString() {
        UUID uuid = this.uuid;
        String name = this.name;
        boolean supportsSync = this.supportsSync;
        boolean isMobile = this.isMobile;
        // The uuid is printed under the label "id".
        return "CameraItem(id=" + uuid + ", name=" + name + ", supportsSync=" + supportsSync + ", isMobile=" + isMobile + ")";
    }
}
