/*
 * Holds one remote device's UUID, names, model, optional IP and a list of (RemoteCameraType,
 * Integer id) pairs, with id, displayName and model holding the same references as identifier,
 * name and modelName. getPrimaryTypeEntry picks the pair that getCameraType and getCameraTypeId
 * read: the first BmdCamApp pair, or else the first pair. The five-argument constructor and
 * copy$default fill in omitted arguments according to flag bits in their int parameter. equals,
 * hashCode and toString use only the six constructor values.
 */
package unnamed;

import com.obrodex.android.remote.RemoteCamera;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final UUID identifier;
    public final String name;
    public final String slateName;
    public final String modelName;
    /**
     * Each element is a Pair of RemoteCameraType and Integer id, and getCameraTypeId casts the
     * second element to Integer. Order matters, because a later BmdCamApp pair is used only if no
     * earlier one exists, and otherwise the first pair wins.
     */
    public final List types;
    /**
     * May be null, and hashCode maps a null ip to 0. hashCode calls hashCode() on the other five
     * fields directly, so those must not be null.
     */
    public final String ip;
    /** The same values under the names the remote-connection screens read. */
    public final UUID id;
    public final String displayName;
    public final String model;

    /**
     * Flag 16 in i2 means types was omitted, and it becomes a one-element list with BmdCamApp and
     * a null id, so getCameraTypeId then returns null. ip is always null through this constructor.
     */
    public DeviceInfo(UUID uuid, String str, String str2, String str3, List list, int i2) {
        this(uuid, str, str2, str3, (i2 & 16) != 0 ? CollectionsKt.listOf(new Pair<>(RemoteCamera.RemoteCameraType.BmdCamApp, null)) : list, null);
    }

    /**
     * Returns the entry for the app camera type if present, else the first entry, or null.
     */
    public final Pair getPrimaryTypeEntry() {
        Object obj;
        Iterator it = this.types.iterator();
        // Linear search that stops at the first BmdCamApp pair; obj is null when the list runs out
        // without one.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if ((RemoteCamera.RemoteCameraType) ((Pair) obj).getFirst() == RemoteCamera.RemoteCameraType.BmdCamApp) {
                break;
            }
        }
        Pair pair = (Pair) obj;
        // Falls back to the first pair. firstOrNull yields null for an empty list, so both getters
        // below check for null.
        return pair == null ? (Pair) CollectionsKt.firstOrNull(this.types) : pair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) obj;
        // The alias fields are not compared because they hold the same references as identifier,
        // name and modelName.
        return Intrinsics.areEqual(this.identifier, other.identifier) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.slateName, other.slateName) && Intrinsics.areEqual(this.modelName, other.modelName) && Intrinsics.areEqual(this.types, other.types) && Intrinsics.areEqual(this.ip, other.ip);
    }

    public final UUID getIdentifier() {
        return this.identifier;
    }

    public final String getIp() {
        return this.ip;
    }

    public final Integer getCameraTypeId() {
        Pair entry = getPrimaryTypeEntry();
        if (entry != null) {
            // The id can itself be null, as in the default pair added by the five-argument
            // constructor.
            return (Integer) entry.getSecond();
        }
        return null;
    }

    public final RemoteCamera.RemoteCameraType getCameraType() {
        Pair entry = getPrimaryTypeEntry();
        if (entry != null) {
            RemoteCamera.RemoteCameraType first = (RemoteCamera.RemoteCameraType) entry.getFirst();
            if (first != null) {
                return first;
            }
        }
        // Reached when types is empty or the chosen pair has a null type, so this getter never
        // returns null.
        return RemoteCamera.RemoteCameraType.BmdCamApp;
    }

    public final String getSlateName() {
        return this.slateName;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final List getTypes() {
        return this.types;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals compares them, so equal
        // objects hash equally.
        int i2 = ((((this.identifier.hashCode() * 31 + this.name.hashCode()) * 31 + this.slateName.hashCode()) * 31 + this.modelName.hashCode()) * 31 + this.types.hashCode()) * 31;
        String str = this.ip;
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Info(identifier=");
        builder.append(this.identifier);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", slateName=");
        builder.append(this.slateName).append(", modelName=").append(this.modelName).append(", types=");
        return builder.append(this.types).append(", ip=").append(this.ip).append(")").toString();
    }

    /**
     * identifier, name and ip always come from the source. Flags 4, 8 and 16 replace slateName,
     * modelName and types with the source's values. Example: flags 12 (4 | 8) with list L keeps
     * both old names and uses L as the new types.
     */
    public static DeviceInfo copy$default(DeviceInfo deviceInfo, String slateName, String modelName, List list, int i2) {
        UUID uuid = deviceInfo.identifier;
        String name = deviceInfo.name;
        if ((i2 & 4) != 0) {
            slateName = deviceInfo.slateName;
        }
        if ((i2 & 8) != 0) {
            modelName = deviceInfo.modelName;
        }
        if ((i2 & 16) != 0) {
            list = deviceInfo.types;
        }
        String ip2 = deviceInfo.ip;
        return new DeviceInfo(uuid, name, slateName, modelName, list, ip2);
    }

    public DeviceInfo(UUID uuid, String str, String str2, String str3, List list, String str4) {
        this.identifier = uuid;
        this.name = str;
        this.slateName = str2;
        this.modelName = str3;
        this.types = list;
        this.ip = str4;
        this.id = uuid;
        this.displayName = str;
        this.model = str3;
    }

    /**
     * Returns identifier, the same value as getIdentifier and the id field.
     */
    public final UUID getUuid() {
        return this.identifier;
    }
}
