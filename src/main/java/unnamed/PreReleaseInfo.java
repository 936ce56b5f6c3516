/*
 * Value object pairing a visibility flag with a feature list, which the constructor always sets to
 * Kotlin's shared empty list, plus value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PreReleaseInfo {
    public final boolean isInvisible;
    public final List poisoningFeatures;

    public PreReleaseInfo(boolean z) {
        EmptyList poisoningFeatures = EmptyList.INSTANCE;
        this.isInvisible = z;
        this.poisoningFeatures = poisoningFeatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another PreReleaseInfo with the same flag and an equal list.
        return (obj instanceof PreReleaseInfo) && this.isInvisible == ((PreReleaseInfo) obj).isInvisible && this.poisoningFeatures.equals(((PreReleaseInfo) obj).poisoningFeatures);
    }

    @Override
    public final int hashCode() {
        // The flag hash is scaled by 31 before the list hash is added; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        return this.poisoningFeatures.hashCode() + (Boolean.hashCode(this.isInvisible) * 31);
    }

    @Override
    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
    }

    static {
        new PreReleaseInfo(false);
    }
}
