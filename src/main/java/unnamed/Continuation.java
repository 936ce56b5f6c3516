package unnamed;

/**
 * Supplies its ScopeContext through getContext and takes a result through resumeWith.
 */
public interface Continuation {
    public abstract ScopeContext getContext();

    public abstract void resumeWith(Object obj);

}
