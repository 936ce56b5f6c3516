package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorStateHolder {
   public MutableStateFlow mutableState;
   /** The motion sensor readings that the REST routes report. */
   public final SensorStore sensors = new SensorStore();

}
