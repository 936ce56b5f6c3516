/*
 * Lambda taking a Composer that forwards its stored position, size, strokeWidth and modifier
 * fields to Objects2.drawScaled. The changed argument is only checked to be an Integer; the call
 * always passes ComposeHelpers.interleaveBits(1) instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledDrawFunction implements Function2 {
    public float startY;
    public float startX;
    public long width;
    public long height;
    public Modifier color;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();

        Objects2.drawScaled(startX, startY, ComposeHelpers.interleaveBits(1), strokeWidth, width, height, (Composer)composer, color);
        return Unit.INSTANCE;
    }
    public int strokeWidth;
}
