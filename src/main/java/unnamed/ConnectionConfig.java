/*
 * Holds connection settings (key, passphrase, server, device name, device UUID and a built-in
 * flag) as a value compared field by field. The four-argument constructor delegates to the
 * six-argument one with empty device name and UUID, so the checks there apply to both. equals,
 * hashCode and toString all cover the same six fields, so two configs that differ only in device
 * details are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionConfig {
    public final boolean builtIn;
    public final String deviceName;
    public final String deviceUuid;
    public final String passphrase;
    public final String server;
    public final String key;

    /**
     * The argument order differs from the full constructor: builtIn is third here but last there,
     * and server moves to third place in the delegation.
     */
    public ConnectionConfig(String key, String passphrase, boolean builtIn, String server) {
        this(key, passphrase, server, "", "", builtIn);
    }

    public ConnectionConfig(String key, String passphrase, String server, String deviceName, String deviceUuid, boolean builtIn) {
        TextUtils2.requireNonNulls(key, passphrase, server, deviceName, deviceUuid);
        this.key = key;
        this.passphrase = passphrase;
        this.server = server;
        this.deviceName = deviceName;
        this.deviceUuid = deviceUuid;
        this.builtIn = builtIn;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getServer() {
        return this.server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionConfig)) {
            return false;
        }
        ConnectionConfig connectionConfig = (ConnectionConfig) obj;
        if (!Intrinsics.areEqual(this.key, connectionConfig.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passphrase, connectionConfig.passphrase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, connectionConfig.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, connectionConfig.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceUuid, connectionConfig.deviceUuid)) {
            return false;
        }
        return this.builtIn == connectionConfig.builtIn;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31 and folds in passphrase, server, deviceName and
        // deviceUuid in that order, passing 31 to DataHashUtil.mix at each step. The Boolean hash
        // of builtIn is added last, so every field that equals compares feeds the hash.
        return Boolean.hashCode(this.builtIn) + DataHashUtil.mix(DataHashUtil.mix(DataHashUtil.mix(DataHashUtil.mix(this.key.hashCode() * 31, 31, this.passphrase), 31, this.server), 31, this.deviceName), 31, this.deviceUuid);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectionConfig(key=");
        sb.append(this.key);
        sb.append(", passphrase=");
        sb.append(this.passphrase);
        sb.append(", server=");
        DataHashUtil.appendSegments(sb, this.server, ", deviceName=", this.deviceName, ", deviceUuid=");
        sb.append(this.deviceUuid);
        sb.append(", isBuiltIn=");
        sb.append(this.builtIn);
        sb.append(')');
        return sb.toString();
    }
}
