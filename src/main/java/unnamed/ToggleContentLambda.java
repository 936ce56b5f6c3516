package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda that holds a modifier, checked and enabled flags and a composable content
 * lambda; on invoke it draws an animated switch with them on the given Composer and returns Unit.
 */
public final class ToggleContentLambda implements Function2 {
    public Modifier modifier;
    public boolean checked;
    public boolean enabled;
    public androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(Object composer, Object flags) {
        final Modifier modifier = this.modifier;
        final boolean checked = this.checked;
        final boolean enabled = this.enabled;
        final androidx.compose.runtime.internal.ComposableLambda content = this.content;
        ((Integer)flags).getClass();
        ComposeUiHelpers.drawAnimatedSwitch(modifier, checked, enabled, content, (Composer)composer, ComposeHelpers.interleaveBits(3073));
        return Unit.INSTANCE;
    }
}
