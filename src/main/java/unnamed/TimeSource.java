/*
 * Extends is5 with a duration in microseconds, a long-to-microseconds conversion and a bitrate.
 */
package unnamed;

public interface TimeSource extends is5 {
    long durationUs();

    long scaleToUs(long j);

    int bitrate();
}
