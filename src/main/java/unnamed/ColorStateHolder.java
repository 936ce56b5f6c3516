package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorStateHolder {
   public MutableStateFlow mutableState;

}
