/*
 * Holds six shared EmptyMarker instances built with the numbers 17 through 22, each field named
 * after its argument; the declaration order differs from the numeric order.
 */
package unnamed;

public final class ProgressTypeConstants {
   public static final EmptyMarker TYPE_17 = new EmptyMarker(17);
   public static final EmptyMarker TYPE_21 = new EmptyMarker(21);
   public static final EmptyMarker TYPE_19 = new EmptyMarker(19);
   public static final EmptyMarker TYPE_20 = new EmptyMarker(20);
   public static final EmptyMarker TYPE_22 = new EmptyMarker(22);
   public static final EmptyMarker TYPE_18 = new EmptyMarker(18);
}
