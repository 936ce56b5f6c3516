package unnamed;

/**
 * Entry point into the app's component for code outside the graph (the video session manager):
 * the logger manager, read as the component's provider fields. AppComponent implements it.
 */
public interface LoggerEntryPoint {
}
