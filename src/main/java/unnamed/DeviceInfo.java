package unnamed;

import com.obrodex.android.remote.RemoteCamera$RemoteCameraType;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final UUID a;
    public final String b;
    public final String c;
    public final String d;
    public final List e;
    public final String f;

    /**
     * Bit 16 of i2 replaces list with a single (BmdCamApp, null) pair and ignores the argument. No
     * other bit is read, and the ip is always null.
     */
    public DeviceInfo(UUID uuid, String str, String str2, String str3, List list, int i2) {
        this(uuid, str, str2, str3, (i2 & 16) != 0 ? CollectionsKt.listOf(new Pair<>(RemoteCamera$RemoteCameraType.BmdCamApp, null)) : list, null);
    }

    /**
     * Returns the entry for the app camera type if present, else the first entry, or null.
     */
    public final Pair getPrimaryTypeEntry() {
        Object obj;
        Iterator it = this.e.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Entries must be Pairs whose first element is a RemoteCameraType, or this cast fails.
            if ((RemoteCamera$RemoteCameraType) ((Pair) obj).getFirst() == RemoteCamera$RemoteCameraType.BmdCamApp) {
                break;
            }
        }
        Pair pair = (Pair) obj;
        // An empty list gives null.
        return pair == null ? (Pair) CollectionsKt.firstOrNull(this.e) : pair;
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
        return Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(this.b, other.b) && Intrinsics.areEqual(this.c, other.c) && Intrinsics.areEqual(this.d, other.d) && Intrinsics.areEqual(this.e, other.e) && Intrinsics.areEqual(this.f, other.f);
    }

    public final UUID getIdentifier() {
        return this.a;
    }

    public final String getIp() {
        return this.f;
    }

    /**
     * Returns null when the list is empty or the chosen entry has no second value.
     */
    public final Integer getCameraTypeId() {
        Pair entry = getPrimaryTypeEntry();
        if (entry != null) {
            return (Integer) entry.getSecond();
        }
        return null;
    }

    public final RemoteCamera$RemoteCameraType getCameraType() {
        Pair entry = getPrimaryTypeEntry();
        if (entry != null) {
            RemoteCamera$RemoteCameraType first = (RemoteCamera$RemoteCameraType) entry.getFirst();
            if (first != null) {
                return first;
            }
        }
        // Falls back to BmdCamApp when there is no entry or its type is null.
        return RemoteCamera$RemoteCameraType.BmdCamApp;
    }

    public final String getSlateName() {
        return this.c;
    }

    public final String getModelName() {
        return this.d;
    }

    public final List getTypes() {
        return this.e;
    }

    @Override
    public final int hashCode() {
        // a is dereferenced directly, so it must not be null. A null f adds 0.
        int i2 = HashUtil.combineHash(DataHashUtil.combineStringHash(DataHashUtil.combineStringHash(DataHashUtil.combineStringHash(this.a.hashCode() * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e);
        String str = this.f;
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Info(identifier=");
        builder.append(this.a);
        builder.append(", name=");
        builder.append(this.b);
        builder.append(", slateName=");
        DataHashUtil.appendFields(builder, this.c, ", modelName=", this.d, ", types=");
        return builder.append(this.e).append(", ip=").append(this.f).append(")").toString();
    }

    /**
     * Bits 4, 8 and 16 of i2 keep the current slate name, model name and list instead of the
     * arguments. Identifier, name and ip are always copied.
     */
    public static DeviceInfo copy$default(DeviceInfo deviceInfo, String slateName, String modelName, List list, int i2) {
        UUID uuid = deviceInfo.a;
        String name = deviceInfo.b;
        if ((i2 & 4) != 0) {
            slateName = deviceInfo.c;
        }
        if ((i2 & 8) != 0) {
            modelName = deviceInfo.d;
        }
        if ((i2 & 16) != 0) {
            list = deviceInfo.e;
        }
        String ip2 = deviceInfo.f;
        return new DeviceInfo(uuid, name, slateName, modelName, list, ip2);
    }

    public DeviceInfo(UUID uuid, String str, String str2, String str3, List list, String str4) {
        this.a = uuid;
        this.b = str;
        this.c = str2;
        this.d = str3;
        this.e = list;
        this.f = str4;
    }
}
