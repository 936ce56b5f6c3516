/*
 * Maps each EventType constant to a switch case number: STATIC 1, AUDIO 2, MONITORING 3, IMMERSIVE
 * 4. Any other constant keeps the default 0.
 */
package unnamed;

import com.obrodex.android.rest.EventType;

public abstract class EventTypeOrdinals {
  public static final int[] $SwitchMap$com$obrodex$android$rest$EventType;

  static {
    // Sizing the array from values() lets every constant's ordinal be used as an index without
    // going out of bounds.
    int[] ordinals = new int[EventType.values().length];
    ordinals[EventType.STATIC.ordinal()] = 1;
    ordinals[EventType.AUDIO.ordinal()] = 2;
    ordinals[EventType.MONITORING.ordinal()] = 3;
    ordinals[EventType.IMMERSIVE.ordinal()] = 4;
    $SwitchMap$com$obrodex$android$rest$EventType = ordinals;
  }
}
