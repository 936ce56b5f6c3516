/*
 * Maps EventType ordinals to switch case numbers: STATIC 1, AUDIO 2, MONITORING 3, IMMERSIVE 4,
 * and every other ordinal 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeSwitchMap14 {
   public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

   static {
      int[] var0 = new int[EventType.values().length];
      // These stores have no NoSuchFieldError guard, so a failure here stops class initialization.
      var0[EventType.STATIC.ordinal()] = 1;
      var0[EventType.AUDIO.ordinal()] = 2;
      var0[EventType.MONITORING.ordinal()] = 3;
      var0[EventType.IMMERSIVE.ordinal()] = 4;
      $SwitchMap$com$obrodex$android$rest$EventType = var0;
   }
}
