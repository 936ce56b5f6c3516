/*
 * Holds the arguments of a composable call and replays it: invoke takes a Composer as its first
 * argument, forwards every stored field to DelegateStateReader.DrawAnimatedBadgeLayer, and returns
 * Unit.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import com.obrodex.android.camera.ui.layout.DelegateStateReader;
import com.obrodex.android.camera.ui.viewmodel.CameraViewModel;
import com.obrodex.android.camera.ui.viewmodel.LutViewModel;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AnimatedContentLambda2 implements BinaryFunction {
    public Modifier badge;
    public UnaryFunction callback;
    public int changed;
    public Animatable animationSpec;
    public float enableProgress;
    public boolean isExpanded;
    public boolean isFocused;
    public CameraViewModel viewModel;
    public LutViewModel uiState;
    public CameraScreenViewModel layoutState;
    public Modifier visible;
    public Modifier enabled;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        ((Integer) arg2).intValue();
        // The stored changed flags are passed with their lowest bit forced on, through
        // ComposeHelpers.interleaveBits. Nothing in this class assigns the fields, so all of them
        // must be set before invoke runs.
        DelegateStateReader.DrawAnimatedBadgeLayer(this.animationSpec, this.enableProgress, this.isExpanded, this.isFocused, this.viewModel, this.uiState, this.layoutState, this.visible, this.enabled, this.badge, this.callback, (Composer) arg1, ComposeHelpers.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
