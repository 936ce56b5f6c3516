/*
 * This recomposition callback re-invokes ComposeWidgets.content with the captured arguments and
 * the Composer it receives. The first changed mask gets bit 1 forced on and then passes through
 * interleaveBits, while the second mask is passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeContentSetter implements TwoArgFunction {
    public int changedFlags;
    public int changedFlags2;
    public OneArgFunction content;
    public Modifier modifier;
    public boolean enabled;
    public ShapeStyle shape;
    public int flags;
    public Function0 onClick;
    public StateColors colors;
    public TextStyle2 textStyle;
    public float weight;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeWidgets.content(weight, content, modifier, enabled, shape, flags, onClick, colors, textStyle, (Composer) obj, ComposeHelpers.interleaveBits(changedFlags | 1), changedFlags2);
        return Unit.INSTANCE;
    }
}
