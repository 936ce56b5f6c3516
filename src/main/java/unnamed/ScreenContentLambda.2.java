package unnamed;

import com.obrodex.android.camera.ui.component.Direction;
import com.obrodex.android.utils.entity.WhiteBalancePreset;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that forwards the captured fields unchanged to WhiteBalanceSliderRow.
 */
public final class ScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final float value;
    public final float offset;
    public final String label;
    public final Direction direction;
    public final boolean visible;
    public final boolean range;
    public final boolean disabled;
    public final TextLabel textLabel;
    public final float scale;
    public final List items;
    public final WhiteBalancePreset activePreset;
    public final Function0 onClick;
    public final UnaryFunction onValueChange;
    public final UnaryFunction onRangeChange;
    public final Function0 onDismiss;

    public ScreenContentLambda(Modifier modifier, float value, float offset, String label, Direction direction, boolean visible, boolean range, boolean disabled, TextLabel textLabel, float scale, List items, WhiteBalancePreset activePreset, Function0 onClick, UnaryFunction onValueChange, UnaryFunction onRangeChange, Function0 onDismiss, int mask) {
        this.modifier = modifier;
        this.value = value;
        this.offset = offset;
        this.label = label;
        this.direction = direction;
        this.visible = visible;
        this.range = range;
        this.disabled = disabled;
        this.textLabel = textLabel;
        this.scale = scale;
        this.items = items;
        this.activePreset = activePreset;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onRangeChange = onRangeChange;
        this.onDismiss = onDismiss;
    }

    /**
     * obj must be a Composer or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the constant 1; the caller's Integer is only null-checked,
        // and a null one throws.
        int i = ComposeHelpers.interleaveBits(1);
        WhiteBalanceUiKt.WhiteBalanceSliderRow(this.modifier, this.value, this.offset, this.label, this.direction, this.visible, this.range, this.disabled, this.textLabel, this.scale, this.items, this.activePreset, this.onClick, this.onValueChange, this.onRangeChange, this.onDismiss, composer, i);
        // Returns Unit because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
