/*
 * Captures the arguments of a time-lapse slider call so it can be invoked again later with a
 * Composer. invoke casts its first argument to Composer. Type 0 calls
 * TimeLapsePicker.TimeLapseSlider, and every other type calls TimeLapseControls, both with the
 * same view model, direction, modifier and two click callbacks.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.camera.ui.component.TimeLapsePicker;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DirectionSliderContent implements Function2 {
    public final int type;
    public final FpsSliderViewModel viewModel;
    public final Direction direction;
    public final Modifier modifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int flags;

    /**
     * type is the last parameter but picks the branch in invoke; only 0 is told apart from all
     * other values.
     */
    public DirectionSliderContent(FpsSliderViewModel viewModel, Direction direction, Modifier modifier,
            Function0 onPrimaryClick, Function0 onSecondaryClick, int flags, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.direction = direction;
        this.modifier = modifier;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (type) {
            case 0: {
                Composer $composer = (Composer) obj;
                // The lowest bit is forced on before interleaveBits, so stored flags of 6 become
                // 7. The second invoke argument is never read.
                int changed = ComposeHelpers.interleaveBits(flags | 1);
                TimeLapsePicker.TimeLapseSlider(this.viewModel, this.direction, this.modifier, this.onPrimaryClick,
                        this.onSecondaryClick, $composer, changed);
                return unit;
            }
            default: {
                Composer $composer2 = (Composer) obj;
                int changed = ComposeHelpers.interleaveBits(flags | 1);
                TimeLapsePicker.TimeLapseControls(this.viewModel, this.direction, this.modifier, this.onPrimaryClick,
                        this.onSecondaryClick, $composer2, changed);
                return unit;
            }
        }
    }
}
