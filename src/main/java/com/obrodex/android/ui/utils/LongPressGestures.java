/*
 * Runs a long-press detection block over the pointer input scope, passing 3000L and the press
 * callback. It returns the suspended marker if the block suspends, and mz6.a otherwise.
 */
package com.obrodex.android.ui.utils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.DispatchTask;
import unnamed.MediaCodecUtils;
import unnamed.l11;
import unnamed.mz6;
import unnamed.q05;

public abstract class LongPressGestures {

    public static final Object awaitLongPress(
            q05 pointerInputScope,
            DispatchTask onPress,
            l11 continuation) {

        Object result = MediaCodecUtils.runSuspending(
            new ModifierExtensionsKt$detectLongPressGesture$2(
                pointerInputScope,
                3000L,
                onPress,
                null
            ),
            continuation
        );
        // Forwarding the marker keeps the caller suspended until the block completes.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return mz6.a;
    }
}
