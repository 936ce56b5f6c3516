/*
 * Suspending callback that receives a slider state, the old and new values, and a setter.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SliderValueCallback {
    Object onValueChanged(SliderState sliderState, Float oldValue, Float newValue, UnaryFunction setState, Continuation continuation);
}
