/*
 * Composable lambda whose invoke takes a Composer and an Integer that it casts and discards. It
 * forwards every captured field to DelegateStateReader.ResolutionBatteryRow and returns Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public ValueHolder $rootState;
    public UnaryFunction $onGesture;
    public Function0 $onFocus;
    public Function0 $onExposure;
    public Function0 $onZoom;
    public boolean $enabled;
    public boolean $expanded;
    public int $configChanges;
    public int $externalChanged;
    public Function0 $onShutter;
    public Function0 $onMode;
    public Function0 $onSettings;
    public Function0 $onFormat;
    public Function0 $onIso;
    public Function0 $onWhiteBalance;
    public String $label;
    public float $zoomProgress;
    public Theme $theme;
    public Modifier $colors;
    public String $title;
    public String $subtitle;

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments follow ResolutionBatteryRow's parameter order, not the field order above. The
        // Composer comes from obj, the next argument is interleaveBits(1), then
        // interleaveBits($configChanges), and $externalChanged is passed unchanged.
        DelegateStateReader.ResolutionBatteryRow(this.$rootState, this.$onShutter, this.$onMode, this.$onSettings, this.$theme, this.$title, this.$subtitle, this.$enabled, this.$label, this.$onFocus, this.$zoomProgress, this.$onZoom, this.$onExposure, this.$colors, this.$onGesture, this.$expanded, this.$onIso, this.$onWhiteBalance, this.$onFormat, (Composer) obj, ComposeHelpers.interleaveBits(1), ComposeHelpers.interleaveBits(this.$configChanges), this.$externalChanged);
        return Unit.INSTANCE;
    }
}
