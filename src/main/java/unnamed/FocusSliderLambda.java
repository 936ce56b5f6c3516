/*
 * No-argument callback that reads the list held in valuesState, picks one value from it, and
 * passes that value to the focus slider view model. Variant 0 picks the first value, 1 the last,
 * and any other variant the middle one. Both fields must be set before invoke is called.
 */
package unnamed;

import com.obrodex.android.camera.ui.viewmodel.FocusSliderViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusSliderLambda implements Function0 {
    public final int variant;
    public FocusSliderViewModel viewModel;
    public StateHolder valuesState;

    public FocusSliderLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        FocusSliderViewModel focusSliderViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        StateHolder mutableState = this.valuesState;
        switch (this.variant) {
            case 0:
                float firstValue = ComposeComponent.firstValue((List) mutableState.getValue());
                // Negative values are skipped: for example, -0.5 returns without calling
                // updateValue, while 0.0 is still applied.
                if (firstValue >= 0.0f) {
                    // The first argument to updateValue is 1.0 in every variant; only the chosen
                    // list value differs.
                    focusSliderViewModel.updateValue(1.0f, firstValue);
                }
                return unit;
            case 1:
                float lastValue = ComposeComponent.lastValue((List) mutableState.getValue());
                if (lastValue >= 0.0f) {
                    focusSliderViewModel.updateValue(1.0f, lastValue);
                }
                return unit;
            default:
                float middleValue = ComposeComponent.middleValue((List) mutableState.getValue());
                if (middleValue >= 0.0f) {
                    focusSliderViewModel.updateValue(1.0f, middleValue);
                }
                return unit;
        }
    }
}
