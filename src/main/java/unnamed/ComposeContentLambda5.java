/*
 * Composable body that renders its stored text and selection settings through
 * ComposeFunctions.render when the composer says to run, and otherwise skips to the end of its
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    public Modifier colorScheme;
    public SizeState sizeSpec;
    public FontState fontSpec;
    public SelectionSpec selectionSpec;
    public TextStyleSpec textStyle;
    public long timeoutMillis;
    public float elevation;
    public androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Bits 0–1 of the changed mask are compared with 2: any other value counts as a change,
        // and bit 0 on its own is the force flag. So a mask of 2 with nothing forced lets
        // shouldRun decide to skip.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldRun(forceFlag, changed)) {
            ComposeFunctions.render(this.colorScheme, this.sizeSpec, this.fontSpec, this.selectionSpec, this.textStyle, this.timeoutMillis, this.elevation, this.content, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
