package unnamed;

import com.obrodex.android.camera.model.SceneDetectorModel;

/**
 * The callback through which a scene detector reports back to its SceneDetectorModel: kind 0 is
 * the detector's own callback, kind 1 the "all-uuid" request's. Nothing in the sources invokes it
 * yet, so it holds only its kind and owner.
 */
public final class DetectorCallback {
    public final int kind;
    public SceneDetectorModel owner;

    public DetectorCallback(int kind) {
        this.kind = kind;
    }
}
