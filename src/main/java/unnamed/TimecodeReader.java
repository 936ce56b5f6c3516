/*
 * Reads the current timecode through the Tentacle JNI bindings. The stored TentacleTimecode is
 * evaluated at the elapsed-realtime clock in seconds, using the stored frame rate and drop-frame
 * flag. When the rounded frame rate differs from maxFrameRate, the frame number is rescaled to
 * maxFrameRate.
 */
package unnamed;

import android.os.SystemClock;

import com.obrodex.android.hardware.tentacle.swig.TentacleTimecode;
import com.obrodex.android.hardware.tentacle.swig.tentaclelibJNI;

public final class TimecodeReader {
    public final TentacleTimecode source;
    public final double frameRate;
    public final boolean dropFrame;

    public TimecodeReader(TentacleTimecode source, double frameRate, boolean dropFrame) {
        this.source = source;
        this.frameRate = frameRate;
        this.dropFrame = dropFrame;
    }

    public final Timecode readTimecode(int maxFrameRate) {
        // Seconds since boot as a double; for example, 12,345,678,900 ns gives 12.3456789.
        double useCurrentTimeCode = SystemClock.elapsedRealtimeNanos() / 1.0E9;
        TentacleTimecode base = this.source;
        TentacleTimecode t = new TentacleTimecode(tentaclelibJNI.TentacleTimecodeAtTimestamp(base.swigCPtr, base,
                frameRate, dropFrame, useCurrentTimeCode), true);
        short hour = tentaclelibJNI.TentacleTimecode_hour_get(t.swigCPtr, t);
        short minute = tentaclelibJNI.TentacleTimecode_minute_get(t.swigCPtr, t);
        short second = tentaclelibJNI.TentacleTimecode_second_get(t.swigCPtr, t);
        short frame = tentaclelibJNI.TentacleTimecode_frame_get(t.swigCPtr, t);
        Timecode tc = new Timecode(hour, minute, second, frame);

        int roundedFramerate = ComposeUtils.roundToInt(frameRate);
        // When frameRate rounds to maxFrameRate, the frame is returned unchanged.
        if (roundedFramerate == maxFrameRate) return tc;

        // upscale to desired framerate
        int upscaledFrame = Math.min(ComposeUtils.roundToInt((frame * 1.0E6 / roundedFramerate
                + tentaclelibJNI.TentacleTimecode_microsecond_get(t.swigCPtr, t)) * maxFrameRate / 1.0E6),
                maxFrameRate - 1);

        // For example, frame 12 at 25 fps plus 20,000 µs gives 480,000 + 20,000 = 500,000 µs,
        // which is 25 frames at maxFrameRate 50. The min caps the result at maxFrameRate - 1, so
        // it never spills into the next second.
        tc = new Timecode(hour, minute, second, upscaledFrame);
        return tc;
    }
}
