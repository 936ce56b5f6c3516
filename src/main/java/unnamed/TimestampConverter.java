package unnamed;

/**
 * Turns a sample's presentation time into the time of the stream it is sent on
 * (CaptureStreamHandler's time source).
 */
public interface TimestampConverter {
    long toStreamTime(long presentationTimeUs);
}
