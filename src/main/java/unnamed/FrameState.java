/*
 * Holder of mutable session, listener, scale, value and settings fields, plus one static
 * ThreadLocal shared by all instances; it has no methods.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameState {
    public static final ThreadLocal threadLocalCache = new ThreadLocal();

    public Session session;

    public boolean active;
    public ArrayList listeners;
    public float scale;

    public Value lastValue;
    public ValueProvider provider;
    public Value pendingValue;

    public ColorPrefsStore settings;
}
