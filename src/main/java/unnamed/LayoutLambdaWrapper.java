/*
 * Composable callback that draws overlay controls from a modifier, two composable lambdas and a
 * plain callback held in fields. Variant 0 calls drawOverlayReversed and any other variant calls
 * drawOverlay, with the arguments in the same order. The Composer comes from the first argument,
 * the second is unused, and both branches pass ComposeHelpers.interleaveBits(3121) and return
 * Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LayoutLambdaWrapper implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Set after construction; all four fields are read on every invoke without null checks.
     */
    public Modifier header;
    public androidx.compose.runtime.internal.ComposableLambda content;
    public kotlin.jvm.functions.Function0 footer;
    public androidx.compose.runtime.internal.ComposableLambda overlay;

    public LayoutLambdaWrapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier header = this.header;
                androidx.compose.runtime.internal.ComposableLambda content = this.content;
                kotlin.jvm.functions.Function0 footer = this.footer;
                androidx.compose.runtime.internal.ComposableLambda overlay = this.overlay;
                Composer composer = (Composer) obj;
                // Only the called layout function differs between the branches; the arguments and
                // the flag value are identical.
                ControlLayoutsKt.drawOverlayReversed(header, content, footer, overlay, composer, ComposeHelpers.interleaveBits(3121));
                return Unit.INSTANCE;
            default:
                Modifier header2 = this.header;
                androidx.compose.runtime.internal.ComposableLambda content2 = this.content;
                kotlin.jvm.functions.Function0 footer2 = this.footer;
                androidx.compose.runtime.internal.ComposableLambda overlay2 = this.overlay;
                Composer composer2 = (Composer) obj;
                ControlLayoutsKt.drawOverlay(header2, content2, footer2, overlay2, composer2, ComposeHelpers.interleaveBits(3121));
                return Unit.INSTANCE;
        }
    }
}
