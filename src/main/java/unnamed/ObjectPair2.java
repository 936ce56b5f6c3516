package unnamed;

/**
 * An immutable 2-element tuple where both elements can be accessed as Objects.
 */
public final class ObjectPair2 implements ValuePair {
    public final Object first;
    public final Object second;

    /**
     * Creates a new pair with the provided values.
     */
    public ObjectPair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the second {@code Object} element of this tuple.
     */
    @Override
    public final Object getSecondValue() {
        return second;
    }

    /**
     * Returns the first {@code Object} element of this tuple.
     */
    @Override
    public final Object getFirstValue() {
        return first;
    }

    @Override
    public final boolean equals(Object o) {
        // Any ValuePair with equal elements compares equal, not only another ObjectPair2. Nulls
        // are compared through EqualityUtils.
        if (o instanceof ValuePair) {
            ValuePair other = (ValuePair) o;
            Object otherFirst = other.getFirstValue();
            return EqualityUtils.areEqual(first, otherFirst)
                    && EqualityUtils.areEqual(second, other.getSecondValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object a = first;
        // A null element counts as 0. The hash is 31*hash(first) + hash(second), so element hashes
        // 1 and 2 give 33.
        int result = (a != null ? a.hashCode() : 0) * 31;
        Object b = second;
        result = result + (b != null ? b.hashCode() : 0);
        return result;
    }
}
