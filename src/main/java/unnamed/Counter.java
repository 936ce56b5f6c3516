/*
 * Holds one mutable AtomicInteger field, which stays null until something assigns it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter {
    public AtomicInteger count;
}
