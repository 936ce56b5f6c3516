/*
 * Lookup table for switches over AppLifecycleState: the index is the constant's ordinal,
 * BACKGROUND gives case 1 and FOREGROUND gives case 2.
 */
package com.obrodex.android.media.model;

import com.obrodex.android.utils.AppState;

public abstract class
LifecycleStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$AppLifecycleState;

    static {
        int[] ordinals = new int[AppState.AppLifecycleState.values().length];
        try {
            // Each NoSuchFieldError catch lets the table still build if a constant is absent at
            // run time; that slot then stays 0.
            ordinals[AppState.AppLifecycleState.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppState.AppLifecycleState.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$AppState$AppLifecycleState = ordinals;
    }
}
