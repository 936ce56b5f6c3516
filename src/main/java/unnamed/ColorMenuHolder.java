package unnamed;

/**
 * Marker compared by identity against slot reads to detect a slot not yet filled.
 */
public final class ColorMenuHolder {
   public static final EmptyMarker EMPTY = new EmptyMarker(15);
}
