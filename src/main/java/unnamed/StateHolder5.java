/*
 * Mutable holder for a single ContentSlot reference, with no behavior of its own.
 */
package unnamed;

public final class StateHolder5 {
    public ContentSlot contentState;
}
