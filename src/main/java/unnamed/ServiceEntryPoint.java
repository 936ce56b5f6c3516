package unnamed;

/**
 * Entry point into the app's component for code outside the graph (the video session manager):
 * the dispatcher pair of the recording session (slotPairs), read as the component's provider fields. AppComponent implements it.
 */
public interface ServiceEntryPoint {
}
