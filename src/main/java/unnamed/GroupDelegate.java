/*
 * ScopeOwner whose current and initial values both come from the current segment of its
 * Transition3 delegate, read afresh on each call.
 */
package unnamed;

public final class GroupDelegate implements ScopeOwner {
    public Transition3 delegate;
    public KeyRegistry state;
    public MutableBooleanState executor;
    public StateRecord callbacks;

    @Override
    public final Object currentValue() {
        return this.delegate.getSegment().getCurrent();
    }

    @Override
    public final Object initialValue() {
        return this.delegate.getSegment().getInitial();
    }
}
