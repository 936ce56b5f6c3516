package unnamed;

/**
 * Entry point into the app's component for code outside the graph (the video session manager):
 * the models and managers the recording session takes (cameraModel, recorderModel, settingsManager ...), read as the component's provider fields. AppComponent implements it.
 */
public interface AppEntryPoint {
}
