/*
 * Composable lambda that renders the zoom slider container from the values captured in its fields.
 * invoke takes the Composer and an Integer argument, touches the Integer only to fail on null, and
 * hands the fields, the composer and a computed flag value to ZoomSliderContainer. All thirteen
 * fields must be set before invocation, because they are read and forwarded as they stand, with no
 * defaults.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.ContainerPlacement;
import com.obrodex.android.camera.ui.component.VerticalLensZoomSliderKt;
import com.obrodex.android.camera.ui.viewmodel.ZoomSliderViewModel;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZoomSliderContent implements Function2 {
    public boolean visible;
    public boolean enabled;
    public String label;
    public Modifier state;
    public boolean expanded;
    public List items;
    public ContainerPlacement placement;
    public UnaryFunction onChanged;
    public Function0 leadingCallback;
    public Function0 trailingCallback;
    public Function0 placementCallback;
    public Function0 sliderCallback;
    public ZoomSliderViewModel zoomViewModel;

    @Override
    public final Object invoke(Object c, Object param) {
        // Fields are copied to locals first, so the call uses one consistent snapshot of them.
        Modifier state = this.state;
        boolean expanded = this.expanded;
        ContainerPlacement placement = this.placement;
        Function0 placementCallback = this.placementCallback;
        boolean visible = this.visible;
        List items = this.items;
        String label = this.label;
        UnaryFunction onChanged = this.onChanged;
        boolean enabled = this.enabled;
        Function0 leadingCallback = this.leadingCallback;
        Function0 trailingCallback = this.trailingCallback;
        ZoomSliderViewModel zoomViewModel = this.zoomViewModel;
        Function0 sliderCallback = this.sliderCallback;
        Composer composer = (Composer) c;
        ((Integer) param).getClass();
        // The argument order differs from the field order: state goes first as the modifier, and
        // sliderCallback comes last after zoomViewModel. Any change to the container's parameters
        // must be matched here.
        VerticalLensZoomSliderKt.ZoomSliderContainer(state, expanded, placement, placementCallback, visible, items, label, onChanged, enabled, leadingCallback, trailingCallback, zoomViewModel, sliderCallback, composer, ComposeHelpers.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
