package unnamed;

public final class ViewStateHolder implements SelfReferencing {
    public MutableStateHolder delegate;

    @Override
    public final Object getSelf() {
        return this;
    }
}
