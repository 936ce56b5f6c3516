/*
 * Renders one composable piece from the content and changedFlags fields, which invoke reads on
 * each call, so both must be set before the first call. When kind is 0, it calls
 * ContentRenderer.render with interleaveBits(1) and passes changedFlags separately. Any other kind
 * calls DoubleIconRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda11 implements Function2 {
    public final int kind;

    public Modifier content;
    public int changedFlags;

    public ComposeLambda11(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind) {
            case 0: {
                Modifier content = this.content;
                int changedFlags = this.changedFlags;
                Composer composer1 = (Composer) composer;
                ContentRenderer.render(ComposeHelpers.interleaveBits(1), changedFlags, composer1, content);
                return Unit.INSTANCE;
            }
            default: {
                Modifier content = this.content;
                int changedFlags = this.changedFlags;
                Composer composer2 = (Composer) composer;
                // OR with 1 forces the lowest flag bit on before interleaving; for example,
                // changedFlags 6 becomes 7.
                ComposeHelpers3.DoubleIconRow(content, composer2, ComposeHelpers.interleaveBits(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
