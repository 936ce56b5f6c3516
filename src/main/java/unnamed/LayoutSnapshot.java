package unnamed;

/**
 * LayoutSnapshot is a mutable holder for a group of layout values.
 */
public final class LayoutSnapshot {
    /**
     * These are plain public fields with no checks; whatever is written is kept.
     */
    public float alpha;
    public CameraValueHelper shape;
    public long packedOffset;
    public GridMeasureLambda anchor;
}
