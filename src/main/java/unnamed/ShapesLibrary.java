/*
 * Holds eight shapes keyed by size. Callers supply five of them, and three come from fixed
 * TypeConstants2 values. equals and hashCode both cover all eight fields in declaration order, so
 * two instances built from equal arguments compare equal and hash alike.
 */
package unnamed;

// Material3's Shapes, copied as it was; callers take androidx.compose.material3.Shapes (out of the build).

import kotlin.jvm.internal.Intrinsics;

/**
 * Shapes by size; the largeIncreased, extraLargeIncreased and extraExtraLarge shapes always take their defaults.
 */
public final class ShapesLibrary {
    /**
     * All eight fields are final and set once in the constructor.
     */
    public final TypeDescriptor extraSmall;
    public final TypeDescriptor small;
    public final TypeDescriptor medium;
    public final TypeDescriptor large;
    public final TypeDescriptor largeIncreased;
    public final TypeDescriptor extraLarge;
    public final TypeDescriptor extraLargeIncreased;
    public final TypeDescriptor extraExtraLarge;

    /**
     * The parameters skip largeIncreased, so the fifth argument is extraLarge.
     */
    public ShapesLibrary(
        TypeDescriptor extraSmall,
        TypeDescriptor small,
        TypeDescriptor medium,
        TypeDescriptor large,
        TypeDescriptor extraLarge
    ) {
        // These three values are read from TypeConstants2 on every construction, whatever the
        // arguments.
        TypeDescriptor shape = TypeConstants2.LARGE_INCREASED;
        TypeDescriptor shape1 = TypeConstants2.EXTRA_LARGE_INCREASED;
        TypeDescriptor shape2 = TypeConstants2.EXTRA_EXTRA_LARGE;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        // Assigning the fixed shapes last does not affect the result, since each field is written
        // exactly once.
        this.largeIncreased = shape;
        this.extraLargeIncreased = shape1;
        this.extraExtraLarge = shape2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field check.
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof ShapesLibrary)) {
            return false;
        }
        ShapesLibrary other = (ShapesLibrary) obj;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so fields are
        // compared one by one and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.extraSmall, other.extraSmall)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.small, other.small)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.medium, other.medium)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.large, other.large)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extraLarge, other.extraLarge)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.largeIncreased, other.largeIncreased)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.extraLargeIncreased, other.extraLargeIncreased)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.extraExtraLarge, other.extraExtraLarge)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded as h = h*31 + field, starting from extraSmall. For example, with
        // every field hashing to 1, the first three steps give 31, 992 and 30783. Larger sums wrap
        // around in int arithmetic. Each field's hashCode is called directly, so a null shape
        // throws here even though equals accepts nulls.
        int hash = this.extraSmall.hashCode() * 31;
        int hash1 = (this.small.hashCode() + hash) * 31;
        int hash2 = (this.medium.hashCode() + hash1) * 31;
        int hash3 = (this.large.hashCode() + hash2) * 31;
        int hash4 = (this.extraLarge.hashCode() + hash3) * 31;
        int hash5 = (this.largeIncreased.hashCode() + hash4) * 31;
        int hash6 = (this.extraLargeIncreased.hashCode() + hash5) * 31;
        // The last field is added without a further multiply by 31.
        int lastHash = this.extraExtraLarge.hashCode();
        return lastHash + hash6;
    }

    @Override
    public final String toString() {
        // The output lists largeIncreased before extraLarge, unlike the field order used by equals
        // and hashCode.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }
}
