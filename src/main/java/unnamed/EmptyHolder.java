/*
 * Stateless EmptyMarker exposing one shared INSTANCE.
 */
package unnamed;

public final class EmptyHolder implements EmptyMarker {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

}
