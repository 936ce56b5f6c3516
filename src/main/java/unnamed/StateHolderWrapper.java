/*
 * Mutable holder of one StateEntry; toString prints the class name, a colon and the entry.
 */
package unnamed;

public final class StateHolderWrapper implements StateHolder {
    public StateEntry state;

    public final StateEntry getState() {
        return this.state;
    }

    @Override
    public final String toString() {
        return StateHolderWrapper.class.getName() + ": " + this.state;
    }
}
