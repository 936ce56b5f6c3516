/*
 * Immutable record of a name, two flags and a ColorSpaceTag, with field-by-field equality, hashing
 * and toString.
 */
package unnamed;

import com.obrodex.android.utils.entity.ColorSpaceTag;
import kotlin.jvm.internal.Intrinsics;

public final class LutInfo {

    public final String name;
    public final boolean isBmd;
    public final boolean isEnabled;
    public final ColorSpaceTag colorSpaceTag;

    public LutInfo (String name, boolean isBmd, boolean isEnabled, ColorSpaceTag colorSpaceTag) {
        // Calling getClass() on each reference argument rejects null with NullPointerException
        // before any field is set.
        name.getClass();
        colorSpaceTag.getClass();
        this.name = name;
        this.isBmd = isBmd;
        this.isEnabled = isEnabled;
        this.colorSpaceTag = colorSpaceTag;
    }

    @Override
    public final boolean equals (Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LutInfo)) {
            return false;
        }

        LutInfo lutInfo = (LutInfo)other;
        if (!Intrinsics.areEqual(this.name, lutInfo.name)) {
            return false;
        }

        if (this.isBmd != lutInfo.isBmd) {
            return false;
        }

        if (this.isEnabled != lutInfo.isEnabled) {
            return false;
        }

        // The tag is compared by identity, so two LutInfo objects are equal only when they hold
        // the same tag instance.
        return this.colorSpaceTag == lutInfo.colorSpaceTag;
    }

    @Override
    public final int hashCode() {
        // The hash folds name, isBmd and isEnabled through two hashBoolean steps with multiplier
        // 31, then adds the tag's hash; it covers the same four fields as equals.
        int i = DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(this.name.hashCode() * 31, 31, this.isBmd), 31, this.isEnabled);
        return this.colorSpaceTag.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "LutInfo(name=" + this.name + ", isBmd=" + this.isBmd + ", isEnabled=" + this.isEnabled + ", colorSpaceTag=" + this.colorSpaceTag + ")";
    }
}
