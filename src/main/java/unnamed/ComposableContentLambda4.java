/*
 * invoke takes the Composer from its first argument and passes the captured modifier, label, seed
 * and content to ComposableUtils.TextWithStyle, with changed | 1 run through interleaveBits and
 * flags as given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ComposableContentLambda4 implements BinaryFunction {

    public int changed;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        obj = (Composer)obj;
        ComposableUtils.TextWithStyle(modifier, label, seed, content, ((Composer) (obj)), ComposeUpdaters.interleaveBits(changed | 1), flags);
        return VoidResult.INSTANCE;
    }

    public Modifier modifier;
    public String label;
    public long seed;
    public Function0 content;
}
