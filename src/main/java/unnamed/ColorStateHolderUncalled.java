package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Members of ColorStateHolder that nothing reads or calls (the graph builds it empty, and its
 * holders only pass it on), moved here as they were. Out of the build.
 */
final class ColorStateHolderUncalled {
   public SensorReader sensorReader;
   public FlowHolder state;

   // Keeps the current component unless the new one differs by more than 0.05
   public final void updateRgb(float r, float g, float b) {
      FlowHolder state = this.state;
      float red = !(Math.abs(((Rgb) state.flow.getValue()).r - r) > 0.05F) ? ((Rgb) state.flow.getValue()).r : r;
      float green = !(Math.abs(((Rgb) state.flow.getValue()).g - g) > 0.05F) ? ((Rgb) state.flow.getValue()).g : g;
      float blue = !(Math.abs(((Rgb) state.flow.getValue()).b - b) > 0.05F) ? ((Rgb) state.flow.getValue()).b : b;
      MutableStateFlow mutableState = this.mutableState;
      Rgb rgb = new Rgb(red, green, blue);
      // Each component is checked separately. For example, 0.50 against a new 0.53 keeps 0.50,
      // while 0.56 replaces it. A new Rgb is sent on every call.
      mutableState.m(null, rgb);
   }
}
