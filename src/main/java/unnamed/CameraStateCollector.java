/*
 * Reacts to each emitted number by refreshing the view model's FPS display and then rebuilding its
 * recording time state. The new state comes from the remote controller's recording state, the
 * current zoom, and whether exposure exceeds 99.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraStateCollector implements FlowCollector {
    public CameraPreviewViewModel viewModel;

    @Override // unnamed.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).floatValue();
        // The emitted value is only cast to Number and its float is dropped, so a non-Number
        // emission throws ClassCastException before anything updates.
        CameraPreviewViewModel cameraPreviewViewModel = this.viewModel;
        CameraPreviewViewModel.updateFpsDisplay(cameraPreviewViewModel);
        MutableStateFlow b0Var = cameraPreviewViewModel.recordingTimeState;
        Object value;
        RecordingUiState recordingUiState;
        float exposure;
        // Retry until the state is replaced without a concurrent update in between
        do {
            value = b0Var.getValue();
            recordingUiState = (RecordingUiState) value;
            // Exposure is re-read on every retry, so a failed swap rebuilds the state from current
            // values; status and detail are carried over from the state read in the same pass.
            exposure = ((Number) cameraPreviewViewModel.exposureState.flow.getValue()).floatValue();
        } while (!b0Var.k(value,
                RecordingUiState.create(CameraPreviewViewModel.buildTimecodeState((RecordingStateFactory) cameraPreviewViewModel.remoteController.getRecordingState().getValue(),
                ((Number) cameraPreviewViewModel.viewState.getZoom().getValue()).floatValue(), exposure > 99.0f, false), recordingUiState.status, recordingUiState.detail, 19)));
        return Unit.INSTANCE;
    }
}
