/*
 * Plain mutable record of an index, start and end times, a duration, a count and a media3 Format.
 */
package unnamed;

import androidx.media3.common.Format;

public final class FrameTiming {
    public int       index;
    public long      startTime;
    public long      endTime;
    public long      duration;
    public int       count;
    public Format handle;
}
