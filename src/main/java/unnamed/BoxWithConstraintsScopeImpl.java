/*
 * Exposes the largest width and height allowed by a packed constraints value, converted from
 * pixels through the held density, and forwards alignment requests to a delegate factory. A
 * dimension without a bounded maximum is reported as positive infinity instead of being converted.
 * Equality and hashing use only density and constraints, so two scopes with different delegates
 * can compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl implements ModifierFunction {
    public ModifierFactory delegate;
    public ScreenDensity density;
    public long constraints;

    public final float getMaxWidth() {
        DensityConversions density = this.density;
        long constraints = this.constraints;
        // Only a bounded maximum is converted, because an unbounded one has no finite pixel value
        // to convert.
        if (SizeUtils.hasBoundedWidth(constraints)) {
            return density.pxToDpInt(SizeUtils.maxWidth(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final float getMaxHeight() {
        DensityConversions density = this.density;
        long constraints = this.constraints;
        return SizeUtils.hasBoundedHeight(constraints)
                ? density.pxToDpInt(SizeUtils.maxHeight(constraints))
                : Float.POSITIVE_INFINITY;
    }
    @Override
    public final ModifierChain apply(ModifierChain modifier, AlignmentSpec alignmentRef) {
        return delegate.align(modifier, alignmentRef);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof BoxWithConstraintsScopeImpl
                && Intrinsics.areEqual(density, ((BoxWithConstraintsScopeImpl) other).density)
                && SizeUtils.sameConstraints(constraints, ((BoxWithConstraintsScopeImpl) other).constraints);
    }

    @Override
    public final int hashCode() {
        // Density is weighted by 31 before the constraints hash is added, and the delegate is left
        // out, matching equals.
        return Long.hashCode(constraints) + (density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + SizeUtils.format(constraints) + ")";
    }
}
