/*
 * Turns an Offset from a pointer gesture into a call on CameraScreenViewModel. The pointer id
 * comes from the captured PointerInputHandle, and the packed position is passed along as is. The
 * kind fixed at construction picks the view model method.
 */
package unnamed;

import com.obrodex.android.camera.ui.CameraScreenViewModel;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

public final class PointerEventHandler implements UnaryFunction {
    // Even kinds forward to onPreviewTapped, odd kinds and the default to onTapToFocus
    public final int kind;
    /**
     * The one-argument constructor leaves viewModel and $motionEvent unset; both must be assigned
     * before invoke is called.
     */
    public CameraScreenViewModel viewModel;
    public PointerInputHandle $motionEvent;

    public PointerEventHandler(int i) {
        this.kind = i;
    }

    public PointerEventHandler(CameraScreenViewModel cameraScreenViewModel, PointerInputHandle pointerInputHandle, int i) {
        this.kind = i;
        this.viewModel = cameraScreenViewModel;
        this.$motionEvent = pointerInputHandle;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // The Offset's packed long is forwarded untouched as the position argument, so no
        // unpacking into x and y happens here.
        long j = ((Offset) obj).packedValue;
        switch (this.kind) {
            case 0:
                CameraScreenViewModel cameraScreenViewModel = this.viewModel;
                PointerInputHandle handle = this.$motionEvent;
                // The handle is cast to androidx.compose.ui.input.pointer.f and its O field passed
                // through IndexChecks.toPointerId; any other PointerInputHandle type throws
                // ClassCastException.
                cameraScreenViewModel.onPreviewTapped(IndexChecks.toPointerId(((androidx.compose.ui.input.pointer.f) handle).O), j);
                break;
            case 1:
                CameraScreenViewModel cameraScreenViewModel2 = this.viewModel;
                PointerInputHandle handle2 = this.$motionEvent;
                cameraScreenViewModel2.onTapToFocus(IndexChecks.toPointerId(((androidx.compose.ui.input.pointer.f) handle2).O), j);
                break;
            case 2:
                CameraScreenViewModel cameraScreenViewModel3 = this.viewModel;
                PointerInputHandle handle3 = this.$motionEvent;
                cameraScreenViewModel3.onPreviewTapped(IndexChecks.toPointerId(((androidx.compose.ui.input.pointer.f) handle3).O), j);
                break;
            case 3:
                CameraScreenViewModel cameraScreenViewModel4 = this.viewModel;
                PointerInputHandle handle4 = this.$motionEvent;
                cameraScreenViewModel4.onTapToFocus(IndexChecks.toPointerId(((androidx.compose.ui.input.pointer.f) handle4).O), j);
                break;
            case 4:
                CameraScreenViewModel cameraScreenViewModel5 = this.viewModel;
                PointerInputHandle handle5 = this.$motionEvent;
                cameraScreenViewModel5.onPreviewTapped(IndexChecks.toPointerId(((androidx.compose.ui.input.pointer.f) handle5).O), j);
                break;
            // Negative kinds and every kind from 5 upward land here and call onTapToFocus.
            default:
                CameraScreenViewModel cameraScreenViewModel6 = this.viewModel;
                PointerInputHandle handle6 = this.$motionEvent;
                cameraScreenViewModel6.onTapToFocus(IndexChecks.toPointerId(((androidx.compose.ui.input.pointer.f) handle6).O), j);
                break;
        }
        return Unit.INSTANCE;
    }
}
