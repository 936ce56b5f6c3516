/*
 * Maps each AppLifecycleState constant's ordinal to a switch index: FOREGROUND to 1, BACKGROUND to
 * 2, and any other constant to 0. A constant absent at runtime leaves its slot at 0.
 */
package com.obrodex.android.camera.model;

import com.obrodex.android.utils.AppState;

public abstract class AppLifecycleStateSwitchMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$AppLifecycleState;

    static {
        int[] mapping = new int[AppState.AppLifecycleState.values().length];
        try {
            mapping[AppState.AppLifecycleState.FOREGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppState.AppLifecycleState.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$AppState$AppLifecycleState = mapping;
    }
}
