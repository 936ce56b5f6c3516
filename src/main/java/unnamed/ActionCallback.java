/*
 * Runs one of four callbacks, chosen by kind, each taking a single argument and returning Unit.
 * The creator sets target, state and index before invoke runs. Kind 0 rebinds a lens-menu option
 * only when the value has changed. Kind 1 places a measured child at a clamped scroll offset along
 * one axis. Kind 2 trims the text, upper-cases it for one field type and publishes it on a view
 * model flow. Any other kind computes a cursor rectangle, updates a vertical scroller and places
 * the child at the scroll offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.obrodex.android.camera.ui.component.SlateTextFieldType;
import com.obrodex.android.camera.ui.viewmodel.SlateViewModel;

import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionCallback implements UnaryFunction {
    public final int kind;
    /**
     * target, state and index have no fixed types; each branch casts them to what its kind
     * expects, so a mismatched setup fails with ClassCastException.
     */
    public Object target;
    public Object state;
    public int index;

    public ActionCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextLayoutResult textLayoutResult = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LensMenuController lensMenuController = (LensMenuController) this.target;
                int i2 = this.index;
                ValueProvider2 valueProvider2 = (MutableState) this.state;
                BaseWrapper baseWrapper = (BaseWrapper) obj;
                // Rebinding happens only when the incoming value differs from the one already held
                // in state.
                if (!baseWrapper.equals((BaseWrapper) valueProvider2.getValue())) {
                    lensMenuController.bindOption(i2, baseWrapper);
                }
                return unit;
            case 1:
                ScrollingLayoutModifier scrollingModifier = (ScrollingLayoutModifier) this.target;
                int i3 = this.index;
                Placeable placeable = (Placeable) this.state;
                MeasureScope measureScope = (MeasureScope) obj;
                // The scroll position is clamped into 0..index: with index 200, a position of 250
                // becomes 200 and -10 becomes 0.
                int h = scrollingModifier.scrollState.position.value();
                if (h >= 0) {
                    if (h > i3) {
                        h = i3;
                    }
                } else {
                    h = 0;
                }
                // The offset is negated so content moves against the scroll, and only the axis
                // given by isVertical receives it; for example, vertical with h = 40 places the
                // child at (0, -40).
                int i4 = -h;
                boolean z = scrollingModifier.isVertical;
                int i5 = z ? 0 : i4;
                if (!z) {
                    i4 = 0;
                }
                // inPlacement is true only for the duration of the placement call.
                measureScope.inPlacement = true;
                MeasureScope.placeRelative(measureScope, placeable, i5, i4);
                measureScope.inPlacement = false;
                return unit;
            case 2:
                int i6 = this.index;
                SlateViewModel slateViewModel = (SlateViewModel) this.target;
                ValueProvider2 valueProvider22 = (MutableState) this.state;
                PairHolder2 pair = (PairHolder2) obj;
                // At most index characters are kept, as takeChars decides. For the SCENE field
                // type, upper-casing uses Locale.ROOT so the result does not depend on the device
                // locale.
                String text = StringExtensionsKt.takeChars(i6, pair.annotated.text);
                if (((SlateTextFieldType) valueProvider22.getValue()) == SlateTextFieldType.SCENE) {
                    text = text.toUpperCase(Locale.ROOT);
                }
                PairHolder2 b = PairHolder2.copyWith(pair, text, 0L, 6);
                MutableStateFlow b0Var = slateViewModel.gainFlow;
                b0Var.m(null, b);
                return unit;
            default:
                VerticalScrollModifier verticalScrollModifier = (VerticalScrollModifier) this.target;
                Placeable placeable2 = (Placeable) this.state;
                int i7 = this.index;
                MeasureScope layout = (MeasureScope) obj;
                int i8 = verticalScrollModifier.cursorOffset;
                ScrollerPosition scrollerPosition = verticalScrollModifier.scrollerPosition;
                TransformedText transformedText = verticalScrollModifier.transformedText;
                SelectionManagerState selectionManagerState = (SelectionManagerState) verticalScrollModifier.textLayoutResultProvider.invoke();
                // The layout result may be absent, in which case the cursor rectangle is computed
                // with null.
                if (selectionManagerState != null) {
                    textLayoutResult = selectionManagerState.layoutResult;
                }
                Rect2 b2 = DelegatingFutureBase.cursorRect(layout, i8, transformedText, textLayoutResult, false, placeable2.measuredWidth);
                scrollerPosition.update(Orientation.Vertical, b2, i7, placeable2.measuredHeight);
                // The child sits at x 0, with y set to the scroller position negated and rounded
                // to the nearest pixel.
                MeasureScope.place(layout, placeable2, 0, Math.round(-scrollerPosition.position.value()));
                return unit;
        }
    }
}
