/*
 * Plain holder chaining a Deferred to a previous node and an AppComponent.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class ChainNode implements Marker, Marker2, Marker3 {
    public Deferred target;
    public ChainNode previous;
    public AppComponent state;
}
