/*
 * Composable lambda that renders the sidebar footers inside a column scope. The padding values and
 * the UI state are read from its fields. The footers get end padding first and horizontal padding
 * on top of that. Argument null checks run before rendering.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraUiState;
import com.obrodex.android.camera.ui.layout.VerticalVideoLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Content that shows the sidebar footers with end and horizontal padding.
 */
public final class PaddedLayoutContent implements TernaryFunction {
    public float endPadding;
    public float horizontalPadding;
    public CameraUiState uiState;

    @Override // TernaryFunction
    public final Object invoke(Object o, Object o1, Object o2) {
        float endPadding = this.endPadding;
        float horizontalPadding = this.horizontalPadding;
        CameraUiState uiState = this.uiState;
        ColumnContentScope scope = (ColumnContentScope) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        scope.getClass();
        // Only the end edge gets padding in the first step; the horizontal padding is then applied
        // around it.
        VerticalVideoLayoutKt.SidebarFooters(0, composer, LayoutModifiersKt.paddingHorizontal(ComposeUtils.paddingEdgesDefaults(Modifier.Companion, 0.0f, 0.0f, endPadding, 0.0f, 11), horizontalPadding), uiState);
        return Unit.INSTANCE;
    }
}
