package unnamed;

/**
 * A scene-detection request that SceneDetectorModel registers with its FrameSource: its name
 * (e.g. "all-uuid"), its kind and the callback results go to.
 */
public final class DetectionRequest {
    public final String name;
    public final int kind;
    public final DetectorCallback callback;

    public DetectionRequest(String name, int kind, DetectorCallback callback) {
        this.name = name;
        this.kind = kind;
        this.callback = callback;
    }
}
