/*
 * Holds up to six object arguments and one int, and on invoke passes them to one of four calls
 * chosen by kind, with the Composer as an argument. The Integer argument is unboxed and otherwise
 * unused.
 */
package unnamed;

import com.obrodex.android.settings.ui.components.LiveStreamComponents;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvoker3 implements Function2 {
    /**
     * Values 0, 1 and 2 pick the first three branches, and any other value runs SelectableList.
     */
    public final int kind;
    public Object value;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object value5;
    public Object value6;
    public int value7;

    public DeferredInvoker3(int kind) {
        this.kind = kind;
    }

    /**
     * Always produces a kind 1 invoker, whose branch calls the lambda stored in value.
     */
    public DeferredInvoker3(androidx.compose.runtime.internal.ComposableLambda value, Object value2, Boolean value3, Object value4, Object value5, Object value6, int value7) {
        this.kind = 1;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // value7 is passed unchanged as the second flags argument, after interleaveBits(1)
                // as the first.
                ComposeFieldsKt.render((String) this.value, (String) this.value2, (String) this.value3, (String) this.value4, (Function0) this.value5, (Function0) this.value6, (Composer) composer, ComposeHelpers.interleaveBits(1), this.value7);
                return Unit.INSTANCE;
            // In this branch bit 0 is set after value7 is interleaved. The default branch sets it
            // before interleaving.
            case 1:
                ((Integer) changed).intValue();
                ((androidx.compose.runtime.internal.ComposableLambda) this.value).c(this.value2, (Boolean) this.value3, this.value4, this.value5, this.value6, (Composer) composer, ComposeHelpers.interleaveBits(this.value7) | 1);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                // Here value7 leads the argument list instead of serving as flags.
                ComposeFunctions.renderGroup(this.value7, (androidx.compose.runtime.internal.ComposableLambda) this.value, (androidx.compose.runtime.internal.ComposableLambda) this.value2, (Function2) this.value3, (Function2) this.value4, (ContentSlot) this.value5, (Function2) this.value6, (Composer) composer, ComposeHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // Each slot is cast to the type SelectableList expects, so a slot holding another
                // type fails with ClassCastException.
                LiveStreamComponents.SelectableList((Modifier) this.value, (List) this.value2, (List) this.value3, (TextStyle) this.value4, (Function2) this.value5, (UnaryFunction) this.value6, (Composer) composer, ComposeHelpers.interleaveBits(this.value7 | 1));
                return Unit.INSTANCE;
        }
    }
}
