/*
 * Maps each AppState.AppLifecycleState ordinal to a small case number for switch statements:
 * BACKGROUND gives 1 and FOREGROUND gives 2, while any other state stays 0.
 */
package com.obrodex.android.cloud.model;

import com.obrodex.android.utils.AppState;

public abstract class AppLifecycleStateMap {
    public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$AppLifecycleState;

    static {
        int[] iArr = new int[AppState.AppLifecycleState.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 if the constant is missing at runtime,
        // instead of failing class initialization.
        try {
            AppState.AppLifecycleState appLifecycleState = AppState.AppLifecycleState.BACKGROUND;
            iArr[appLifecycleState.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AppState.AppLifecycleState appLifecycleState = AppState.AppLifecycleState.FOREGROUND;
            iArr[appLifecycleState.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$obrodex$android$utils$AppState$AppLifecycleState = iArr;
    }
}
