/*
 * Deferred composable call that passes its stored scale, alpha, frame index, timing and modifier
 * to LayerContent.render, with the composer taken from the first argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ProcessorLambda implements BinaryFunction {
    @Override
    public final Object invoke(Object firstArg, Object changed) {
        ComposeContext composer = (ComposeContext)firstArg;
        // The flag argument is the fixed constant 391 run through interleaveBits, not a captured
        // field.
        LayerContent.render(this.scale, this.alpha, this.frameIndex,
                ComposeHelpers.interleaveBits(391),
                this.startTime, this.duration,
                composer, this.layerState);
        return Unit.INSTANCE;
    }

    public Modifier layerState;
    public long startTime;
    public float scale;
    public long duration;
    public int frameIndex;
    public float alpha;
}
