package unnamed;

/**
 * Plain mutable record. Duration is stored here, not computed from the two times.
 */
public final class FrameTiming {
    public int       index;
    public long      startTime;
    public long      endTime;
    public long      duration;
    public int       count;
    public TrackFormat handle;
}
