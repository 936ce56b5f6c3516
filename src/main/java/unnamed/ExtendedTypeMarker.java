package unnamed;

/**
 * Combines the two interfaces and declares nothing of its own.
 */
public interface ExtendedTypeMarker extends CoroutineScope2, BaseTypeMarker {}
