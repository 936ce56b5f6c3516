/*
 * Builds a lookup from each DeviceRole ordinal to a small case number: REMOTE_SUBORDINATE gives 1,
 * REMOTE_CONTROLLER gives 2, and every other role gives 0.
 */
package com.obrodex.android.settings.model;

import com.obrodex.android.utils.AppState;

public abstract class DeviceRoleMapping {
    public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$DeviceRole;

    static {
        int[] mapping = new int[AppState.DeviceRole.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is absent from the
        // enum at runtime; that entry then stays 0.
        try {
            mapping[AppState.DeviceRole.REMOTE_SUBORDINATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppState.DeviceRole.REMOTE_CONTROLLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$obrodex$android$utils$AppState$DeviceRole = mapping;
    }
}
