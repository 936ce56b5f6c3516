/*
 * Function0 for a zoom slider whose behavior is chosen by tag. Tag 0 and any tag other than 1 or 2
 * find the label whose fraction equals the current zoom state and select it, passing a callback
 * that holds that state. Tags 1 and 2 reset the zoom state to the current label's fraction and
 * reapply that label with false. The int-only constructor leaves viewModel and zoomState null, so
 * they must be assigned before invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomSliderCallback implements Function0 {
    public final int tag;

    public ZoomSliderViewModel viewModel;

    public MutableState zoomState;

    public ZoomSliderCallback(final int tag) {
        this.tag = tag;
    }

    public ZoomSliderCallback(final ZoomSliderViewModel viewModel, final MutableState zoomState, final int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.zoomState = zoomState;
    }

    @Override
    public final Object invoke() {
        final int tag = this.tag;
        Object match = null;
        final Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                final ZoomSliderViewModel viewModel2 = this.viewModel;
                final MutableState zoomState = this.zoomState;
                // Scans the labels in order and keeps the first exact match. Example: fractions
                // 0.5, 1.0 and 2.0 with a state of 1.0 select the second label. With no match,
                // nothing is selected.
                for (final Object next : (Iterable)viewModel2.labels.state.getValue()) {
                    if (Intrinsics.areEqual(((TextLabel)next).fraction, (Float)zoomState.getValue())) {
                        match = next;
                        break;
                    }
                }
                final TextLabel label;
                if ((label = (TextLabel)match) != null) {
                    // Tag 0 passes a LabelStateCallback, while the default branch passes a
                    // StateValueReader; both carry zoomState.
                    final LabelStateCallback target = new LabelStateCallback(5);
                    target.state = zoomState;
                    // The fence orders the state write before the callback is handed to the view
                    // model.
                    VarHandle.storeStoreFence();
                    viewModel2.selectLabel(label, target);
                }
                return unit;
            }
            case 2: {
                final ZoomSliderViewModel viewModel1 = this.viewModel;
                // Both reset branches write the state first and then call applyLabel with the same
                // current label.
                this.zoomState.setValue(viewModel1.currentLabel.fraction);
                viewModel1.applyLabel(viewModel1.currentLabel, false);
                return unit;
            }
            case 1: {
                final ZoomSliderViewModel viewModel1 = this.viewModel;
                this.zoomState.setValue(viewModel1.currentLabel.fraction);
                viewModel1.applyLabel(viewModel1.currentLabel, false);
                return unit;
            }
            default: {
                final ZoomSliderViewModel viewModel3 = this.viewModel;
                final MutableState zoomState3 = this.zoomState;
                // Same first-match scan as tag 0, over the same labels and zoom state.
                for (final Object next2 : (Iterable)viewModel3.labels.state.getValue()) {
                    if (Intrinsics.areEqual(((TextLabel)next2).fraction, (Float)zoomState3.getValue())) {
                        match = next2;
                        break;
                    }
                }
                final TextLabel label2;
                if ((label2 = (TextLabel)match) != null) {
                    final StateValueReader target2 = new StateValueReader(17);
                    target2.state = zoomState3;
                    VarHandle.storeStoreFence();
                    viewModel3.selectLabel(label2, target2);
                }
                return unit;
            }
        }
    }
}
