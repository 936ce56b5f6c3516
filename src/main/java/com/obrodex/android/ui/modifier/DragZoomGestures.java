/*
 * Starts a suspending gesture detector on the receiver with a gesture body built from the four
 * callbacks. It returns the suspended marker when the detector suspends, and mz6.a otherwise.
 */
package com.obrodex.android.ui.modifier;

import androidx.compose.foundation.gestures.i;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.UnaryFunction;
import unnamed.da2;
import unnamed.l11;
import unnamed.mz6;
import unnamed.q05;
import unnamed.ta2;

public abstract class DragZoomGestures {

    public static final Object detectDragOrZoom(
            q05 receiver,
            UnaryFunction onGesture,
            da2 onEnd,
            ta2 onZoom,
            ta2 onDrag,
            l11 continuation) {

        // The gesture body takes the callbacks in the order drag, gesture, zoom, end, which is not
        // the parameter order.
        Object invoke = i.b(
                receiver,
                new DetectDragAndZoomGesturesKt$detectDragOrZoomGestures$4(
                        onDrag,
                        onGesture,
                        onZoom,
                        onEnd,
                        null
                ),
                continuation
        );
        // Returning the marker unchanged lets the calling coroutine suspend instead of finishing
        // early.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return mz6.a;
    }
}
