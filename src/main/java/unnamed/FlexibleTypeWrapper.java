/*
 * A type with a lower and an upper bound plus its own nullability flag. Member scope, annotations,
 * constructor descriptor, marked-nullable and arguments are answered from the lower bound alone,
 * while isNullable reads the stored flag. Both approximation methods apply the same approximation
 * to each bound. When the two results are equal they collapse to that single type; otherwise they
 * build a new wrapper that carries the original flag. Subtype scope is null, and the dynamic,
 * error and definitely-not-null checks are false.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class FlexibleTypeWrapper extends TypeBase {
    public boolean nullableFlag;
    public TypeBase lowerBound;
    public TypeBase upperBound;

    /**
     * Bounds and flag are not set here; callers assign the fields afterwards, as the approximation
     * methods do after passing a null computation.
     */
    public FlexibleTypeWrapper(Function0 computation) {
        super(computation);
    }

    @Override
    public final ClassLike getMemberScope() {
        return this.lowerBound.getMemberScope();
    }

    @Override
    public final SubtypeScope getSubtypeScope() {
        return null;
    }

    @Override
    public final boolean isDynamic() {
        return false;
    }

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        // Comes from the stored flag rather than the bounds, so it can differ from
        // isMarkedNullable, which asks the lower bound.
        return this.nullableFlag;
    }

    @Override
    public final TypeBase getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public final TypeBase lowerBoundApproximation(boolean isNullable) {
        TypeBase lowerBoundApproximation = this.lowerBound.lowerBoundApproximation(isNullable);
        TypeBase lowerBoundApproximation2 = this.upperBound.lowerBoundApproximation(isNullable);
        boolean z = this.nullableFlag;
        // If both bounds approximate to equal types, the wrapper is dropped and that type is
        // returned directly instead of a new flexible type.
        if (lowerBoundApproximation.equals(lowerBoundApproximation2)) {
            return lowerBoundApproximation;
        }
        FlexibleTypeWrapper flexibleTypeWrapper = new FlexibleTypeWrapper(null);
        flexibleTypeWrapper.lowerBound = lowerBoundApproximation;
        flexibleTypeWrapper.upperBound = lowerBoundApproximation2;
        flexibleTypeWrapper.nullableFlag = z;
        // Orders the three field writes before the new wrapper is handed out, so a reader never
        // sees it half set up.
        VarHandle.storeStoreFence();
        return flexibleTypeWrapper;
    }

    @Override
    public final TypeBase upperBoundApproximation(boolean isNullable) {
        // Mirrors lowerBoundApproximation: the lower bound's result becomes the new lower bound
        // and the upper bound's result becomes the new upper bound.
        TypeBase upperBoundApproximation = this.lowerBound.upperBoundApproximation(isNullable);
        TypeBase upperBoundApproximation2 = this.upperBound.upperBoundApproximation(isNullable);
        boolean z = this.nullableFlag;
        if (upperBoundApproximation.equals(upperBoundApproximation2)) {
            return upperBoundApproximation;
        }
        FlexibleTypeWrapper flexibleTypeWrapper = new FlexibleTypeWrapper(null);
        flexibleTypeWrapper.lowerBound = upperBoundApproximation;
        flexibleTypeWrapper.upperBound = upperBoundApproximation2;
        flexibleTypeWrapper.nullableFlag = z;
        VarHandle.storeStoreFence();
        return flexibleTypeWrapper;
    }

    @Override
    public final TypeBase getUpperBound() {
        return this.upperBound;
    }

    @Override
    public final List getAnnotations() {
        return this.lowerBound.getAnnotations();
    }

    @Override
    public final Holder getConstructorDescriptor() {
        return this.lowerBound.getConstructorDescriptor();
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return false;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.lowerBound.isMarkedNullable();
    }

    @Override
    public final List getArguments() {
        return this.lowerBound.getArguments();
    }
}
