/*
 * A type made of a lower and an upper bound, both required to be non-null, which acts as its lower
 * bound through delegate. Every operation returns a new instance. Replacing attributes and
 * wrapDelegate change only the lower bound, and nullability changes both bounds. Refinement
 * rebuilds the same pair and uses its argument only for a null check.
 */
package unnamed;

import java.util.Objects;

public final class PairedType
        extends DelegatingWrapper {
    public final PlainType lowerBound;
    public final PlainType upperBound;

    public PairedType(PlainType lowerBound, PlainType upperBound) {
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final PlainType delegate() {
        return lowerBound;
    }

    @Override
    public final Unwrapped refine(AbstractDelegate abstractdelegate) {
        return refineWith(abstractdelegate);
    }

    @Override
    public final PlainType replaceAttributes(TypeAttributeSet attributes) {
        attributes.getClass();
        return new PairedType(lowerBound.replaceAttributes(attributes), upperBound);
    }

    @Override
    public final PlainType transformDelegate(AbstractDelegate abstractdelegate) {
        return refineWith(abstractdelegate);
    }

    @Override
    public final PairedType refineWith(AbstractDelegate abstractdelegate) {
        abstractdelegate.getClass();
        // The refiner is applied to neither bound, so refining returns a copy of the same pair.
        return new PairedType(Objects.requireNonNull(lowerBound), Objects.requireNonNull(upperBound));
    }

    @Override
    public final DelegatingWrapper wrapDelegate(PlainType delegate) {
        return new PairedType(delegate, upperBound);
    }

    @Override
    public final PlainType makeNullable(boolean flag) {
        return withNullability(flag);
    }

    @Override
    public final PairedType withNullability(boolean flag) {
        // Both bounds get the same nullability flag, so the pair stays consistent.
        return new PairedType(lowerBound.makeNullable(flag), upperBound.makeNullable(flag));
    }
}
