/*
 * Adapts a two-argument Compose callback, taking a Composer and an Integer, into one call to
 * FocusSliderPanel. The call uses the modifier, view model and enabled flag captured at
 * construction.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusSliderActionLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final FocusSliderViewModel viewModel;

    public FocusSliderActionLambda(final Modifier modifier, final boolean enabled, final FocusSliderViewModel viewModel, final int changed, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The constructor's changed argument is not kept, so only these captured values reach the
        // panel.
        final int variant = this.variant;
        final Unit a = Unit.INSTANCE;
        final FocusSliderViewModel p = this.viewModel;
        final boolean n2 = this.enabled;
        final Modifier modifier2 = this.modifier;
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Both branches make the same call, so every variant value, 0 or otherwise, renders the
        // panel identically.
        switch (variant) {
            case 0: {
                com.obrodex.android.camera.ui.component.ReticleComposables.FocusSliderPanel(ComposeHelpers.interleaveBits(1), composer, modifier2, p, n2);
                return a;
            }
            default: {
                com.obrodex.android.camera.ui.component.ReticleComposables.FocusSliderPanel(ComposeHelpers.interleaveBits(1), composer, modifier2, p, n2);
                return a;
            }
        }
    }
}
