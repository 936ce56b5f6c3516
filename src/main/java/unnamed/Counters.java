/*
 * Holds three plain mutable int counters with no synchronization or invariants.
 */
package unnamed;

public final class Counters {
    public int first;
    public int second;
    public int third;
}
