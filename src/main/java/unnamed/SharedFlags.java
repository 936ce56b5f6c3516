/*
 * Holds two process-wide atomic boolean flags, both false until some code sets them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedFlags {
    public static final AtomicBoolean primaryFlag = new AtomicBoolean(false);
    public static final AtomicBoolean secondaryFlag = new AtomicBoolean(false);
}
