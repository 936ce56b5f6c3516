package unnamed;

/**
 * owner is fixed for the slot's lifetime, while index and payload may be reassigned.
 */
public final class Slot {
    public final ScopeUpdater owner;
    public int index;
    public Object payload;

    public Slot(ScopeUpdater owner, int index, Object content) {
        this.owner = owner;
        this.index = index;
        this.payload = content;
    }
}
