/*
 * Lookup table from DeviceRole ordinals to switch-case indexes. Only REMOTE_CONTROLLER maps to 1;
 * every other role stays 0.
 */
package com.obrodex.android.settings.ui.category.remotecontroller;

import com.obrodex.android.utils.AppState;

public abstract class RemoteControllerRoleSwitchMap {
   public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$DeviceRole;

   static {
      int[] ordinals = new int[AppState.DeviceRole.values().length];

      // Catching NoSuchFieldError leaves the slot at 0 if the constant is missing, instead of
      // failing class initialization.
      try {
         ordinals[AppState.DeviceRole.REMOTE_CONTROLLER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$obrodex$android$utils$AppState$DeviceRole = ordinals;
   }
}
