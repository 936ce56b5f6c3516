/*
 * Compose callback that holds every argument of a slider layout: a modifier, a CameraState, eight
 * Function0 content slots (header, footer, title, subtitle, icon, leading, trailing, overlay) and
 * the visible and enabled flags. On invoke it copies each field into a local and passes them, with
 * the received Composer, to ControlLayoutsKt.sliderLayout, then returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.layout.ControlLayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public Function0 footer;
    public Function0 header;
    public CameraState layout;
    public Modifier scope;
    public Function0 subtitle;
    public Function0 title;
    public boolean visible;
    public boolean enabled;
    public Function0 icon;
    public Function0 leading;
    public Function0 trailing;
    public Function0 overlay;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Modifier scope = this.scope;
        CameraState layout = this.layout;
        Function0 header = this.header;
        Function0 footer = this.footer;
        Function0 title = this.title;
        Function0 subtitle = this.subtitle;
        boolean visible = this.visible;
        boolean enabled = this.enabled;
        Function0 icon = this.icon;
        Function0 leading = this.leading;
        Function0 trailing = this.trailing;
        Function0 overlay = this.overlay;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Arguments follow sliderLayout's parameter order, not the field declaration order, so a
        // signature change there means reordering this call. The changed value is only
        // cast-checked, and a fixed value is passed instead.
        ControlLayoutsKt.sliderLayout(
            scope, layout, header,
            footer, title, subtitle,
            visible, enabled, icon,
            leading, trailing, overlay,
            composer2,
            ArgHelper.interleaveBits(1)
        );
        return Unit.INSTANCE;
    }

}
