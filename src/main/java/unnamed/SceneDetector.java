package unnamed;

/**
 * The scene detector of SceneDetectorModel: the callback that detections are reported to, whether
 * detection runs, and the two 64-value work buffers the model hands it.
 */
public final class SceneDetector {
    public DetectorCallback callback;
    public boolean enabled;
    public float[] primaryBuffer;
    public float[] secondaryBuffer;
}
