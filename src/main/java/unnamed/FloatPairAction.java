/*
 * Callback that renders floatPairContent from the stored modifier and the x and y floats using the
 * Composer it receives, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairAction implements Function2 {
    public Modifier state;
    public float x;
    public float y;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only type-checked by the cast above; a fixed value from
        // ArgHelper is passed in its place.
        ReflectionHelpers.floatPairContent(state, x, y, composer2, ArgHelper.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
