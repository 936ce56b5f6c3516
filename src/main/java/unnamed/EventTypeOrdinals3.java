/*
 * Table indexed by EventType ordinal: STATIC 1, AUDIO 2, MONITORING 3, IMMERSIVE 4, others 0.
 * Nothing catches a missing constant, so one fails class initialization.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

/**
 * Maps {@link EventType} ordinals to switch case numbers.
 */
public abstract class EventTypeOrdinals3 {
  public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

  static {
    int[] is = new int[EventType.values().length];
    is[EventType.STATIC.ordinal()] = 1;
    is[EventType.AUDIO.ordinal()] = 2;
    is[EventType.MONITORING.ordinal()] = 3;
    is[EventType.IMMERSIVE.ordinal()] = 4;
    $SwitchMap$com$obrodex$android$rest$EventType = is;
  }
}
