/*
 * Mutable holder pairing a fixed ScopeUpdateScope with an index and a payload, both of which can
 * be reassigned after construction.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class Slot {
    public final ScopeUpdateScope owner;
    public int index;
    public Object payload;

    public Slot(ScopeUpdateScope owner, int index, Object content) {
        this.owner = owner;
        this.index = index;
        this.payload = content;
    }
}
