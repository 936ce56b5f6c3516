package unnamed;

/**
 * Mutable holder for a single ValueRef, null until assigned.
 */
public final class ValueHolder4 {
    public ValueRef mutable;
}
