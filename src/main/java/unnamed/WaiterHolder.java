/*
 * Mutable holder for a Waiter, printed by toString as WaiterEB(...).
 */
package unnamed;

public final class WaiterHolder {
    public Waiter waiter;

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
