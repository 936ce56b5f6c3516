package unnamed;

import android.os.Trace;

/**
 * Reports whether Android system tracing is currently enabled, through android.os.Trace.
 */
public abstract class TraceUtils {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
