package unnamed;

/**
 * Plain mutable record: fields stay false, null or 0 until assigned.
 */
public final class TouchRecord {
    public boolean consumed;
    public TouchOwner owner;
    public long timeMillis;
    public TrackFormat target;
}
