/*
 * A Compose function of a composer and an Integer; for variant 0 it renders
 * SettingsUiUtils.TitledSection from the stored name and callback, using
 * ComposeHelpers.interleaveBits(1) as the last argument, and every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    public String name;
    public Function0 callback;
    /** Selects which row composable this lambda renders. */
    public final int variant;

    public ActionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int modifierName = this.variant;
        Unit LocalDisplayMetrics = Unit.INSTANCE;
        // Only variant 0 draws anything; any other value skips the switch and returns Unit without
        // touching the arguments.
        switch (modifierName) {
            case 0:
                final String modifiersAsString = this.name;
                final Function0 hasAltVideo = this.callback;
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                modifierName = ComposeHelpers.interleaveBits(1);
                SettingsUiUtils.TitledSection(modifiersAsString, hasAltVideo, composer, modifierName);
                return LocalDisplayMetrics;
        }
        return LocalDisplayMetrics;
    }
}
