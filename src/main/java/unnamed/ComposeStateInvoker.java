/*
 * Recomposition entry point that replays a StyledButton call with the modifier, two long values,
 * padding, shape and content held in its fields. The composer comes from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateInvoker implements Function2 {
    public Modifier spec;
    public long startTime;
    public long endTime;
    public PaddingValues modifier;
    public ShapeSpec shape;
    public androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Modifier spec = this.spec;
        long startTime = this.startTime;
        long endTime = this.endTime;
        PaddingValues paddingValues = this.modifier;
        ShapeSpec shape = this.shape;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // The flags passed on come from a fixed constant run through interleaveBits; the Integer
        // second argument is only null-checked.
        int changedFlags = ComposeHelpers.interleaveBits(1597489);
        ((Integer) arg2).getClass();
        StyledButtons.StyledButton(spec, startTime, endTime, paddingValues, shape, content, (Composer) arg1, changedFlags);
        return Unit.INSTANCE;
    }
}
