/*
 * Wraps EdgeEffect calls that newer platform releases add: each one is tried first, and older
 * behaviour is used when the call throws, so callers need no release check.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static EdgeEffect create(final Context context, final AttributeSet attrs) {
        // Any Throwable, a missing constructor included, drops the attributes and builds the
        // effect from the context alone.
        try {
            return new EdgeEffect(context, attrs);
        } catch (final Throwable throwable) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistanceCompat(final EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (final Throwable throwable) {
            // When no distance is available the effect reports 0, as if nothing were pulled.
            return 0;
        }
    }

    public static float onPullCompat(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (final Throwable throwable) {
            // The fallback applies the whole pull, so it reports the full delta as consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }
}
