/*
 * Immutable value describing a LUT entry by URI, cube-file URI and name, plus BMD, enabled and
 * color-space attributes. equals, hashCode and toString cover all six fields in the same order, so
 * two instances are equal exactly when every field matches.
 */
package unnamed;

import com.obrodex.android.utils.entity.ColorSpaceTag;
import kotlin.jvm.internal.Intrinsics;

public final class LutMedia {
    public final String uri;
    public final String cubeUri;
    public final String name;
    public final boolean isBmd;
    public final boolean isEnabled;
    public final ColorSpaceTag colorSpaceTag;

    /**
     * Convenience constructor: isBmd is true unless the 8 bit of flags is set, isEnabled is true
     * and colorSpaceTag is null. For example, flags 9 gives isBmd false and flags 1 gives isBmd
     * true.
     */
    public LutMedia(String uri, int flags, String cubeUri, String name) {
        this(uri, cubeUri, name, (flags & 8) == 0, true, null);
    }

    public LutMedia(String uri, String cubeUri, String name, boolean isBmd, boolean isEnabled, ColorSpaceTag colorSpaceTag) {
        // The three strings go through CommonUtils.requireNonNulls before assignment; only
        // colorSpaceTag is left unchecked and may be null.
        CommonUtils.requireNonNulls(uri, cubeUri, name);
        this.uri = uri;
        this.cubeUri = cubeUri;
        this.name = name;
        this.isBmd = isBmd;
        this.isEnabled = isEnabled;
        this.colorSpaceTag = colorSpaceTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LutMedia)) {
            return false;
        }
        LutMedia lutMedia = (LutMedia) obj;
        if (!Intrinsics.areEqual(this.uri, lutMedia.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cubeUri, lutMedia.cubeUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lutMedia.name)) {
            return false;
        }
        if (this.isBmd != lutMedia.isBmd) {
            return false;
        }
        if (this.isEnabled != lutMedia.isEnabled) {
            return false;
        }
        // colorSpaceTag is compared by reference, so two distinct tag objects make the entries
        // unequal.
        return this.colorSpaceTag == lutMedia.colorSpaceTag;
    }

    @Override
    public final int hashCode() {
        // Chains uri, cubeUri, name, isBmd and isEnabled with multiplier 31 through the hash
        // helpers, then adds the tag's hash, or 0 for a null tag.
        int hashBoolean = HashUtil.hashBoolean(HashUtil.hashBoolean(DataHashUtil.hashField(DataHashUtil.hashField(this.uri.hashCode() * 31, 31, this.cubeUri), 31, this.name), 31, this.isBmd), 31, this.isEnabled);
        ColorSpaceTag colorSpaceTag = this.colorSpaceTag;
        return hashBoolean + (colorSpaceTag == null ? 0 : colorSpaceTag.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LutMedia(uri=");
        sb.append(this.uri);
        sb.append(", cubeUri=");
        sb.append(this.cubeUri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isBmd=");
        sb.append(this.isBmd);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", colorSpaceTag=");
        sb.append(this.colorSpaceTag);
        sb.append(')');
        return sb.toString();
    }
}
