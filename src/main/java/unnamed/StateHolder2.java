/*
 * Holds one static AtomicReference, initialised to Defaults.INITIAL_STATE and shared by all
 * callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder2 {
    public static final AtomicReference state;


    static {
        state = new AtomicReference(Defaults.INITIAL_STATE);
    }
}
