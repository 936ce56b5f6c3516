package unnamed;

/**
 * Vertical video turned on.
 */
public final class ToggleChange extends ValueOption {
    public ToggleChange() {
        super(Boolean.FALSE, Boolean.TRUE);
    }
}
