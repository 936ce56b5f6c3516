/*
 * Mutable record grouping a consumed flag, an owner, a long time value and a Format.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TouchRecord {
    public boolean consumed;
    public TouchOwner owner;
    public long timeMillis;
    public Format target;
}
