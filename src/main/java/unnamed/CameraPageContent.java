package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.obrodex.android.camera.ui.remote.multicam.RemoteMultiCameraComponents;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * One page of the multi-camera pager: the grid of the cameras on that page, drawn the same way as
 * the single-page grid. A selected id reaches the grid only while a camera is focused.
 */
public final class CameraPageContent implements Function4 {
    public List pages;
    public float padding;
    public int layoutMode;
    public int displayMode;
    public Function3 tileCallback;
    public UnaryFunction selectCallback;
    public MutableState focusState;
    public MutableState selectedCameraId;
    public MutableState layoutCoordinates;

    @Override
    public final Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        List cameras = (List) this.pages.get(((Integer) page).intValue());
        UUID selected = ((Boolean) this.focusState.getValue()).booleanValue() ? (UUID) this.selectedCameraId.getValue() : null;
        RemoteMultiCameraComponents.cameraGrid(this.padding, cameras, selected, this.layoutMode, this.displayMode,
                (LayoutCoordinates) this.layoutCoordinates.getValue(), this.tileCallback, this.selectCallback,
                (Composer) composer, 1572864);
        return Unit.INSTANCE;
    }
}
