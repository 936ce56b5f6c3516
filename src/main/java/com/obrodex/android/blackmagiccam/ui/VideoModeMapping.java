/*
 * Holds a lookup table from AppState.VideoMode ordinals to case numbers: STEALTH maps to 1,
 * VERTICAL to 2, and every other mode keeps 0.
 */
package com.obrodex.android.blackmagiccam.ui;

import com.obrodex.android.utils.AppState;


public abstract class VideoModeMapping {
   // Maps VideoMode ordinals to switch case indices
   public static final int[] $SwitchMap$com$obrodex$android$utils$AppState$VideoMode;

   static {
      int[] mapping = new int[AppState.VideoMode.values().length];
      // Each entry is in its own try block, so if one constant is missing at run time
      // (NoSuchFieldError), that entry is left at 0 and the other entry is still filled.
      try {
         mapping[AppState.VideoMode.STEALTH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[AppState.VideoMode.VERTICAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$obrodex$android$utils$AppState$VideoMode = mapping;
   }
}
