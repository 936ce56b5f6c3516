/*
 * Compose content lambda that emits a button from its stored style, interaction source, padding
 * and flag, or skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableButtonLambda implements Function2 {
    public TextStyle2 textStyle;
    public InteractionSource interactionSource;
    public ButtonPadding buttonPadding;
    public boolean arguments;

    @Override
    public final Object invoke(Object c, Object v) {
        Composer composer = (Composer) c;
        int changed = ((Number) v).intValue();
        // Any changed value whose low two bits are not 2 sets the flag passed with bit 0 to
        // shouldSkip; a true result emits the content, false skips the group.
        boolean changedFlag = (changed & 3) != 2;
        RecomposingComposer activeComposer = (RecomposingComposer) composer;

        if (activeComposer.shouldSkip(changed & 1, changedFlag)) {
            androidx.compose.material3.i.a_2.a(arguments, textStyle, null, interactionSource, buttonPadding, 0.0F, 0.0F, activeComposer, 100663296, 200);
        } else {
            activeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
