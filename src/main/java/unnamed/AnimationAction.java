/*
 * Compose callback that, when invoked with a Composer, calls AppUtils4.TimeDisplay with the six
 * stored fields and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationAction implements Function2 {
    public long offsetX;
    public long offsetY;
    public long timestamp;
    public float scale;
    public UnaryFunction onStart;
    public UnaryFunction onEnd;

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The last argument is always ComposeHelpers.interleaveBits(1), whatever int the caller
        // passed.
        AppUtils4.TimeDisplay(this.offsetX, this.offsetY, 
                this.timestamp, this.scale, this.onStart, this.onEnd, (Composer) obj, 
                ComposeHelpers.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
