/*
 * Wraps a stored panel state and two callbacks as a two-argument function that receives a
 * Composer, and renders PanelContent.Panel when kind is 0.
 */
package unnamed;

import com.obrodex.android.camera.ui.component.FpsSliderButtons;
import com.obrodex.android.camera.ui.viewmodel.FpsSliderViewModel;
import com.obrodex.android.camera.ui.viewmodel.SliderPanelViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    /**
     * target, onFirst and onSecond are assigned after construction. Before invoke runs with kind 0
     * they must hold a PanelState and two UnaryFunctions, or the casts throw.
     */
    public Object target;
    public FunctionBase onFirst;
    public FunctionBase onSecond;
    public final int kind;

    public ComposableActionLambda(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PanelState target = (PanelState) this.target;
                UnaryFunction onFirst = (UnaryFunction) this.onFirst;
                UnaryFunction onSecond = (UnaryFunction) this.onSecond;
                Composer $composer = (Composer) obj;
                PanelContent.Panel(target, onFirst, onSecond, $composer, ComposeHelpers.interleaveBits(393));
                return unit;
            }
            default:
                // Only kind 0 has a body, and no branch reads the second argument.
                throw new IllegalStateException("ComposableActionLambda: no such case");
        }
    }
}
