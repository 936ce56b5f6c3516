/*
 * Immutable record of one live-stream setup: name, key, passphrase, server and profile strings,
 * quality, service type, ordering and bitrate limit. The full constructor stores all thirteen
 * values as given. The shorter one derives some values from bits of a mask, always uses BEST
 * quality and builds the id from the name and type. equals, hashCode and toString cover every
 * field.
 */
package unnamed;

import com.obrodex.android.utils.entity.LiveStreamQuality;
import com.obrodex.android.utils.entity.LiveStreamService;
import kotlin.jvm.internal.Intrinsics;

/**
 * An encapsulation of a single configuration for a
 * live stream.
 */
public final class LiveStream {

    public final String name;
    public final String streamKey;
    public final String passphrase;
    /**
     * Opaque text here; it is compared and hashed as a plain string.
     */
    public final String serversJson;
    public final String serverName;
    public final LiveStreamQuality quality;
    public final LiveStreamService.Type type;
    public final boolean builtIn;
    /**
     * Part of equality, so two otherwise identical streams at different positions are not equal.
     */
    public final int position;
    /**
     * The defaults constructor sets this to -1 when mask bit 0x200 is set.
     */
    public final int maxBitrateMbps;
    public final String profilesJson;
    public final String profile;
    /**
     * In the defaults constructor this is always the name, a space and the type's constant name,
     * such as "Main " followed by that name.
     */
    public final String id;

    public LiveStream(
        final String name,
        final String streamKey,
        final String passphrase,
        final String serversJson,
        final String serverName,
        final LiveStreamQuality quality,
        final LiveStreamService.Type type,
        final boolean builtIn,
        final int position,
        final int maxBitrateMbps,
        final String profilesJson,
        final String profile,
        final String id
    ) {
        this.name = name;
        this.streamKey = streamKey;
        this.passphrase = passphrase;
        this.serversJson = serversJson;
        this.serverName = serverName;
        this.quality = quality;
        this.type = type;
        this.builtIn = builtIn;
        this.position = position;
        this.maxBitrateMbps = maxBitrateMbps;
        this.profilesJson = profilesJson;
        this.profile = profile;
        this.id = id;
    }

    /** Bits of {@code defaultsMask} select which arguments are replaced by their defaults. */
    public LiveStream(
        final String name,
        final String streamKey,
        final String passphrase,
        final String serversJson,
        final String serverName,
        final LiveStreamService.Type type,
        final boolean builtIn,
        final int position,
        final int maxBitrateMbps,
        final String profilesJson,
        final String profile,
        final int defaultsMask
    ) {
        // Only bits 4, 0x200, 0x400 and 0x800 are read. Mask 0x600, for example, keeps the
        // passphrase and profile but sets the bitrate to -1 and profilesJson to null. type must be
        // non-null because its name() builds the id.
        this(name, streamKey, (defaultsMask & 4) != 0 ? "" : passphrase, serversJson, serverName, LiveStreamQuality.BEST, type, builtIn, position,
                (defaultsMask & 0x200) != 0 ? -1 : maxBitrateMbps,
                (defaultsMask & 0x400) != 0 ? null : profilesJson,
                (defaultsMask & 0x800) != 0 ? null : profile,
                name + " " + type.name());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LiveStream)) return false;

        LiveStream other = (LiveStream) obj;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(streamKey, other.streamKey)) return false;
        if (!Intrinsics.areEqual(passphrase, other.passphrase)) return false;
        if (!Intrinsics.areEqual(serversJson, other.serversJson)) return false;
        if (!Intrinsics.areEqual(serverName, other.serverName)) return false;
        // Enum-valued fields are compared by identity.
        if ((quality != other.quality)) return false;
        if ((type != other.type)) return false;
        if (builtIn != other.builtIn) return false;
        if (position != other.position) return false;
        if (maxBitrateMbps != other.maxBitrateMbps) return false;
        if (!Intrinsics.areEqual(profilesJson, other.profilesJson)) return false;
        if (!Intrinsics.areEqual(profile, other.profile)) return false;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name, streamKey, passphrase, serversJson, serverName, quality, type and id are
        // dereferenced directly, so they must be non-null. Only profilesJson and profile may be
        // null, and each then hashes to 0.
        int result = name.hashCode();
        result = 31 * result + streamKey.hashCode();
        result = 31 * result + passphrase.hashCode();
        result = 31 * result + serversJson.hashCode();
        result = 31 * result + serverName.hashCode();
        result = 31 * result + quality.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + Boolean.hashCode(builtIn);
        result = 31 * result + position;
        result = 31 * result + maxBitrateMbps;
        result = 31 * result + (profilesJson == null ? 0 : profilesJson.hashCode());
        result = 31 * result + (profile == null ? 0 : profile.hashCode());
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LiveStream(name=" + name +
                ", streamKey=" + streamKey +
                ", passphrase=" + passphrase +
                ", serversJson=" + serversJson +
                ", serverName=" + serverName +
                ", quality=" + quality +
                ", type=" + type +
                ", builtIn=" + builtIn +
                ", position=" + position +
                ", maxBitrateMbps=" + maxBitrateMbps +
                ", profilesJson=" + profilesJson +
                ", profile=" + profile +
                ", id=" + id +
                ")";
    }
}
