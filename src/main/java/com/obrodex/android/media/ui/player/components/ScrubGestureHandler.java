/*
 * Turns pointer input on a scrub area into playback positions. invoke starts a gesture coroutine
 * built from the handler's scrubbing callback, duration, seek callback and the pointer scope.
 * seekToFraction turns an x offset into a clamped fraction of the duration and reports the result
 * through the given callback.
 */
package com.obrodex.android.media.ui.player.components;

import androidx.compose.foundation.gestures.i;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.f;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.UnaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.PointerScope;
import unnamed.FloatInterval;
import unnamed.Preconditions;

/**
 * Pointer input handler that runs the scrub gesture loop. {@link #seekToFraction} maps a pointer x
 * offset, relative to the width of the input area, to a position within the duration.
 */
public final class ScrubGestureHandler implements PointerInputEventHandler {
    public UnaryFunction onScrubbing;
    public long duration;
    public UnaryFunction onSeek;

    public static final void seekToFraction(final long duration, final PointerScope pointerScope, final UnaryFunction onPosition, float x) {
        if (duration > 0L) {
            // The high 32 bits of the scope's packed field are the divisor, and a value of zero or
            // less skips the call, so there is no division by zero. With 1000, x = 250 and
            // duration 60000, the fraction is 0.25 and the position is 15000. An x of -40 clamps
            // to 0, and an x of 1200 clamps to the full duration.
            if ((int)(((f)pointerScope).O >> 32) > 0) {
                x = ((Number)Preconditions.coerceIn(x / (int)(((f)pointerScope).O >> 32), new FloatInterval(0.0f, 1.0f))).floatValue();
                onPosition.invoke((long)(duration * x));
            }
        }
    }

    @Override
    public final Object invoke(final PointerScope pointerScope, final Continuation continuation) {
        final Object result = i.b(pointerScope, new PlayerBottomBarKt$scrubGestures$1$1(onScrubbing, duration, pointerScope, onSeek, null), continuation);
        // Returns the suspension marker unchanged so the caller suspends, and returns Unit only
        // when the gesture block finished without suspending.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
