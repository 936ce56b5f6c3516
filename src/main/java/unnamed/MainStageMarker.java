package unnamed;

/**
 * Marks the main destination, the one that hosts the tabs.
 */
public interface MainStageMarker {
}
