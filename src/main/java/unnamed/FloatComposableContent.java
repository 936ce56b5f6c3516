/*
 * Stores a float and a composable lambda, and on invoke renders AnimatedBlinkIndicator with them.
 * The Integer argument's value is ignored and interleaveBits(49) is passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FloatComposableContent implements BinaryFunction {
    public float value;
    public androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeHelpers.AnimatedBlinkIndicator(this.value, this.content, composer, ComposeHelpers.interleaveBits(49));
        return Unit.INSTANCE;
    }
}
