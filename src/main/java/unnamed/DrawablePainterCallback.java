/*
 * Drawable.Callback that feeds a drawable's invalidations into state held by painterState. It
 * schedules and cancels the drawable's runnables on a Handler obtained from a lazy value.
 */
package unnamed;

import kotlin.Lazy;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawablePainterCallback implements Drawable.Callback {
    public com.google.accompanist.drawablepainter.a painterState;

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(final Drawable drawable) {
        // The getClass() calls throw NullPointerException for a null argument.
        drawable.getClass();
        final com.google.accompanist.drawablepainter.a painterState = this.painterState;
        // Increments the integer held in f by one on every invalidation.
        painterState.f.setValue(((Number)painterState.f.getValue()).intValue() + 1);
        final Drawable painterDrawable = painterState.c;
        final Lazy handlerLazy = com.google.accompanist.drawablepainter.b.a_2;
        long fromPackedValue;
        // The intrinsic size is packed only when both dimensions are non-negative, and a drawable
        // reporting -1 for either gets the fallback value. Example: a 24 by 48 drawable packs as
        // the floats 24f and 48f.
        if (painterDrawable.getIntrinsicWidth() >= 0 && painterDrawable.getIntrinsicHeight() >= 0) {
            fromPackedValue = ComposeHelpers.packFloats(painterDrawable.getIntrinsicWidth(), painterDrawable.getIntrinsicHeight());
        } else {
            // both dimensions packed as NaN
            fromPackedValue = 9205357640488583168L;
        }
        painterState.i.setValue(PackedSize.fromPackedValue(fromPackedValue));
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        drawable.getClass();
        runnable.getClass();
        ((Handler)com.google.accompanist.drawablepainter.b.a_2.getValue()).postAtTime(runnable, n);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        drawable.getClass();
        runnable.getClass();
        ((Handler)com.google.accompanist.drawablepainter.b.a_2.getValue()).removeCallbacks(runnable);
    }
}
