/*
 * Base for type projections that defines equality, hashing and printing from the abstract
 * accessors. Two projections are equal when their star flag, variance kind and projected type all
 * match.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    public abstract Variance getProjectionKind();

    public abstract ItemType getProjectionType();

    public abstract boolean isStarProjection();

    public abstract TypeProjectionBase refine(AbstractDelegate abstractDelegate);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeProjectionBase)) {
            return false;
        }
        TypeProjectionBase other = (TypeProjectionBase) obj;
        if (isStarProjection() != other.isStarProjection() || getProjectionKind() != other.getProjectionKind() || !getProjectionType().equals(other.getProjectionType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = getProjectionKind().hashCode();
        // Equal projections share kind and type, so they take the same branch; special types hash
        // without the star flag.
        if (TypeChecks.isSpecialType(getProjectionType())) {
            return (hashCode * 31) + 19;
        }
        return (hashCode * 31) + (isStarProjection() ? 17 : getProjectionType().hashCode());
    }

    @Override
    public final String toString() {
        // Prints "*" for a star projection and the bare type when invariant; otherwise it prints
        // the kind, a space and the type.
        return isStarProjection() ? "*" : getProjectionKind() == Variance.INVARIANT ? getProjectionType().toString() : getProjectionKind() + " " + getProjectionType();
    }
}
